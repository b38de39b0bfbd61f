// Stand-in for the text LinkAnnotation as a provider of its TextLinkStyles (the four style slots) through resolve().
package unnamed;

public interface StyleProvider {
    FourSlotKey resolve();
}
