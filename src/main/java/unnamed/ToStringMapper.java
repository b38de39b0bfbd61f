package unnamed;

/**
 * The element-to-text step of a joinToString: kinds 10 and 11 turn a language tag into its name
 * (the spoken and the target languages of a term topic), kind 15 writes a trace line as it is, and
 * any other kind uses String.valueOf.
 */
public final class ToStringMapper implements Callback2 {
    public final int kind;

    public ToStringMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 10:
            case 11:
                return LanguageCodes.displayName((String) value);
            default:
                return String.valueOf(value);
        }
    }
}
