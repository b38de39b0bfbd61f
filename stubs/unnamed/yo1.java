// Stand-in for kotlinx.coroutines' incomplete job state: b() is whether it is active, d() its node list.
package unnamed;

public interface yo1 {
    boolean b();

    k53 d();
}
