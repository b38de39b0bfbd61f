/*
 * Holds six named DispatchTarget constants, each built once when the class loads; the private
 * constructor means no instance is ever made.
 */
package unnamed;

/** The dispatch targets of SettingsScreens.targetFor, one per TargetKind. */
public final class Targets {
    /**
     * Named to line up with TargetKind's six constants, FIRST through SIXTH.
     */
    public static final DispatchTarget first = new DispatchTarget("first");
    public static final DispatchTarget second = new DispatchTarget("second");
    public static final DispatchTarget third = new DispatchTarget("third");
    public static final DispatchTarget fourth = new DispatchTarget("fourth");
    public static final DispatchTarget fifth = new DispatchTarget("fifth");
    public static final DispatchTarget sixth = new DispatchTarget("sixth");

    private Targets() {
    }
}
