// Stand-in for androidx.compose.foundation.layout.Arrangement.spacedBy(space) under another name: SpacedArrangement under the name its callers use.
package unnamed;

public class Spacing extends SpacedArrangement {
    public Spacing(float space) {
        super(space);
    }
}
