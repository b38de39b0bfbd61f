// Stand-in for the navigation AnimBuilder: enter/exit animation resource ids of a navigate call (-1 = none).
package unnamed;

public final class AnimSpec {
    public int enter = -1;
    public int exit = -1;
}
