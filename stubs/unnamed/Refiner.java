// Stand-in for kotlin-reflect's KotlinTypeRefiner under the name Refiner (refining a pair of types).
package unnamed;

public class Refiner extends KotlinTypeRefiner {
    public Refiner() {
    }
}
