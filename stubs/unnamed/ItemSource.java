// Stand-in for an injection provider: produce() hands out a value each time it is called.
package unnamed;

public interface ItemSource {
    Object produce();
}
