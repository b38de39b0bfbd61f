/*
 * Runs under Robolectric, setting a composition on the tf0 view that holds a text button with
 * ButtonContentLambda(1) as its content, followed by a text that reads the pressed state. The test
 * first checks that the dumped tree holds both the "Add term" label and a Button. It then clicks
 * the button by that label. The button's lambda counts the click and sets the state, and the tree
 * must then show the new text.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A term screen button: its first-commit content (icon and padded label) inside a text button. */
@RunWith(RobolectricTestRunner.class)
public class ButtonContentLambdaTest {
    @Test
    public void addTermButtonShowsItsLabelAndClicks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        tf0 view = new tf0(activity);
        activity.setContentView(view);
        // A one-element array lets the lambda increment a counter it captures, because Java
        // lambdas can only capture effectively final locals.
        int[] clicks = {0};
        MutableState2 pressed = SharedUtils.mutableValue("not pressed");
        view.setContent((c, changed) -> {
            ag0 composer = (ag0) c;
            ComposeWidgets.textButton(() -> {
                clicks[0]++;
                pressed.setValue("pressed");
                return kotlin.Unit.INSTANCE;
            }, null, true, null, null, null, new ButtonContentLambda(1), composer, 0, 0);
            TextComposable.text((String) pressed.getValue(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 131070);
            return kotlin.Unit.INSTANCE;
        });
        // Runs the pending main-looper work so the composition is applied before the tree is
        // dumped.
        ShadowLooper.idleMainLooper();
        String tree = view.dumpTree();
        assertTrue(tree, tree.contains("Add term"));
        assertTrue(tree, tree.contains("Button"));

        view.click("Add term");
        // Idles again so the state change made by the click is recomposed before the tree is read
        // a second time.
        ShadowLooper.idleMainLooper();
        assertTrue(String.valueOf(clicks[0]), clicks[0] == 1);
        // The second check is needed because "not pressed" itself contains "pressed", so the first
        // check alone would also pass on the old text.
        assertTrue(view.dumpTree(), view.dumpTree().contains("pressed") && !view.dumpTree().contains("not pressed"));
    }
}
