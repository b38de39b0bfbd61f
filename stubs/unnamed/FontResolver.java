// Stand-in for the text FontFamily.Resolver: resolves a family, weight and style to an android Typeface.
package unnamed;

public interface FontResolver {
}
