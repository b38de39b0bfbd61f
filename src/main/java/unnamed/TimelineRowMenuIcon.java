package unnamed;

import app.galdario.R;

/**
 * The icon of a transcript row's menu button (kind 1): the more-options icon described as "Edit
 * transcript", in the primary colour while the row is the selected one (selectedId is its id).
 */
public final class TimelineRowMenuIcon implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Long selectedId;
    public final int kind;
    public final SegmentEntity segment;

    public TimelineRowMenuIcon(Long selectedId, int kind, SegmentEntity segment) {
        this.selectedId = selectedId;
        this.kind = kind;
        this.segment = segment;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        ag0 composer = (ag0) composerArg;
        boolean selected = selectedId != null && selectedId == segment.id;
        long tint = selected ? Themes.colors(composer).primary : ColorTokens.UNSPECIFIED;
        IconKt.icon(new NamedIcon("Filled.MoreVert"), StringResources.getString(R.string.edit_transcript, composer), null, tint,
                composer, 0, 12);
        return kotlin.Unit.INSTANCE;
    }
}
