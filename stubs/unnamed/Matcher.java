// Stand-in for androidx.emoji2's EmojiProcessor.EmojiProcessCallback under the name Matcher: told of each emoji found (return whether to go on), then asked for its result.
package unnamed;

public interface Matcher {
    Object self();

    boolean matches(CharSequence text, int start, int end, MatchContext emoji);
}
