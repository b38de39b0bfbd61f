// Stand-in for kotlin-reflect's LazyJavaResolverContext under the name ResolverContext: the module Java annotations resolve in.
package unnamed;

public class ResolverContext {
    public final ModuleDescriptor module;

    public ResolverContext(ModuleDescriptor module) {
        this.module = module;
    }
}
