// Stand-in for androidx.activity.ComponentActivity under its obfuscated name: the base of the app's activities (a plain Activity here).
package unnamed;

public class td0 extends android.app.Activity {
    public td0() {
    }
}
