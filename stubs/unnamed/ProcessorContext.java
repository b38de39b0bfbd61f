// Stand-in for kotlin-reflect's ConstructorDescriptor as the original of a copied constructor (ProcessorContext).
package unnamed;

public interface ProcessorContext extends Declaration {
}
