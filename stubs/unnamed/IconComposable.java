// Stand-in for androidx.compose.material3.IconKt (Icon) under another name: IconKt (which carries the members) under the name its callers use.
package unnamed;

public class IconComposable extends IconKt {
    protected IconComposable() {
    }
}
