// Stand-in for the text ParagraphIntrinsicInfo: a paragraph's intrinsics and its [startIndex, endIndex) in the whole text.
package unnamed;

public final class ParagraphIntrinsicInfo {
    public final ParagraphIntrinsicData intrinsics;
    public final int startIndex;
    public final int endIndex;

    public ParagraphIntrinsicInfo(ParagraphIntrinsicData intrinsics, int startIndex, int endIndex) {
        this.intrinsics = intrinsics;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }
}
