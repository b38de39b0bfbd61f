// Stand-in for androidx.navigation.NavGraphBuilder under the name GraphBuilder: what a NavHost builder block adds (composable and dialog routes, nested graphs), built into a graph.
// The start destination is the one the block sets, else the first destination it adds.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class GraphBuilder {
    public final NavigatorRegistry provider;
    public String startDestination;
    public String route;
    private final List<Destination> destinations = new ArrayList<>();

    public GraphBuilder(NavigatorRegistry provider) {
        this.provider = provider;
    }

    public GraphBuilder(NavigatorRegistry provider, String startDestination, String route) {
        this.provider = provider;
        this.startDestination = startDestination;
        this.route = route;
    }

    /** composable(route) { entry -> content }: content is a Function4 (AnimatedContentScope, entry, composer, changed). */
    public Destination composable(String route, Object content) {
        ScreenNavigator.ScreenDestination d = new ScreenNavigator.ScreenDestination((ScreenNavigator) provider.navigator(ScreenNavigator.NAME), content);
        d.setRoute(route);
        destinations.add(d);
        return d;
    }

    /** dialog(route) { entry -> content }: content is a Function3 (entry, composer, changed). */
    public Destination dialog(String route, Object content) {
        DialogScreens.DialogDestination d = new DialogScreens.DialogDestination((DialogScreens) provider.navigator(DialogScreens.NAME), content);
        d.setRoute(route);
        destinations.add(d);
        return d;
    }

    /** navigation(startDestination, route) { nested }. */
    public DestinationGraph navigation(String startDestination, String route, kotlin.jvm.functions.Function1 block) {
        GraphBuilder nested = new GraphBuilder(provider, startDestination, route);
        block.invoke(nested);
        DestinationGraph graph = nested.build();
        destinations.add(graph);
        return graph;
    }

    public void addDestination(Destination destination) {
        destinations.add(destination);
    }

    public DestinationGraph build() {
        DestinationGraph graph = (DestinationGraph) provider.navigator(NavigationController.GraphNavigator.NAME).createDestination();
        if (route != null) {
            graph.setRoute(route);
        }
        for (Destination d : destinations) {
            graph.addDestination(d);
        }
        String start = startDestination;
        if (start == null && !destinations.isEmpty()) {
            start = destinations.get(0).route;
        }
        if (start == null) {
            throw new IllegalStateException("You must set a start destination route");
        }
        graph.setStartDestination(start);
        return graph;
    }
}
