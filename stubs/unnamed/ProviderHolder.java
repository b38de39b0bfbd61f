// Stand-in for the holder of an AndroidView's host (ViewFactoryHolder): the layout node and the configuration value it exposes.
package unnamed;

public class ProviderHolder {
    /** The host view's state: its layout node and configuration value. */
    public static final class Host {
        public Object layoutNode;
        public Object configType;
    }

    public final Host host;

    public ProviderHolder(Host host) {
        this.host = host;
    }
}
