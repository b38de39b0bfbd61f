// Stand-in for kotlin-reflect's KotlinJvmBinarySourceElement under the name ClassSource: a class read from its binary.
package unnamed;

public final class ClassSource implements SourceElement {
    public final BinaryClass binaryClass;
    public final InlineFlagInfo flagInfo;
    public final Stability stability;

    public ClassSource(BinaryClass binaryClass, InlineFlagInfo flagInfo, Stability stability) {
        this.binaryClass = binaryClass;
        this.flagInfo = flagInfo;
        this.stability = stability;
    }

    @Override
    public String getContainingFileName() {
        return binaryClass.getLocation();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + ": " + binaryClass;
    }
}
