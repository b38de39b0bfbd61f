// Stand-in for androidx.emoji2's TypefaceEmojiRasterizer under the name MatchContext: the emoji that a processor found (its code points).
package unnamed;

public final class MatchContext {
    public final int[] codePoints;

    public MatchContext(int[] codePoints) {
        this.codePoints = codePoints;
    }

    public int getCodepointsLength() {
        return codePoints.length;
    }

    public int getCodepointAt(int index) {
        return codePoints[index];
    }
}
