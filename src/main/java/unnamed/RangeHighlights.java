/*
 * Turns the spans of an annotated text into clickable, hoverable highlight surfaces. The
 * constructor copies the first style slot of each span into a rebuilt text kept in layout.
 * renderHighlights walks that text's spans and, when layoutState holds a layout of exactly that
 * text, shapes each surface with the span's selection path moved to the origin. Spans whose style
 * resolves to any non-null slot also get a selection row keyed by three interaction flags and the
 * four slots. layoutState starts empty, so surfaces stay unshaped until a matching layout is
 * stored.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public final class RangeHighlights {
    public final AnnotatedText annotatedText;
    public AnnotatedText layout;
    public final CallbackState drawCache;

    // Latest text layout result, used to build the highlight shapes
    public final MutableState2 layoutState;

    /**
     * layoutState starts as null under the structural policy, so shapes appear only after a layout
     * result is stored into it.
     */
    public RangeHighlights(AnnotatedText highlightsText) {
        annotatedText = highlightsText;
        layoutState = ComposeHelpers.mutableStateOf(null, PolicyFactory.STRUCTURAL_POLICY);

        // The builder is seeded with the source text and receives one added style per span whose
        // provider resolves a non-null first slot; other spans add nothing.
        AnnotatedBuilder builder = new AnnotatedBuilder(annotatedText);
        List highlights = annotatedText.getSpans(annotatedText.text.length());

        for (int i = 0, size = highlights.size(); i < size; i++) {
            AnnotatedRange highlight = (AnnotatedRange) highlights.get(i);
            FourSlotKey spanStyle = ((StyleProvider) highlight.provider).resolve();
            if (spanStyle != null && spanStyle.first != null) {
                builder.add(spanStyle.first, highlight.start, highlight.end);
            }
        }

        layout = builder.build();

        drawCache = new CallbackState();
    }

    public final void renderHighlights(final int content, UiComposer composer) {
        composer.startRestartGroup(1154651354);
        // dirty marks this as changed (4) or unchanged (2) and ORs in the caller's bits; with
        // content 0 and no change it is 2, so the group may be skipped.
        int dirty = (composer.changed(this) ? 4 : 2) | content;
        if ((dirty & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            LayoutContext layoutContext = (LayoutContext) composer.consume(CompositionLocals.LocalLayoutContext);

            AnnotatedText currentText = this.layout;
            final List mainHighlights = currentText.getSpans(currentText.text.length());

            for (int marker = 0, size = mainHighlights.size(); marker < size; marker++) {
                AnnotatedRange highlight = (AnnotatedRange) mainHighlights.get(marker);
                int hStart = highlight.start;
                int hEnd = highlight.end;

                Object spanStyle = highlight.provider;
                // A zero-length span opens and closes an empty group under its own key, so every
                // span produces exactly one group whichever branch runs.
                if (hStart != hEnd) {
                    composer.startReplaceableGroup(1383677450);
                    AnnotatedText layoutInput = this.layout;
                    MutableState2 textLayoutState = this.layoutState;
                    ConfigType layoutValue = (ConfigType) textLayoutState.getValue();
                    LayoutResult textLayoutResult;
                    AnnotatedText measuredText;
                    // measuredText is null when no layout has been stored or the stored one
                    // carries no result.
                    if (layoutValue != null && (textLayoutResult = layoutValue.result) != null) {
                        measuredText = textLayoutResult.annotatedText;
                    } else {
                        measuredText = null;
                    }

                    PlatformPath selectionPath;
                    ConfigType currentLayout;
                    // The layout is only used while it still belongs to the highlighted text
                    if (ChatMessageComposables.safeEquals(layoutInput, measuredText)
                            && (currentLayout = (ConfigType) textLayoutState.getValue()) != null) {
                        selectionPath = currentLayout.getSelectionPath(hStart, hEnd);
                        // The offset below uses the smaller left edge of the two boxes only when
                        // start and end are on one line, otherwise x is 0, and y is the top of the
                        // start box. For example, lefts 10 and 60 with top 20 on one line give a
                        // translation of (-10, -20), and a span over two lines gives (0, -20).
                        BoxBounds startBox = currentLayout.getBoundingBox(hStart);
                        BoxBounds endBox = currentLayout.getBoundingBox(hEnd - 1);
                        // Negated start position: moves the path so that it begins at the origin
                        long offset = Offsets.pack(
                                currentLayout.getLineForOffset(hStart) == currentLayout.getLineForOffset(hEnd)
                                        ? Math.min(endBox.left, startBox.left) : 0.0F,
                                startBox.top) ^ 0x8000000080000000L;
                        // The path's own matrix is reused after a reset, or created on first use,
                        // and then set to the translation.
                        Matrix matrix = selectionPath.matrix;
                        if (matrix == null) {
                            selectionPath.matrix = new Matrix();
                        } else {
                            matrix.reset();
                        }
                        Matrix translation = selectionPath.matrix;
                        translation.setTranslate(PackedOffset.getX(offset), PackedOffset.getY(offset));
                        // The transform rewrites the path held by selectionPath in place, so the
                        // shape built below already sits at the origin.
                        Path path = selectionPath.path;
                        Matrix transform = selectionPath.matrix;
                        path.transform(transform);
                    } else {
                        selectionPath = null;
                    }

                    AttributionStorage pathShape;
                    if (selectionPath != null) {
                        pathShape = new AttributionStorage(26, selectionPath);
                    } else {
                        pathShape = null;
                    }
                    UiModifier baseModifier = ModifierCompanion.INSTANCE;
                    // Without a path the modifier stays the plain companion; a null result from
                    // composedModifier also keeps it.
                    if (pathShape != null) {
                        UiModifier shapedBase = LocalsKt.composedModifier(baseModifier, pathShape);
                        if (shapedBase != null) {
                            baseModifier = shapedBase;
                        }
                    }

                    // The InteractionEvents object is remembered once and shared by the hover
                    // modifier, the clickable surface and the flag effect, so all three see the
                    // same interactions.
                    Object rememberedSource = composer.rememberedValue();
                    EmptyKey emptyKey = ComposeEmptyKeys.EMPTY;
                    if (rememberedSource == emptyKey) {
                        rememberedSource = new InteractionEvents();
                        composer.updateRememberedValue(rememberedSource);
                    }
                    InteractionEvents interactions = (InteractionEvents) rememberedSource;

                    UiModifier hoverModifier = androidx.compose.foundation.a.h(
                            baseModifier.then(
                                    new PointerAction(new HighlightAction(this, hStart,
                                            hEnd)
                                    )), interactions);

                    PlatformHolder.INSTANCE.getClass();
                    UiModifier shapedModifier = SemanticsModifiers.semantics(
                            ComposeHelpers.pointerHoverIcon(hoverModifier, BottomSheetComposable.pointerIcon),
                            false, SemanticsLambdas.DEFAULT);

                    // The click handler is rebuilt when this, the span or the layout context
                    // changes; otherwise the remembered one is reused.
                    boolean clickChanged = composer.changed(this) | composer.changedValue(highlight)
                            | composer.changed(layoutContext);
                    Object clickHandler = composer.rememberedValue();
                    if (clickChanged || clickHandler == emptyKey) {
                        clickHandler = new HighlightClickHandler(this, highlight,
                                layoutContext);
                        composer.updateRememberedValue(clickHandler);
                    }
                    Surfaces.surface(androidx.compose.foundation.a.e(shapedModifier,
                            interactions, null, null,
                            (Clock2) clickHandler
                    ), composer, 0);

                    StyleProvider provider = (StyleProvider) spanStyle;
                    FourSlotKey slotKey = provider.resolve();
                    // Only spans whose provider resolves a key with at least one non-null slot get
                    // the selection row; the rest open an empty group under a different key.
                    if (slotKey != null && (slotKey.first != null || slotKey.second != null
                            || slotKey.third != null || slotKey.fourth != null)) {
                        composer.startReplaceableGroup(1384566902);
                        Object rememberedFlags = composer.rememberedValue();
                        if (rememberedFlags == emptyKey) {
                            rememberedFlags = new FlagHolder();
                            composer.updateRememberedValue(rememberedFlags);
                        }
                        FlagHolder flagHolder = (FlagHolder) rememberedFlags;

                        Object effect = composer.rememberedValue();
                        if (effect == emptyKey) {
                            effect = new EffectLambda(flagHolder, interactions, null, 19);
                            composer.updateRememberedValue(effect);
                        }
                        ViewModelUtils.runEffect(composer, (SuspendFunction2) effect, interactions);

                        FlagsValue flags = flagHolder.flags;
                        FlagsValue sameFlags = flagHolder.flags;

                        // Flag bits map to the three booleans, 2 to boldEnabled, 1 to
                        // italicEnabled and 4 to underlineEnabled, so flags 3 gives true, true,
                        // false.
                        Boolean boldEnabled = (flags.getFlags() & 2) != 0;

                        Boolean italicEnabled = (sameFlags.getFlags() & 1) != 0;

                        Boolean underlineEnabled = (sameFlags.getFlags() & 4) != 0;

                        FourSlotKey firstSlots = provider.resolve();
                        StyleSpec firstStyle = firstSlots != null ? firstSlots.first : null;
                        FourSlotKey secondSlots = provider.resolve();
                        StyleSpec secondStyle = secondSlots != null ? secondSlots.second : null;
                        FourSlotKey thirdSlots = provider.resolve();
                        StyleSpec thirdStyle = thirdSlots != null ? thirdSlots.third : null;
                        FourSlotKey fourthSlots = provider.resolve();
                        // The seven values, three booleans followed by four slots, become the
                        // varargs keys that renderSelectionRow compares one by one.
                        Object[] listArray = new Object[]{boldEnabled, italicEnabled, underlineEnabled,
                                firstStyle, secondStyle, thirdStyle,
                                fourthSlots != null ? fourthSlots.fourth : null
                        };
                        boolean rowChanged = composer.changed(this) | composer.changedValue(highlight);
                        Object rowCallback = composer.rememberedValue();
                        if (rowChanged || rowCallback == emptyKey) {
                            rowCallback = new RenderSelectionCallback(this, highlight,
                                    flagHolder, 21);
                            composer.updateRememberedValue(rowCallback);
                        }
                        // Shifting dirty left by 6 moves the this bits into the 0x380 range that
                        // renderSelectionRow reads: 4 becomes 256 (changed) and 2 becomes 128
                        // (unchanged). Because that range is then non-empty, renderSelectionRow
                        // does not check this again.
                        renderSelectionRow(listArray, (Callback2) rowCallback, composer,
                                dirty << 6 & 0x380);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(1386435086);
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(1386448974);
                    composer.endGroup(false);
                }
            }
        }
        // When endRestartGroup returns a record, its update block is set to a trigger built from
        // content and this.
        ScopeUpdateRecord endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new RecomposeTrigger(content, 25, this);
        }
    }

    /**
     * Renders a selection row keyed by the style array and content. It skips when nothing changed;
     * otherwise it passes content plus every array element to observeArgs with a remembered
     * SelectionCallback.
     */
    public final void renderSelectionRow(Object[] spanStyle,
            Callback2 content, UiComposer composer, int flags) {
        composer.startRestartGroup(-2083052099);

        int dirty;
        // The content bits (32 changed, 16 unchanged) are computed here only when the caller left
        // 0x30 empty, and the this bits only when 0x180 is empty.
        if ((flags & 0x30) == 0) {
            dirty = (composer.changed(content) ? 32 : 16) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x180) == 0) {
            dirty |= composer.changed(this) ? 256 : 128;
        }

        composer.startVarargs(-416686647, spanStyle.length);
        // Any changed element sets bit 4; if none changed and 0xe is still clear, bit 2 is set to
        // mark the arguments unchanged.
        for (Object arg : spanStyle) {
            dirty |= composer.changed(arg) ? 4 : 0;
        }
        composer.endGroup(false);
        if ((dirty & 0xe) == 0) {
            dirty |= 2;
        }
        // 146 is 128 + 16 + 2, so a skip needs this, content and all arguments unchanged; a
        // changed element sets 4 instead of 2, so the test fails.
        if ((dirty & 0x93) == 146 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            // The keys are content followed by each array element, e.g. eight keys for the
            // seven-value array from renderHighlights.
            ValueBuilder keysBuilder = new ValueBuilder(2);
            keysBuilder.add(content);
            keysBuilder.addSpread(spanStyle);
            ArrayList items = keysBuilder.items;
            Object[] changedKeys = items.toArray(new Object[items.size()]);

            // The callback is rebuilt when this changed or the content bits equal 32.
            boolean callbackChanged = composer.changed(this) | (dirty & 0x70) == 32;
            Object rememberedCallback = composer.rememberedValue();
            if (callbackChanged || rememberedCallback == ComposeEmptyKeys.EMPTY) {
                rememberedCallback = new SelectionCallback(this, content, 1);
                composer.updateRememberedValue(rememberedCallback);
            }
            ViewModelUtils.observeArgs(changedKeys,
                    (Callback2) rememberedCallback, composer);
        }
        ScopeUpdateRecord it = composer.endRestartGroup();
        if (it != null) {
            RecomposeBlock block = new RecomposeBlock(this, spanStyle,
                    content, flags, 13);
            it.updateBlock = block;
        }
    }

}
