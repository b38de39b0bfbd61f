package unnamed;

/** The welcome screen's trial badge content (kind 3): the number of trial days left. */
public final class CountBadgeContent implements SuspendFunction2 {
    public final int count;
    public final int kind;

    public CountBadgeContent(int count, int kind, byte unused) {
        this.count = count;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        LoginTexts.text(String.valueOf(count), composer);
        return kotlin.Unit.INSTANCE;
    }
}
