// Stand-in for androidx.emoji2.text.EmojiSpan under the name EmojiSpanMarker: the span that marks an emoji in a text.
package unnamed;

public class EmojiSpanMarker {
    public final MatchContext emoji;

    public EmojiSpanMarker(MatchContext emoji) {
        this.emoji = emoji;
    }
}
