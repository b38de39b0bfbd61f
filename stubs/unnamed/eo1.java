// Stand-in for androidx.compose.material3.IconKt (Icon) under its obfuscated name eo1: IconKt (which carries the members) under the name its callers use.
package unnamed;

public class eo1 extends IconKt {
    protected eo1() {
    }
}
