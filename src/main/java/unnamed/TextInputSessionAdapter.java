/*
 * Connects a text input modifier node to a TextInputService and the platform input method.
 * startInput and stopInput both go through launchSession, which launches a coroutine in the node's
 * scope and keeps its handle in job; dispose cancels it. updateState hands layout data to the
 * cursor anchor monitor. onSelectionChanged pushes a new value to the service, its live input
 * connections and the input method manager, and restarts input when the text differs. The input
 * and keyboard methods return without effect while the field they read, modifierNode or
 * connection, is null.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.ExtractedText;

import java.lang.ref.WeakReference;

public final class TextInputSessionAdapter implements Dispatch {
    /**
     * This class only clears it, in detachModifierNode, and only when given the same node.
     */
    public InputModifierNode modifierNode;
    /**
     * Handle of the coroutine started by the last launchSession, or null if the node was not
     * attached at that time.
     */
    public RetryJobHandle job;
    public TextInputService connection;
    public SharedEventFlow updates;

    @Override
    public final void startInput(TextLayoutState value, Listener2 imeOptions, Adapter onEditCommand, Callback onImeActionPerformed) {
        // The arguments are bundled into a ModifierCompanion block that the launched session
        // receives.
        launchSession(new ModifierCompanion(value, this, imeOptions, onEditCommand, onImeActionPerformed, 1));
    }

    @Override
    public final void updateState(
            TextLayoutState value,
            ConfigType offsetMapping,
            LayoutResult textLayoutResult,
            TextLayoutInfo layoutInfo,
            FloatRect innerTextFieldBounds,
            FloatRect decorationBoxBounds) {
        TextInputService service = this.connection;
        // With no service the call returns without effect. The fields are written under the
        // monitor's lock, so a reader holding it sees all five from the same call. A fresh cursor
        // anchor update is sent only when monitoring is on or an immediate request is pending.
        if (service != null) {
            CursorAnchorMonitor monitor = service.cursorAnchorMonitor;
            synchronized (monitor.lock) {
                monitor.textFieldValue = value;
                monitor.offsetMapping = offsetMapping;
                monitor.textLayoutResult = textLayoutResult;
                monitor.innerTextFieldBounds = innerTextFieldBounds;
                monitor.decorationBoxBounds = decorationBoxBounds;
                if (monitor.monitorEnabled || monitor.hasPendingImmediateRequest) {
                    monitor.updateCursorAnchorInfo();
                }
            }
            return;
        }
    }

    @Override
    public final void stopInput() {
        launchSession(null);
    }

    @Override
    public final void onSelectionChanged(TextLayoutState previousValue, TextLayoutState newValue) {
        TextInputService service = this.connection;
        if (service != null) {
            // Computed before service.state is overwritten, so it compares the service's previous
            // selection and composition with the new ones.
            boolean selectionChanged = !(SelectionRange.rangeEquals(service.state.selection, newValue.selection)
                    && CoreUtils.areEqual(service.state.composition, newValue.composition));
            service.state = newValue;
            int size = service.connections.size();
            for (int i = 0; i < size; i++) {
                // Connections are held weakly, and cleared references are skipped.
                RecordingInputConnection inputConnection =
                        (RecordingInputConnection) ((WeakReference) service.connections.get(i)).get();
                if (inputConnection != null) {
                    inputConnection.state = newValue;
                }
            }
            CursorAnchorMonitor monitor = service.cursorAnchorMonitor;
            synchronized (monitor.lock) {
                // These cached layout inputs stay null until the next updateState fills them
                // again.
                monitor.textFieldValue = null;
                monitor.offsetMapping = null;
                monitor.textLayoutResult = null;
                monitor.innerTextFieldBounds = null;
                monitor.decorationBoxBounds = null;
            }
            // With equal values, only a selection or composition change reaches the input method,
            // as one updateSelection call. -1 marks a missing composition. Example: a selection
            // from 7 back to 3 is sent as start 3 and end 7.
            if (CoreUtils.areEqual(previousValue, newValue)) {
                if (selectionChanged) {
                    InputMethodManagerWrapper imm = service.inputMethodManager;
                    int selectionStart = SelectionRange.getMin(newValue.selection);
                    int selectionEnd = SelectionRange.getMax(newValue.selection);
                    SelectionRange composition = service.state.composition;
                    int composingStart = composition != null ? SelectionRange.getMin(composition.packedValue) : -1;
                    SelectionRange composition1 = service.state.composition;
                    int composingEnd = composition1 != null ? SelectionRange.getMax(composition1.packedValue) : -1;
                    imm.getImm().updateSelection((View) imm.view, selectionStart, selectionEnd, composingStart, composingEnd);
                    return;
                }
            } else {
                // A different text, or the same selection with another composition, needs a restart
                if (previousValue != null
                        && (!CoreUtils.areEqual(previousValue.annotatedString.text, newValue.annotatedString.text)
                                || SelectionRange.rangeEquals(previousValue.selection, newValue.selection)
                                        && !CoreUtils.areEqual(previousValue.composition, newValue.composition))) {
                    // restartInput is called on the view and the method returns, so the
                    // per-connection updates below are skipped. A null previousValue never takes
                    // this path.
                    InputMethodManagerWrapper imm = service.inputMethodManager;
                    imm.getImm().restartInput((View) imm.view);
                    return;
                }
                // Otherwise every live, active connection gets the new state, extracted text when
                // it monitors it, and its own updateSelection call. Inactive connections only
                // received the state in the earlier loop.
                int count = service.connections.size();
                for (int i = 0; i < count; i++) {
                    RecordingInputConnection inputConnection =
                            (RecordingInputConnection) ((WeakReference) service.connections.get(i)).get();
                    if (inputConnection != null) {
                        TextLayoutState state = service.state;
                        InputMethodManagerWrapper imm = service.inputMethodManager;
                        if (inputConnection.active) {
                            inputConnection.state = state;
                            if (inputConnection.monitorExtractedText) {
                                int token = inputConnection.extractedTextToken;
                                ExtractedText text = ExtractedTextUtils.toExtractedText(state);
                                imm.getImm().updateExtractedText((View) imm.view, token, text);
                            }
                            SelectionRange composition = state.composition;
                            long selection = state.selection;
                            int composingStart = composition != null ? SelectionRange.getMin(composition.packedValue) : -1;
                            SelectionRange composition1 = state.composition;
                            int composingEnd = composition1 != null ? SelectionRange.getMax(composition1.packedValue) : -1;
                            int selectionStart = SelectionRange.getMin(selection);
                            int selectionEnd = SelectionRange.getMax(selection);
                            imm.getImm().updateSelection((View) imm.view, selectionStart, selectionEnd, composingStart, composingEnd);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void showSoftwareKeyboard() {
        InputModifierNode node = this.modifierNode;
        if (node != null) {
            // The controller is read from the node's composition locals, and nothing happens when
            // none is provided. hideSoftwareKeyboard follows the same path.
            KeyboardController controller =
                    (KeyboardController) NodeLocals.currentValueOf(node, UiLocals.SOFTWARE_KEYBOARD_CONTROLLER);
            if (controller != null) {
                ((DelegatingKeyboardController) controller).show();
            }
        }
    }

    @Override
    public final void hideSoftwareKeyboard() {
        InputModifierNode node = this.modifierNode;
        if (node != null) {
            KeyboardController controller =
                    (KeyboardController) NodeLocals.currentValueOf(node, UiLocals.SOFTWARE_KEYBOARD_CONTROLLER);
            if (controller != null) {
                ((DelegatingKeyboardController) controller).hide();
            }
        }
    }

    @Override
    public final void dispose() {
        TaskHandle currentJob = this.job;
        if (currentJob != null) {
            // The job is cancelled with a null cause.
            currentJob.cancel(null);
        }
        this.job = null;
        // getOrCreateFlow can create the flow here when the flag is on, and its replay cache is
        // then reset at once.
        EventFlow updateFlow = getOrCreateFlow();
        if (updateFlow != null) {
            SharedEventFlow flow = (SharedEventFlow) updateFlow;
            // Drops the replayed values
            flow.resetReplayCache();
            return;
        }
    }

    @Override
    public final void onRectChanged(FloatRect rect) {
        TextInputService service = this.connection;
        if (service != null) {
            // Bounds are rounded to whole pixels: left 10.4 becomes 10 and right 20.6 becomes 21.
            // The rect is always stored, but the view is asked to show a copy of it only while the
            // connections list is empty.
            service.focusedRect = new Rect(
                    TermsUtils.roundToInt(rect.left),
                    TermsUtils.roundToInt(rect.top),
                    TermsUtils.roundToInt(rect.right),
                    TermsUtils.roundToInt(rect.bottom));
            if (service.connections.isEmpty()) {
                Rect focusedRect = service.focusedRect;
                if (focusedRect != null) {
                    service.view.requestRectangleOnScreen(new Rect(focusedRect));
                }
            }
        }
    }

    /**
     * Created lazily and cached in updates. With the trackUpdates flag off and no flow yet, it
     * returns null on every call.
     */
    public final EventFlow getOrCreateFlow() {
        SharedEventFlow flow = this.updates;
        if (flow != null) {
            return flow;
        }
        if (!InputFeatureFlags.trackUpdates) {
            return null;
        }
        return this.updates = Coroutines.mutableSharedFlow(0, 2, BufferOverflowPolicy.DROP_LATEST);
    }

    public final void launchSession(ModifierCompanion block) {
        ModifierNode node = this.modifierNode;
        if (node == null) {
            return;
        }
        // If the node is not attached, job becomes null. A missing node returns before job is
        // touched, so the old handle stays.
        RetryJobHandle launched = null;
        SuspendTaskContinuation task = new SuspendTaskContinuation(block, this, node, null, 2);
        if (node.isAttached) {
            CoroutineScope2 scope = node.getCoroutineScope();
            Timeout launcher = new Timeout(node, task, null, 29);
            // The session starts in the node's coroutine scope with the UNDISPATCHED start mode.
            launched = CoreUtils.launch(scope, null, CoroutineStart.UNDISPATCHED, launcher, 1);
        }
        job = launched;
    }

    public final void detachModifierNode(InputModifierNode textInputModifierNode) {
        // Detaching a different node throws IllegalStateException naming both nodes and leaves the
        // field as it is.
        if (modifierNode != textInputModifierNode) {
            String message = "Expected textInputModifierNode to be " + textInputModifierNode + " but was " + modifierNode;
            throw new IllegalStateException(message.toString());
        }
        modifierNode = null;
    }
}
