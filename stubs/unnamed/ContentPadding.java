// Stand-in for androidx.compose.foundation.layout.PaddingValues under another name: EdgeInsets under the name its callers use (a ContentPadding fits every PaddingValues name, ModifierType too: Home's body, ComposeScreenLambda state 2, takes the Scaffold's inner padding under that name).
package unnamed;

public class ContentPadding extends EdgeInsets implements ModifierType {
    public ContentPadding(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
