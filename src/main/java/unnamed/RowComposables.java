package unnamed;

/**
 * App rows built on the Compose stand-in's widget nodes.
 */
public final class RowComposables {
    private RowComposables() {
    }

    /**
     * A row that shows one on/off setting: its icon (none when null), its label and a switch
     * showing checked. Tapping the row or its switch runs onClick, which flips the setting.
     */
    public static void ToggleRow(String label, boolean checked, RowIcon icon, Clock2 onClick, ag0 composer, int changed) {
        final kotlin.jvm.functions.Function0 click = onClick == null ? null : () -> onClick.invoke();
        WidgetNodes.emit(composer, "Row", null, null, null, true, click, null, null, (c, ignored) -> {
            ag0 rowComposer = (ag0) c;
            if (icon != null) {
                Icons.icon(icon, null, null, 0L, rowComposer, 0, 12);
            }
            TextComposable.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, rowComposer, 0, 0,
                    131070);
            ChatMessageComposables.SwitchRow(checked, click == null ? null : value -> click.invoke(), null, true, null,
                    rowComposer, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
    }
}
