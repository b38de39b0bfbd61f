// Stand-in for material's RippleContainer under the name PresenterFactory: made from the host view group (forConfig), it lends each indication instance a RippleHostView (create), the same one each time that instance asks.
package unnamed;

import java.util.IdentityHashMap;
import java.util.Map;

public class PresenterFactory {
    /** The view group the container was made for. */
    public final Object config;
    private final Map<Object, PresenterView> views = new IdentityHashMap<>();

    public PresenterFactory(Object config) {
        this.config = config;
    }

    public static PresenterFactory forConfig(Object config) {
        return new PresenterFactory(config);
    }

    /** getRippleHostView: the host view lent to owner. */
    public PresenterView create(Object owner) {
        PresenterView view = views.get(owner);
        if (view == null) {
            view = new PresenterView();
            views.put(owner, view);
        }
        return view;
    }
}
