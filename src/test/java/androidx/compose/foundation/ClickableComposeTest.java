/*
 * Checks that a clickable text composed into a view counts its clicks in state made during
 * composition, and that it redraws when a state flow it collects changes. One content lambda is
 * set on the view. Each click and the flow update is followed by idling the main looper, and then
 * the view's dumped tree is searched for the expected text.
 */
package androidx.compose.foundation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.MutableState2;
import unnamed.SharedUtils;
import unnamed.StateCollectors;
import unnamed.TextComposable;
import unnamed.ag0;
import unnamed.fp1;
import unnamed.sy2;
import unnamed.tf0;
import unnamed.vf0;
import unnamed.vy2;

/** The composed clickable of a.b/b, on the stand-in runtime: remembered state, clicks, flows. */
@RunWith(RobolectricTestRunner.class)
public class ClickableComposeTest {
    /**
     * The remaining arguments are fixed, so each call differs only in its text and modifier.
     */
    private static void text(String s, vy2 modifier, ag0 composer) {
        TextComposable.text(s, modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }

    @Test
    public void clickUpdatesRememberedStateAndFlowValuesRecompose() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MutableStateFlow<String> title = StateFlowKt.MutableStateFlow("First");
        fp1 indication = new fp1() { };
        tf0 view = new tf0(activity);
        activity.setContentView(view);
        view.setContent((c, changed) -> {
            ag0 composer = (ag0) c;
            Object slot = composer.K();
            // A new counter starting at 0 is made only when the slot read back equals vf0.a; the
            // count reaching 2 after two clicks depends on this same counter coming back on each
            // recomposition.
            if (slot == vf0.a) {
                slot = SharedUtils.mutableValue(0);
                composer.f0(slot);
            }
            MutableState2 count = (MutableState2) slot;
            // The title is read from the flow on every composition, so a later setValue on the
            // flow should replace what is shown.
            text((String) StateCollectors.collect(title, composer).getValue(), sy2.a, composer);
            // A non-jp1 indication with no source goes through the composed modifier of class b.
            vy2 clickable = a.b(sy2.a, null, indication, true, null, null,
                    () -> { count.setValue((Integer) count.getValue() + 1); return kotlin.Unit.INSTANCE; });
            text("Count: " + count.getValue(), clickable, composer);
            return kotlin.Unit.INSTANCE;
        });
        // Idling here lets the first composition finish before the tree is dumped.
        ShadowLooper.idleMainLooper();
        assertTrue(view.dumpTree(), view.dumpTree().contains("Count: 0"));

        // Clicks find the text by its label, which changes with each click; finding "Count: 1"
        // proves the first click recomposed.
        view.click("Count: 0");
        ShadowLooper.idleMainLooper();
        view.click("Count: 1");
        ShadowLooper.idleMainLooper();
        assertTrue(view.dumpTree(), view.dumpTree().contains("Count: 2"));

        title.setValue("Second");
        ShadowLooper.idleMainLooper();
        assertTrue(view.dumpTree(), view.dumpTree().contains("Second"));
        // This check shows the old title was replaced, not shown alongside the new one.
        assertFalse(view.dumpTree(), view.dumpTree().contains("First"));
    }
}
