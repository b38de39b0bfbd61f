// Stand-in for protobuf's Utf8.UnpairedSurrogateException: a lone UTF-16 surrogate found while encoding UTF-8.
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int length) {
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}
