// Stand-in for the generated builder of VersionedParams: the real GeneratedMessageLite.Builder.
package unnamed;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class VersionedParamsBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    public VersionedParamsBuilder(VersionedParams defaultInstance) {
        super(defaultInstance);
    }
}
