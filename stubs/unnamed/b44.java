// Stand-in for androidx.compose.foundation.ScrollState under its obfuscated name: keeps the scroll position and the interaction source the scrollable modifier uses.
package unnamed;

public class b44 {
    public int value;

    public final u03 c = new u03();

    public b44(int initial) {
        this.value = initial;
    }
}
