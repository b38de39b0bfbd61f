/*
 * Bundles several unrelated one-argument callbacks in one class, chosen by branch and fed by the
 * four captured objects. Branch 0 reports the visible bounds of a layout node and of a container
 * further up its tree. Branch 1 starts a text input session, 2 tracks changes in an animation's
 * value, 3 advances a set of repeating animations for a frame time, and 4 installs a handler into
 * a wrapper. Any other value dispatches a back stack entry.
 */
package unnamed;

import kotlin.Unit;

import android.os.Bundle;

public final class MultiCaseFunction extends ContinuationBase implements Callback2 {

    /**
     * Selects the case in invoke, and values outside 0 to 4 fall to the default case. Each case
     * casts the four captured objects to the types that case needs.
     */
    public final int branch;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public MultiCaseFunction(Object first, Object second, Object third, Object fourth, int branch) {
        super(1);
        this.branch = branch;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object other) {
        Unit unit = Unit.INSTANCE;
        return switch (branch) {
        case 0 -> {
            final LayoutNode layoutNode = (LayoutNode) other;
            final FloatRect bounds = AppHelpers.computeVisibleBounds(layoutNode);
            ((Consumer2) first).accept(bounds.left);
            ((Consumer2) second).accept(bounds.top);
            // The second pair of values comes from the container of the parent's parent. When
            // either ancestor or that container is missing, third and fourth receive nothing.
            final LayoutNode parent = layoutNode.getParent();
            LayoutNode parentParentNode = null;
            if (parent != null) {
                final LayoutNode parentNode = parent.getParent();
                if (parentNode != null) {
                    parentParentNode = parentNode.getContainer();
                }
            }
            if (parentParentNode != null) {
                final FloatRect bounds2 = AppHelpers.computeVisibleBounds(parentParentNode);
                ((Consumer2) third).accept(bounds2.right);
                ((Consumer2) fourth).accept(bounds2.top);
            }
            yield unit;
        }
        case 1 -> {
            final Scope scope = (Scope) other;
            final TextScope textScope = (TextScope) first;
            // When the scope is inactive no session starts, but the same Result2 is still
            // returned.
            if (textScope.isActive()) {
                final SessionRef sessionRef = (SessionRef) second;
                final TextLayoutState layoutState = (TextLayoutState) third;
                final EngineGateway scheduler2 = textScope.gateway;
                final Listener2 listRef = (Listener2) fourth;
                final Callback primaryCallback = textScope.primaryAction;
                final Callback secondaryCallback = textScope.secondaryAction;
                final Holder holder = new Holder();
                // The holder goes to the adapter empty and is filled only after startInput
                // returns, once the emitter exists.
                final Adapter adapter = new Adapter(scheduler2, primaryCallback, holder, 19);
                final Dispatch source = sessionRef.source;
                source.startInput(layoutState, listRef, adapter, secondaryCallback);
                final GuardedEmitter guardedLazy = new GuardedEmitter(sessionRef, source);
                // The same emitter is stored in three places: the session's cached value, the
                // holder and the text scope.
                sessionRef.cachedValue.set(guardedLazy);
                holder.value = guardedLazy;
                textScope.inputSession = guardedLazy;
            }
            yield new Result2(1);
        }
        case 2 -> {
            final AnimationState animationState = (AnimationState) other;
            final float currentValue = ((Number) animationState.valueState.getValue()).floatValue();
            final FloatHolder lastValue = (FloatHolder) first;
            // Example: a last value of 10 and a current value of 13 give a delta of 3; if the
            // easing consumes 2, the leftover 1 exceeds 0.5 and the animation is cancelled.
            final float delta = currentValue - lastValue.value;
            final float consumed = ((Easing) second).transform(delta);
            lastValue.value = ((Number) animationState.valueState.getValue()).floatValue();
            ((FloatHolder) third).value = ((Number) animationState.converter.fromVector.invoke(animationState.vector)).floatValue();
            if (Math.abs(delta - consumed) > 0.5) {
                animationState.cancel();
            }
            ((Logger22) fourth).getClass();
            yield unit;
        }
        case 3 -> {
            final long longValue = ((Number) other).longValue();
            final Animator infiniteTransition = (Animator) second;
            final FloatHolder scaleHolder = (FloatHolder) third;
            final CoroutineScope scope2 = (CoroutineScope) fourth;
            // A non-null provider overrides the time used for play time, while a restart below
            // still records the frame time itself.
            final ValueProvider timeProvider = (ValueProvider) ((ValueState) first).getValue();
            long longValue2;
            if (timeProvider != null) {
                longValue2 = ((Number) timeProvider.getValue()).longValue();
            } else {
                longValue2 = longValue;
            }
            final long startTime = infiniteTransition.startTimeNanos;
            final ObserverList animations = infiniteTransition.animations;
            // Long.MIN_VALUE marks a transition that has not started. A restart also happens when
            // the context's duration scale differs from the stored one, and it flags every entry
            // finished so that each restarts at the next play time.
            if (startTime == Long.MIN_VALUE || scaleHolder.value != SuspendingFlowUtils.getDurationScale(scope2.getCoroutineContext())) {
                infiniteTransition.startTimeNanos = longValue;
                for (int j = animations.size, m = 0; m < j; ++m) {
                    final AnimationValueState animationValueState = (AnimationValueState) animations.items[m];
                    animationValueState.isFinished = true;
                }
                scaleHolder.value = SuspendingFlowUtils.getDurationScale(scope2.getCoroutineContext());
            }
            final float scale = scaleHolder.value;
            // A zero scale snaps every entry to its target value instead of dividing by zero.
            if (scale == 0.0f) {
                for (int size = animations.size, k = 0; k < size; ++k) {
                    final AnimationValueState animationValueState2 = (AnimationValueState) animations.items[k];
                    animationValueState2.valueState.setValue(animationValueState2.animation.targetValue);
                    animationValueState2.isFinished = true;
                }
            } else {
                // Play time is the elapsed time divided by the scale; for example, 3,000,000 ns
                // since the start at scale 2 gives 1,500,000.
                final long playTime = (long) ((longValue2 - infiniteTransition.startTimeNanos) / scale);
                int allFinished = 1;
                for (int size2 = animations.size, i = 0; i < size2; ++i) {
                    final AnimationValueState entry = (AnimationValueState) animations.items[i];
                    // Only entries whose isRunning is false are advanced. isRunning is then set
                    // from isFinishedAt, so an entry past its end is skipped on later frames.
                    if (!entry.isRunning) {
                        entry.scope.refreshState.setValue((Object) false);
                        if (entry.isFinished) {
                            entry.isFinished = false;
                            entry.startTime = playTime;
                        }
                        final long elapsed = playTime - entry.startTime;
                        entry.valueState.setValue(entry.animation.valueAt(elapsed));
                        entry.isRunning = entry.animation.isFinishedAt(elapsed);
                    }
                    if (!entry.isRunning) {
                        allFinished = 0;
                    }
                }
                // The state is true while at least one entry still has isRunning false.
                infiniteTransition.isRunningState.setValue((Object) (allFinished == 0));
            }
            yield unit;
        }
        case 4 -> {
            final Scope scope3 = (Scope) other;
            final Wrapper minibufferRef = (Wrapper) first;
            // The new handler replaces any previous one, and the returned Signal carries the same
            // wrapper.
            minibufferRef.handler = new Handler2((Source) second, (Target) third, (Sink2) fourth, 1);
            yield new Signal(7, minibufferRef);
        }
        default -> {
            final BackStackEntry event2 = (BackStackEntry) other;
            event2.getClass();
            ((FlagHolder) first).enabled = true;
            // The flag is set before the dispatch, which receives an empty list as its last
            // argument.
            final Dispatcher2 eventDispatcher = (Dispatcher2) second;
            eventDispatcher.dispatch(((Key) third), (Bundle) fourth, event2, EmptyList.INSTANCE);
            yield unit;
        }
        };
    }
}
