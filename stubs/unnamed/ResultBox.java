// Stand-in for kotlin.Result in its boxed form under the name ResultBox: holds the raw result; exceptionOrNull is ResultUtils's.
package unnamed;

// The library's own box cannot be made from Java.
public final class ResultBox extends ResultUtils {
    public final Object value;

    public ResultBox(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        Throwable exception = exceptionOrNull(value);
        return exception != null ? "Failure(" + exception + ")" : "Success(" + value + ")";
    }
}
