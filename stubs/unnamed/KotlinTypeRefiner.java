// Stand-in for kotlin-reflect's KotlinTypeRefiner: refines a type for a module; the default one keeps types as they are.
package unnamed;

public class KotlinTypeRefiner extends Options {
    public static final KotlinTypeRefiner DEFAULT = new KotlinTypeRefiner();

    public KotlinTypeRefiner() {
    }
}
