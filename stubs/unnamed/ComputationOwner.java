// Stand-in for the owner of deferred deserialization computations (ComputationOwner): its provider holds the components (an AppConfig) once they are set.
package unnamed;

public class ComputationOwner {
    public static final class Provider {
        public volatile Object instance;
    }

    public final Provider provider = new Provider();

    public ComputationOwner() {
    }
}
