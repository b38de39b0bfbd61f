/*
 * Declares one accessor through which an implementer exposes its annotations.
 */
package unnamed;

public interface Annotated {
    java.util.Collection getAnnotations();
}
