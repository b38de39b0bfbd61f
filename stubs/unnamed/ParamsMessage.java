// Stand-in for the generated params message VersionedParams holds (a Tink key-params message). Its fields are not
// known here, so it has no message info: only its default instance and new instances.
package unnamed;

public final class ParamsMessage extends LiteMessage {
    private static final ParamsMessage DEFAULT_INSTANCE = new ParamsMessage();

    static {
        LiteMessage.registerDefault(ParamsMessage.class, DEFAULT_INSTANCE);
    }

    public static ParamsMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dynamicMethod(int method) {
        switch (IndexUtil.ordinal(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 3:
                return new ParamsMessage();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException("ParamsMessage's fields are not known");
        }
    }
}
