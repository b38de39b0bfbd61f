// Stand-in for androidx.compose.material3.Typography under another name (the app's typography (its text-style roles)): a link in the line zy4 .. TextStyleSet (zy4 carries the styles).
package unnamed;

public abstract class AppTheme extends zy4 {
    protected AppTheme() {
    }
}
