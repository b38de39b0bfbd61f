/*
 * Contract for objects that supply a Result5 through getResult.
 */
package unnamed;

public interface ResultProvider {
    public Result5 getResult();
}
