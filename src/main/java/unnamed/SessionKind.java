/*
 * Five session kinds, with ordinals 0 to 4 in declared order and Generic first.
 */
package unnamed;

public enum SessionKind {
    Generic,
    Summary,
    Chat,
    Login,
    Password;

    SessionKind() {
    }
}
