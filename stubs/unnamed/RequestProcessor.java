// Stand-in for two classes R8 gave one name: androidx.navigation.NavDeepLinkRequest (the Uri, action and MIME type of an intent, made from the intent)
// and androidx.emoji2's EmojiProcessor (findBoundary: walks the emoji of a text span and tells a Matcher of each).
package unnamed;

import android.content.Intent;
import android.net.Uri;

import java.text.BreakIterator;

public final class RequestProcessor {
    public final Uri uri;
    public final String action;
    public final String mimeType;

    /** The deep-link request of an intent. */
    public RequestProcessor(Intent intent) {
        this.uri = intent.getData();
        this.action = intent.getAction();
        this.mimeType = intent.getType();
    }

    /** An emoji processor (no request). */
    public RequestProcessor() {
        this.uri = null;
        this.action = null;
        this.mimeType = null;
    }

    /**
     * EmojiProcessor.process: each emoji (a grapheme cluster that starts with an emoji code point) between start and end
     * goes to the matcher until it says stop or maxEmojis were found; returns the matcher's result.
     */
    public Object findBoundary(CharSequence text, int start, int end, int maxEmojis, boolean processAll, Matcher matcher) {
        String s = text.toString();
        BreakIterator clusters = BreakIterator.getCharacterInstance();
        clusters.setText(s);
        int found = 0;
        int from = clusters.isBoundary(start) ? start : clusters.preceding(start);
        if (from == BreakIterator.DONE) {
            from = 0;
        }
        for (int to = clusters.following(from); to != BreakIterator.DONE && from < end && found < maxEmojis; from = to, to = clusters.next()) {
            int cp = s.codePointAt(from);
            if (isEmoji(cp)) {
                found++;
                int[] cps = s.substring(from, to).codePoints().toArray();
                if (!matcher.matches(text, from, to, new MatchContext(cps))) {
                    break;
                }
            }
        }
        return matcher.self();
    }

    static boolean isEmoji(int cp) {
        if (cp >= 0x1F1E6 && cp <= 0x1F1FF) {
            return true;
        }
        int type = Character.getType(cp);
        return type == Character.OTHER_SYMBOL && (cp >= 0x1F000 || (cp >= 0x2600 && cp <= 0x27BF) || cp == 0x2B50 || cp == 0x2B55);
    }
}
