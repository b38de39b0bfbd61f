/*
 * AccessMode subclass with one shared instance named "local", flag false.
 */
package unnamed;

public final class LocalMode extends AccessMode {
    public static final LocalMode LOCAL = new LocalMode("local", false);

    public LocalMode(String name, boolean flag) {
        super(name, flag);
    }
}
