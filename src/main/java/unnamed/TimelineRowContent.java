package unnamed;

/**
 * The speaker chip's content on a transcript row: the speaker's name (the name given to the raw
 * speaker id, else the raw id) in the speaker's accent colour.
 */
public final class TimelineRowContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Translator translator;
    public final SegmentEntity segment;
    public final ColorTokens color;

    public TimelineRowContent(Translator translator, SegmentEntity segment, ColorTokens color) {
        this.translator = translator;
        this.segment = segment;
        this.color = color;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        String raw = segment.speakerRaw;
        String name = raw == null ? null : translator.translate(raw);
        TextComposable.text(name != null ? name : (raw != null ? raw : ""), null, color != null ? color.value : ColorTokens.UNSPECIFIED,
                0L, null, 0L, null, 0L, 0, false, 0, 0, null, (ag0) composer, 0, 0, 131070);
        return kotlin.Unit.INSTANCE;
    }
}
