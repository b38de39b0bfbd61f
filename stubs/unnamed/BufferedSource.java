// Stand-in for okio.BufferedSource: anything that gives the real source.
package unnamed;

public interface BufferedSource {
    okio.BufferedSource okioSource();
}
