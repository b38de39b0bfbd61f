// Stand-in for the default init of a remembered Holder (rememberSaveable { Holder() }).
package unnamed;

public final class HolderFactories {
    public static final Clock2 DEFAULT = Holder::new;

    private HolderFactories() {
    }
}
