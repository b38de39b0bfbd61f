// Stand-in for the navigation-compose graph destination under its obfuscated name gf0: an m33 graph of the "navigation" navigator (o33).
package unnamed;

public class gf0 extends m33 {
    public gf0(o33 navigator) {
        super(navigator);
    }
}
