// Stand-in for the android text span helper: a Spannable builder and setSpan(spannable, span, start, end) (exclusive ends).
package unnamed;

import android.text.Spanned;
import android.text.SpannableStringBuilder;

public class SpanBuilder extends SpannableStringBuilder {
    public SpanBuilder(CharSequence text) {
        super(text);
    }

    public static void setSpan(SpanBuilder spannable, SpanTarget span, int start, int end) {
        spannable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
