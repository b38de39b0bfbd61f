// Stand-in for androidx.compose.foundation.layout.Arrangement.spacedBy(space) under another name: SpacedArrangement under the name its callers use.
package unnamed;

public class br extends SpacedArrangement {
    public br(float space) {
        super(space);
    }
}
