// Stand-in for kotlin-reflect's KotlinTypeRefiner as types are refined with it (Options): this one refines nothing.
package unnamed;

public class Options {
    public static final Options DEFAULT = new Options();

    public Options() {
    }
}
