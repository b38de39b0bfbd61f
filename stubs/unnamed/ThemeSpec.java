// Stand-in for a theme/state parameter the app's screens hand down to their tabs (type only here).
package unnamed;

public interface ThemeSpec {
}
