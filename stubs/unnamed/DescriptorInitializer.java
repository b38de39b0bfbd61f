// Stand-in for the lazy initializers of kotlin-reflect descriptors (a kind-switched Function0) under the name DescriptorInitializer. Kind 4: a built-in annotation's type, looked up by its class name in the built-ins.
package unnamed;

public final class DescriptorInitializer implements Clock2 {
    public final int kind;
    public final Object owner;

    public DescriptorInitializer(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        if (kind == 4) {
            LazyClassHolder holder = (LazyClassHolder) owner;
            return holder.containingPackage.getBuiltInClassByFqName(new QualifiedName(holder.source.getName())).getDefaultType();
        }
        throw new IllegalStateException("no initializer of kind " + kind);
    }
}
