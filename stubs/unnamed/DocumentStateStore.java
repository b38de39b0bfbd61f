// Stand-in for the vector ImageVector type under a second name.
package unnamed;

public interface DocumentStateStore extends ImageVector {
}
