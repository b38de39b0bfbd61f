// Stand-in for androidx.compose.material3.Typography under another name (the app's typography): a link in the line zy4 .. TextStyleSet (zy4 carries the styles).
package unnamed;

public abstract class AppTypography extends AppTheme {
    protected AppTypography() {
    }
}
