// Stand-in for androidx.navigation.NavController (and NavHostController) under the name NavigationController: keeps the back stack of
// destinations (routes) of a graph, navigates by route or destination, pops (back), saves and restores popped stacks, and publishes
// the back stack and the visible entries as state flows, which NavHost composes. The navigators do the showing; the controller keeps order.
// R8 also named it Navigator and Dispatcher2 (see there), so it extends Navigator and implements Dispatcher2.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import androidx.lifecycle.Lifecycle.State;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Keeps the back stack in backQueue. navigateTo, popBackStack and restoreState hand entries to the
 * navigator named by each destination. A navigate call runs with addToBackStackHandler set to a
 * lambda that pushes through dispatch. When a change takes effect, these methods end with
 * updateBackHandler and dispatchChanged, which set entry lifecycles, publish currentBackStack and
 * visibleEntries, and tell listeners. popBackStackInternal with saveState gathers popped entries
 * into backStackStates under one id, which backStackMap keys by destination id. setViewModelStore
 * must come before the first entry is pushed.
 */
public class NavigationController extends Navigator implements Dispatcher2 {
    /** OnDestinationChangedListener: told of each new current destination. */
    public interface DestinationListener {
        void onDestinationChanged(NavigationController controller, Destination destination, Bundle arguments);
    }

    /** NavGraphNavigator: a graph is shown by navigating to its start destination. */
    public static class GraphNavigator extends Navigator {
        public static final String NAME = "navigation";
        private final NavigatorRegistry provider;

        public GraphNavigator(NavigatorRegistry provider) {
            this.provider = provider;
        }

        @Override
        public String name() {
            return NAME;
        }

        @Override
        public Destination createDestination() {
            return new DestinationGraph(NAME);
        }

        @Override
        public void navigate(List<BackStackEntry> entries, NavOptionsSpec options) {
            for (BackStackEntry entry : entries) {
                DestinationGraph graph = (DestinationGraph) entry.destination;
                Destination start = graph.findNode(graph.startId, graph, false, null);
                if (start == null) {
                    throw new IllegalArgumentException("navigation destination " + (graph.startRoute != null ? graph.startRoute
                            : "0x" + Integer.toHexString(graph.startId)) + " is not a direct child of this NavGraph");
                }
                Bundle args = start.withDefaults(entry.getArguments());
                Navigator navigator = provider.navigator(start.navigatorName);
                state().controller.stateFor(navigator);
                navigator.navigate(Collections.singletonList(state().createBackStackEntry(start, args)), options);
            }
        }
    }

    public final Context context;
    public final Activity activity;
    public final EntryDeque backQueue = new EntryDeque();
    public final NavigatorRegistry navigatorProvider = new NavigatorRegistry();
    public final LinkedHashMap navigatorStates = new LinkedHashMap();
    /** Destination id to the id of the saved back stack it heads. */
    public final LinkedHashMap<Integer, String> backStackMap = new LinkedHashMap<>();
    public final Map<String, ArrayDeque<SavedEntry>> backStackStates = new LinkedHashMap<>();
    private final Map<BackStackEntry, BackStackEntry> childToParent = new HashMap<>();
    private final Map<BackStackEntry, int[]> parentChildCount = new HashMap<>();
    private final CopyOnWriteArrayList<DestinationListener> listeners = new CopyOnWriteArrayList<>();
    private final MutableStateFlow<Object> currentBackStackFlow = StateFlowKt.MutableStateFlow(Collections.emptyList());
    private final MutableStateFlow<Object> visibleEntriesFlow = StateFlowKt.MutableStateFlow(Collections.emptyList());
    public final ConfigHolder2 currentBackStack = new ConfigHolder2(currentBackStackFlow);
    public final ConfigHolder2 visibleEntries = new ConfigHolder2(visibleEntriesFlow);

    public DestinationGraph graph;
    public NavViewModels viewModelStore;
    public Bundle navigatorStateBundle;
    public Parcelable[] backStackToRestore;
    public boolean deepLinkHandled;
    /** Whether a back press has something to pop (more than one destination). */
    public boolean backEnabled;
    public androidx.lifecycle.LifecycleOwner lifecycleOwner;
    /** Set during a navigate call: puts each entry a navigator pushes on the back stack. */
    public kotlin.jvm.functions.Function1 addToBackStackHandler;
    private Destination lastDispatched;
    private final androidx.lifecycle.LifecycleEventObserver hostObserver = (source, event) -> {
        for (Object e : new ArrayList<Object>(backQueue)) {
            ((BackStackEntry) e).handleLifecycleEvent(event);
        }
    };

    public NavigationController(Context context) {
        this.context = context;
        Context c = context;
        Activity found = null;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                found = (Activity) c;
                break;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        this.activity = found;
        // Only the graph navigator is registered here, unlike NavController, whose constructor
        // also registers an ActivityNavigator.
        navigatorProvider.add(new GraphNavigator(navigatorProvider));
    }

    @Override
    public String name() {
        return "controller";
    }

    /** The navigator's state, made and attached the first time. */
    public NavigatorState stateFor(NavigatorBase navigator) {
        NavigatorState state = (NavigatorState) navigatorStates.get(navigator);
        if (state == null) {
            state = new NavigatorState(this, navigator);
            navigatorStates.put(navigator, state);
        }
        if (!navigator.attached) {
            navigator.onAttach(state);
        }
        return state;
    }

    // ---- lifecycle and view models ----

    /** The host's lifecycle state (CREATED while there is no host). */
    public State hostLifecycleState() {
        return lifecycleOwner == null ? State.CREATED : lifecycleOwner.getLifecycle().getCurrentState();
    }

    /** The host whose lifecycle the entries follow. */
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        if (owner == lifecycleOwner) {
            return;
        }
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(hostObserver);
        }
        lifecycleOwner = owner;
        if (owner != null) {
            owner.getLifecycle().addObserver(hostObserver);
        }
    }

    public void setViewModelStore(ViewModelStoreRef store) {
        NavViewModels vm = NavViewModels.of(store);
        if (vm == viewModelStore) {
            return;
        }
        if (!backQueue.isEmpty()) {
            throw new IllegalStateException("ViewModelStore should be set before setGraph call");
        }
        viewModelStore = vm;
    }

    // ---- the graph ----

    /** setGraph: the graph replaces the old one, and an empty back stack starts at the graph's start destination. */
    public void setGraph(DestinationGraph newGraph, Bundle startArgs) {
        if (graph != null && graph != newGraph) {
            popBackStack(graph.id, true, false);
        }
        graph = newGraph;
        for (Navigator navigator : new ArrayList<>(navigatorProvider.navigators.values())) {
            stateFor(navigator);
        }
        // With an empty back stack this stub navigates straight to the graph; NavController first
        // restores saved navigator state and a saved back stack and, with an activity, may handle
        // a deep link from its intent instead.
        if (backQueue.isEmpty()) {
            navigateTo(newGraph, startArgs, null);
        } else {
            dispatchChanged();
        }
    }

    /** The destination with the id, searched from the current destination's graph (and up). */
    public Destination findDestination(int destinationId, Destination matchingDest) {
        if (graph == null) {
            return null;
        }
        if (graph.id == destinationId) {
            return matchingDest == null || matchingDest == graph ? graph : null;
        }
        BackStackEntry top = (BackStackEntry) backQueue.lastOrNull();
        Destination current = top != null ? top.destination : graph;
        if (current.id == destinationId && (matchingDest == null || matchingDest == current)) {
            return current;
        }
        DestinationGraph from = current instanceof DestinationGraph ? (DestinationGraph) current : current.parent;
        return from.findNode(destinationId, from, true, matchingDest);
    }

    /** The graph of the top entry (itself when it is a graph), else the root graph. */
    public DestinationGraph graphFor(EntryDeque queue) {
        BackStackEntry top = (BackStackEntry) queue.lastOrNull();
        if (top == null) {
            return graph;
        }
        Destination d = top.destination;
        return d instanceof DestinationGraph ? (DestinationGraph) d : d.parent;
    }

    /** The newest entry of the destination; throws when it is not on the back stack. */
    public BackStackEntry entryFor(int destinationId) {
        for (int i = backQueue.size() - 1; i >= 0; i--) {
            BackStackEntry e = (BackStackEntry) backQueue.get(i);
            if (e.destination.id == destinationId) {
                return e;
            }
        }
        throw new IllegalArgumentException("No destination with ID " + destinationId + " is on the NavController's back stack. The current destination is " + currentDestination());
    }

    public Destination currentDestination() {
        BackStackEntry top = (BackStackEntry) backQueue.lastOrNull();
        return top == null ? null : top.destination;
    }

    public BackStackEntry currentBackStackEntry() {
        return (BackStackEntry) backQueue.lastOrNull();
    }

    /** The route of the current destination (null when the back stack is empty). */
    public String currentRoute() {
        Destination d = currentDestination();
        return d == null ? null : d.route;
    }

    public void linkChildToParent(BackStackEntry child, BackStackEntry parent) {
        childToParent.put(child, parent);
        int[] count = parentChildCount.get(parent);
        if (count == null) {
            parentChildCount.put(parent, new int[]{1});
        } else {
            count[0]++;
        }
    }

    private void unlinkChild(BackStackEntry child) {
        BackStackEntry parent = childToParent.remove(child);
        if (parent != null) {
            int[] count = parentChildCount.get(parent);
            if (count != null && --count[0] <= 0) {
                parentChildCount.remove(parent);
            }
        }
    }

    // ---- navigating ----

    /** navigate(route): the destination whose route pattern matches, with the arguments the route gives. */
    public void navigate(String route, NavOptionsSpec options) {
        if (graph == null) {
            throw new IllegalStateException("Cannot navigate to " + route + ": no navigation graph has been set");
        }
        DeepLinkMatch match = graph.matchRoute(route) != null ? new DeepLinkMatch(graph, graph.matchRoute(route)) : graph.findRoute(route);
        if (match == null) {
            throw new IllegalArgumentException("Navigation destination that matches route " + route + " cannot be found in the navigation graph " + graph);
        }
        navigateTo(match.destination, match.args, options);
    }

    /** navigate(route) with the caller's navOptions { } block. */
    public void navigate(String route, kotlin.jvm.functions.Function1 optionsBlock) {
        NavOptionsSpec options = null;
        if (optionsBlock != null) {
            NavOptionsBuilder builder = new NavOptionsBuilder();
            optionsBlock.invoke(builder);
            options = builder.build();
        }
        navigate(route, options);
    }

    /** navigate(node, args, navOptions): pops first when asked, restores a saved stack when asked, else pushes a new entry. */
    public void navigateTo(Destination node, Bundle args, NavOptionsSpec options) {
        boolean popped = false;
        boolean navigated = false;
        boolean singleTop = false;
        if (options != null && options.popUpToId != -1) {
            popped = popBackStackInternal(options.popUpToId, options.popUpToInclusive, options.popUpToSaveState);
        }
        final Bundle finalArgs = node.withDefaults(args);
        if (options != null && options.restoreState && backStackMap.containsKey(node.id)) {
            navigated = restoreStateInternal(node.id, finalArgs, options);
        } else {
            if (options != null && options.singleTop) {
                singleTop = launchSingleTop(node, finalArgs);
            }
            if (!singleTop) {
                BackStackEntry entry = new BackStackEntry(context, node, finalArgs, hostLifecycleState(), viewModelStore);
                Navigator navigator = navigatorProvider.navigator(node.navigatorName);
                final boolean[] pushed = {false};
                runNavigate(navigator, Collections.singletonList(entry), options, pushedEntry -> {
                    pushed[0] = true;
                    dispatch(node, finalArgs, pushedEntry, Collections.emptyList());
                    return kotlin.Unit.INSTANCE;
                });
                navigated = pushed[0];
            }
        }
        updateBackHandler();
        if (popped || navigated || singleTop) {
            dispatchChanged();
        } else {
            updateBackStackLifecycle();
        }
    }

    private void runNavigate(Navigator navigator, List<BackStackEntry> entries, NavOptionsSpec options, kotlin.jvm.functions.Function1 handler) {
        stateFor(navigator);
        kotlin.jvm.functions.Function1 previous = addToBackStackHandler;
        addToBackStackHandler = handler;
        try {
            navigator.navigate(entries, options);
        } finally {
            addToBackStackHandler = previous;
        }
    }

    /** The top entry is of the same destination: its arguments change, nothing is pushed. */
    private boolean launchSingleTop(Destination node, Bundle args) {
        // This stub rewrites the top entry's argument bundle in place (nothing when that bundle is
        // null) and tells no navigator, unlike NavController, which puts a new entry with the new
        // arguments in place and passes it to the navigator's onLaunchSingleTop.
        BackStackEntry top = (BackStackEntry) backQueue.lastOrNull();
        if (top == null || top.destination.id != node.id) {
            return false;
        }
        if (top.arguments != null) {
            top.arguments.clear();
            if (args != null) {
                top.arguments.putAll(args);
            }
        }
        return true;
    }

    /** addEntryToBackStack: the entry goes on the back stack after the graphs above it that are not there yet. */
    @Override
    public void dispatch(Key node, Bundle args, Object entryObject, List restoredEntries) {
        BackStackEntry entry = (BackStackEntry) entryObject;
        Destination newDest = entry.destination;
        if (!(newDest instanceof DialogScreens.DialogDestination)) {
            // A screen closes the dialogs above it.
            while (!backQueue.isEmpty()) {
                BackStackEntry top = (BackStackEntry) backQueue.lastOrNull();
                if (!(top.destination instanceof DialogScreens.DialogDestination)) {
                    break;
                }
                if (!popBackStackInternal(top.destination.id, true, false)) {
                    break;
                }
            }
        }
        ArrayList<Destination> missing = new ArrayList<>();
        for (DestinationGraph parent = newDest.parent; parent != null; parent = parent.parent) {
            if (lastEntryOf(parent) == null) {
                missing.add(0, parent);
            }
        }
        if (newDest instanceof DestinationGraph && lastEntryOf(newDest) == null) {
            missing.add(newDest);
        } else if (backQueue.isEmpty() && graph != null && !missing.contains(graph) && lastEntryOf(graph) == null && newDest != graph) {
            missing.add(0, graph);
        }
        for (Destination d : missing) {
            if (d == newDest) {
                continue;
            }
            BackStackEntry parentEntry = new BackStackEntry(context, d, d.withDefaults(args), hostLifecycleState(), viewModelStore);
            backQueue.addLast(parentEntry);
            stateFor(navigatorProvider.navigator(d.navigatorName)).addInternal(parentEntry);
            if (d.parent != null) {
                BackStackEntry grand = lastEntryOf(d.parent);
                if (grand != null) {
                    linkChildToParent(parentEntry, grand);
                }
            }
        }
        backQueue.addLast(entry);
        if (newDest.parent != null) {
            BackStackEntry parentEntry = lastEntryOf(newDest.parent);
            if (parentEntry != null) {
                linkChildToParent(entry, parentEntry);
            }
        }
        for (Object restored : restoredEntries) {
            BackStackEntry r = (BackStackEntry) restored;
            if (!backQueue.contains(r)) {
                stateFor(navigatorProvider.navigator(r.destination.navigatorName)).addInternal(r);
            }
        }
    }

    private BackStackEntry lastEntryOf(Destination destination) {
        for (int i = backQueue.size() - 1; i >= 0; i--) {
            BackStackEntry e = (BackStackEntry) backQueue.get(i);
            if (e.destination == destination) {
                return e;
            }
        }
        return null;
    }

    // ---- popping ----

    /** popBackStack(): pops the current destination. */
    public boolean popBackStack() {
        Destination current = currentDestination();
        if (current == null) {
            return false;
        }
        return popBackStack(current.id, true, false);
    }

    /** popBackStack(route, inclusive, saveState). */
    public boolean popBackStack(String route, boolean inclusive, boolean saveState) {
        for (int i = backQueue.size() - 1; i >= 0; i--) {
            BackStackEntry e = (BackStackEntry) backQueue.get(i);
            if (e.destination.matchRoute(route) != null) {
                return popBackStack(e.destination.id, inclusive, saveState);
            }
        }
        return false;
    }

    /** Pops down to the destination (and it too when inclusive); returns whether anything was popped. */
    public boolean popBackStack(int destinationId, boolean inclusive, boolean saveState) {
        boolean popped = popBackStackInternal(destinationId, inclusive, saveState);
        if (popped) {
            updateBackHandler();
            dispatchChanged();
        }
        return popped;
    }

    /** navigateUp: pops, or with only the start destination left finishes the activity. */
    public boolean navigateUp() {
        int destinations = 0;
        for (Object e : backQueue) {
            if (!(((BackStackEntry) e).destination instanceof DestinationGraph)) {
                destinations++;
            }
        }
        // With one destination or none on the stack this stub finishes the activity (or returns
        // false without one), whereas NavController tries to rebuild the up stack from the
        // activity's intent or deep link before finishing.
        if (destinations <= 1) {
            if (activity != null) {
                activity.finish();
                return true;
            }
            return false;
        }
        return popBackStack();
    }

    boolean popBackStackInternal(int destinationId, boolean inclusive, boolean saveState) {
        if (backQueue.isEmpty()) {
            return false;
        }
        ArrayList<Navigator> popOperations = new ArrayList<>();
        Destination found = null;
        for (int i = backQueue.size() - 1; i >= 0; i--) {
            Destination d = ((BackStackEntry) backQueue.get(i)).destination;
            Navigator navigator = navigatorProvider.navigator(d.navigatorName);
            if (inclusive || d.id != destinationId) {
                popOperations.add(navigator);
            }
            if (d.id == destinationId) {
                found = d;
                break;
            }
        }
        if (found == null) {
            Log.i("NavController", "Ignoring popBackStack to destination 0x" + Integer.toHexString(destinationId)
                    + " as it was not found on the current back stack");
            return false;
        }
        ArrayDeque<SavedEntry> savedStates = new ArrayDeque<>();
        boolean popped = false;
        for (Navigator navigator : popOperations) {
            BackStackEntry last = (BackStackEntry) backQueue.lastOrNull();
            if (last == null) {
                break;
            }
            int before = backQueue.size();
            pendingSaved = saveState ? savedStates : null;
            popDepth++;
            try {
                navigatorProvider.navigator(last.destination.navigatorName).popBackStack(last, saveState);
            } finally {
                popDepth--;
                pendingSaved = null;
            }
            if (backQueue.size() == before) {
                break;
            }
            popped = true;
        }
        if (saveState && !savedStates.isEmpty()) {
            String stateId = savedStates.peekFirst().id;
            for (SavedEntry s : savedStates) {
                backStackMap.put(s.destinationId, stateId);
            }
            backStackMap.put(found.id, stateId);
            backStackStates.put(stateId, savedStates);
        }
        return popped;
    }

    private ArrayDeque<SavedEntry> pendingSaved;

    private int popDepth;

    /**
     * A navigator pops the entry: it and every entry above it leave the back stack. A pop the navigator started itself (a back
     * gesture, a dismissed dialog) then updates the back handler and the published state, as the controller's own pops do.
     */
    public void popFromNavigator(BackStackEntry popUpTo, boolean saveState) {
        int index = backQueue.indexOf(popUpTo);
        if (index < 0) {
            Log.i("NavController", "Ignoring pop of " + popUpTo + " as it was not found on the current back stack");
            return;
        }
        while (backQueue.size() > index) {
            popEntryFromBackStack(saveState);
        }
        if (popDepth == 0) {
            updateBackHandler();
            dispatchChanged();
        }
    }

    private void popEntryFromBackStack(boolean saveState) {
        BackStackEntry entry = (BackStackEntry) backQueue.removeAt(backQueue.size() - 1);
        NavigatorState state = stateFor(navigatorProvider.navigator(entry.destination.navigatorName));
        if (saveState && pendingSaved != null) {
            pendingSaved.addFirst(new SavedEntry(entry));
        }
        state.removeFrom(entry);
        if (state.inTransition(entry)) {
            entry.setMaxLifecycle(State.CREATED);
        } else {
            entryGone(entry, saveState);
        }
    }

    /** An entry that has left the back stack (and finished its transition): destroyed, its view models cleared unless saved. */
    public void entryGone(BackStackEntry entry) {
        boolean saved = false;
        for (ArrayDeque<SavedEntry> stack : backStackStates.values()) {
            for (SavedEntry e : stack) {
                saved |= e.id.equals(entry.id);
            }
        }
        entryGone(entry, saved);
    }

    private void entryGone(BackStackEntry entry, boolean saved) {
        entry.setMaxLifecycle(State.DESTROYED);
        unlinkChild(entry);
        if (!saved && viewModelStore != null) {
            viewModelStore.clear(entry.id);
        }
    }

    // ---- saved back stacks ----

    /** Puts the back stack saved when the destination was popped with saveState back on; false when there is none. */
    public boolean restoreState(int destinationId, Bundle args, NavOptionsSpec options) {
        if (!backStackMap.containsKey(destinationId)) {
            return false;
        }
        boolean restored = restoreStateInternal(destinationId, args, options);
        if (restored) {
            updateBackHandler();
            dispatchChanged();
        }
        return restored;
    }

    private boolean restoreStateInternal(int destinationId, Bundle args, NavOptionsSpec options) {
        String stateId = backStackMap.remove(destinationId);
        backStackMap.values().removeIf(v -> v.equals(stateId));
        ArrayDeque<SavedEntry> saved = backStackStates.remove(stateId);
        if (saved == null || saved.isEmpty()) {
            return false;
        }
        ArrayList<BackStackEntry> entries = new ArrayList<>();
        for (SavedEntry s : saved) {
            Destination d = findDestination(s.destinationId, null);
            if (d == null) {
                throw new IllegalStateException("Restore State failed: destination " + UiHelpers.displayName(context, s.destinationId)
                        + " cannot be found from the current destination " + currentDestination());
            }
            entries.add(s.instantiate(context, d, hostLifecycleState(), viewModelStore));
        }
        for (BackStackEntry entry : entries) {
            Navigator navigator = navigatorProvider.navigator(entry.destination.navigatorName);
            runNavigate(navigator, Collections.singletonList(entry), options, pushed -> {
                dispatch(entry.destination, args, pushed, Collections.emptyList());
                return kotlin.Unit.INSTANCE;
            });
        }
        return true;
    }

    // ---- state the host shows ----

    /** Whether back has a destination to pop to. */
    public void updateBackHandler() {
        int destinations = 0;
        for (Object e : backQueue) {
            if (!(((BackStackEntry) e).destination instanceof DestinationGraph)) {
                destinations++;
            }
        }
        // This stub only records the flag; NavController enables its OnBackPressedCallback with
        // this value, and only when back handling was enabled for the controller.
        backEnabled = destinations > 1;
    }

    /** dispatchOnDestinationChanged: the lifecycles and flows follow the back stack, and listeners hear of a new destination. */
    public void dispatchChanged() {
        updateBackStackLifecycle();
        BackStackEntry top = (BackStackEntry) backQueue.lastOrNull();
        Destination current = top == null ? null : top.destination;
        // Listeners hear only when the top destination differs from the last one told, so a second
        // entry of the same destination reports nothing; NavController reports each newly added
        // entry and first pops graph entries left on top, which this stub does not.
        if (current != null && current != lastDispatched) {
            lastDispatched = current;
            for (DestinationListener l : listeners) {
                l.onDestinationChanged(this, current, top.getArguments());
            }
        }
    }

    public void addOnDestinationChangedListener(DestinationListener listener) {
        listeners.add(listener);
        BackStackEntry top = (BackStackEntry) backQueue.lastOrNull();
        if (top != null) {
            listener.onDestinationChanged(this, top.destination, top.getArguments());
        }
    }

    public void removeOnDestinationChangedListener(DestinationListener listener) {
        listeners.remove(listener);
    }

    /**
     * The top destination (and its graphs) is RESUMED; dialogs let the screen below them stay STARTED; everything else is
     * CREATED. The visible entries are those at least STARTED, in back stack order.
     */
    public void updateBackStackLifecycle() {
        ArrayList<BackStackEntry> entries = new ArrayList<>();
        for (Object e : backQueue) {
            entries.add((BackStackEntry) e);
        }
        Map<BackStackEntry, State> states = new HashMap<>();
        State level = State.RESUMED;
        boolean covered = false;
        for (int i = entries.size() - 1; i >= 0; i--) {
            BackStackEntry e = entries.get(i);
            if (e.destination instanceof DestinationGraph) {
                continue;
            }
            if (covered) {
                states.put(e, State.CREATED);
                continue;
            }
            states.put(e, level);
            if (!(e.destination instanceof DialogScreens.DialogDestination)) {
                covered = true;
            }
            level = State.STARTED;
        }
        for (BackStackEntry e : entries) {
            if (!(e.destination instanceof DestinationGraph)) {
                continue;
            }
            State best = State.CREATED;
            for (BackStackEntry child : entries) {
                State s = states.get(child);
                if (s == null || s.compareTo(best) <= 0) {
                    continue;
                }
                for (DestinationGraph p = child.destination.parent; p != null; p = p.parent) {
                    if (p == e.destination) {
                        best = s;
                        break;
                    }
                }
            }
            states.put(e, best);
        }
        // Entries whose transition still runs stay visible: popped ones (below the rest) and covered ones (at least STARTED).
        java.util.LinkedHashSet<BackStackEntry> inTransition = new java.util.LinkedHashSet<>();
        for (Object state : navigatorStates.values()) {
            inTransition.addAll(((NavigatorState) state).transitions());
        }
        ArrayList<BackStackEntry> visible = new ArrayList<>();
        for (BackStackEntry e : inTransition) {
            if (!entries.contains(e)) {
                visible.add(e);
            }
        }
        for (BackStackEntry e : entries) {
            State s = states.get(e);
            if (s == State.CREATED && inTransition.contains(e)) {
                s = State.STARTED;
            }
            e.setMaxLifecycle(s);
            if (s.isAtLeast(State.STARTED)) {
                visible.add(e);
            }
        }
        currentBackStackFlow.setValue(Collections.unmodifiableList(entries));
        visibleEntriesFlow.setValue(Collections.unmodifiableList(visible));
    }

    /** A new id for a saved back stack. */
    static String newStateId() {
        return UUID.randomUUID().toString();
    }

    @Override
    public String toString() {
        return "NavController(" + backQueue + ")";
    }
}
