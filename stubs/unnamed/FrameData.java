// Stand-in for the Applier a change-list Operation applies to (this composer applies no change lists: it only names the type).
package unnamed;

public interface FrameData {
}
