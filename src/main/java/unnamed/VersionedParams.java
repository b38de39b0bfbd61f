/*
 * Defines a message with two fields, version_ and params_, matching field-number constants 1 and
 * 2. A default instance, created and registered with LiteMessage when the class loads, backs
 * parseFrom, newBuilder and most dynamicMethod answers. dynamicMethod serves framework requests
 * chosen through IndexUtil.ordinal, including a parser built on first request. getParams never
 * returns null, substituting ParamsMessage's default instance when none is set.
 */
package unnamed;

public final class VersionedParams extends LiteMessage {

    public static final int PARAMS_FIELD_NUMBER = 2;
    private static final VersionedParams DEFAULT_INSTANCE;
    /**
     * volatile, so the lazy creation in case 6 can use double-checked locking without publishing a
     * half-built parser.
     */
    private static volatile MessageParser PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    private ParamsMessage params_;
    private int version_;

    static {
        VersionedParams versionedParams = new VersionedParams();
        DEFAULT_INSTANCE = versionedParams;
        LiteMessage.registerDefault(VersionedParams.class, versionedParams);
    }

    public static VersionedParams parseFrom(ByteChunk data, ExtensionTable extensionRegistry) throws MessageParseException {
        return (VersionedParams) LiteMessage.parseMessage(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VersionedParamsBuilder newBuilder() {
        return (VersionedParamsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void clearVersion() {
        this.version_ = 0;
    }

    public final void setParams(ParamsMessage value) {
        // A null value throws here before params_ changes.
        value.getClass();
        this.params_ = value;
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (IndexUtil.ordinal(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field names are listed in the same order as their field-number constants,
                // version_ before params_.
                Object[] objArr = {"version_", "params_"};
                VersionedParams versionedParams = DEFAULT_INSTANCE;
                return new MessageInfo(versionedParams, "", objArr);
            case 3:
                return new VersionedParams();
            case 4:
                return new VersionedParamsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    // The second read inside the lock ensures that only one DefaultParser is
                    // stored even when threads race past the first null check.
                    synchronized (VersionedParams.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                Logger2.unsupported();
                return null;
        }
    }

    public final ParamsMessage getParams() {
        ParamsMessage params = this.params_;
        // An unset params_ yields ParamsMessage's default instance rather than null.
        if (params == null) {
            params = ParamsMessage.defaultInstance();
        }
        return params;
    }

    public final int getVersion() {
        return this.version_;
    }
}
