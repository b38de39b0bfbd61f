// Stand-in for kotlin.Result (exceptionOrNull of a raw result) under the name Results: ResultUtils under this name.
package unnamed;

public final class Results extends ResultUtils {
    private Results() {
    }
}
