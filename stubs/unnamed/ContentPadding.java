// Stand-in for androidx.compose.foundation.layout.PaddingValues under another name: EdgeInsets under the name its callers use (a ContentPadding fits every PaddingValues name).
package unnamed;

public class ContentPadding extends EdgeInsets {
    public ContentPadding(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
