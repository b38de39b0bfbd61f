/*
 * Holds state for a text field's selection and layout. It pairs an EngineGateway over the current
 * text with mutable states for activity, zoom, the layout snapshot, mode, the menu, the start and
 * end markers, the caret, the enabled flag, and the start and end ranges, each with
 * EqualityPolicy.DEFAULT. The constructor sets every final member. text, layoutNode, repository,
 * onValueChange, autoUpdate and color stay mutable and can be reassigned after construction.
 */
package unnamed;

public final class TextScope {
    public InputSession inputSession;
    /**
     * Assigned after construction and read through getLayoutNode.
     */
    public LayoutHandle layoutNode;
    public AnnotatedText text;
    public AssetFileLoader repository;
    public final ScopeUpdateRecord clock;
    public final PlaybackSource source;
    public final EngineGateway gateway;
    public final MutableValueState activeState;
    public final MutableValueState zoomState;
    public final MutableValueState snapshotState;
    public final MutableValueState modeState;
    public final MutableValueState menuShown;
    public final MutableValueState startMarkerShown;
    public final MutableValueState endMarkerShown;
    public final MutableValueState caretShown;
    public boolean autoUpdate;
    public final MutableValueState enabledState;
    public final PlaybackListener listener;
    /**
     * Starts as NoOpCallback, so events fired before another handler is assigned go to
     * NoOpCallback.
     */
    public Callback2 onValueChange;
    /** Where value changes are emitted: each goes to the current onValueChange. */
    public final Callback2 events = value -> onValueChange.invoke(value);
    public final Callback primaryAction;
    public final Callback secondaryAction;
    public final ModifierState modifierState;
    public long color;
    public final MutableValueState startRangeState;
    public final MutableValueState endRangeState;

    public TextScope(final AssetFileLoader repository, final ScopeUpdateRecord clock, final PlaybackSource source) {
        this.repository = repository;
        this.clock = clock;
        this.source = source;
        final EngineGateway gateway = new EngineGateway();
        final AnnotatedText emptyText = TextDefaults.EMPTY;
        final long zeroRange = TextRange.ZERO;
        // The layout state starts with empty text and a zero range. The selection range is then
        // built from the same text and from that state's selection, so the state has to exist
        // first.
        final TextLayoutState textLayoutState = new TextLayoutState(emptyText, zeroRange, null);
        gateway.state = textLayoutState;
        gateway.range = new SelectionRange(emptyText, textLayoutState.selection);
        this.gateway = gateway;
        final Boolean no = Boolean.FALSE;
        final EqualityPolicy policy = EqualityPolicy.DEFAULT;
        activeState = ParcelUtils.mutableState(no, policy);
        zoomState = ParcelUtils.mutableState(new ZoomValue(0.0f), policy);
        snapshotState = ParcelUtils.mutableState(null, policy);
        modeState = ParcelUtils.mutableState(PlaybackMode.None, policy);
        menuShown = ParcelUtils.mutableState(no, policy);
        startMarkerShown = ParcelUtils.mutableState(no, policy);
        endMarkerShown = ParcelUtils.mutableState(no, policy);
        caretShown = ParcelUtils.mutableState(no, policy);
        autoUpdate = true;
        enabledState = ParcelUtils.mutableState(Boolean.TRUE, policy);
        listener = new PlaybackListener(source);
        onValueChange = NoOpCallback.INSTANCE;
        // Both actions receive this while construction is still running, with selectors 5 and 4.
        primaryAction = new TextScopeAction(this, 5);
        secondaryAction = new TextScopeAction(this, 4);
        modifierState = ComposedModifier.create();
        color = ColorTokens.DEFAULT;
        // The start and end ranges both start at TextRange.ZERO, each held in its own TextRange.
        startRangeState = ParcelUtils.mutableState(new TextRange(zeroRange), policy);
        endRangeState = ParcelUtils.mutableState(new TextRange(zeroRange), policy);
    }

    public final PlaybackMode getMode() {
        // Casts the state's current value; modeState starts at PlaybackMode.None.
        return (PlaybackMode) modeState.getValue();
    }

    public final boolean isActive() {
        // Unboxes the state's current value, which starts as false.
        return (Boolean) activeState.getValue();
    }

    // Only hands out the layout handle while it is still attached.
    public final LayoutHandle getLayoutNode() {
        final LayoutHandle node = layoutNode;
        if (node != null && node.isAttached()) {
            return node;
        }
        return null;
    }

    public final LayoutSnapshot getLayoutSnapshot() {
        return (LayoutSnapshot) snapshotState.getValue();
    }

    public final void setEndRange(final long n) {
        // Wraps the long in a new TextRange before storing it, the same form the constructor uses
        // to seed the state.
        endRangeState.setValue(new TextRange(n));
    }

    public final void setStartRange(final long n) {
        startRangeState.setValue(new TextRange(n));
    }
}
