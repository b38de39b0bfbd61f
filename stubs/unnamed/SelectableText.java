// Stand-in for the foundation text selection layout info of one selectable (SelectableInfo) under the name its callers use: its id, line, raw handle offsets, previous offset and text layout.
package unnamed;

public final class SelectableText {
    public final long selectableId;

    public final int line;

    public final int startOffset;

    public final int endOffset;

    public final int previousOffset;

    public final ConfigType config;

    public SelectableText(long selectableId, int line, int startOffset, int endOffset, int previousOffset, ConfigType config) {
        this.selectableId = selectableId;
        this.line = line;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.previousOffset = previousOffset;
        this.config = config;
    }

    // Cross status of the raw handles: 0 crossed, 1 not crossed, 2 collapsed.
    public final int direction() {
        if (startOffset < endOffset) {
            return 1;
        }
        return startOffset > endOffset ? 0 : 2;
    }

    public final Boundary boundaryAt(int offset) {
        return new Boundary(config.directionAt(offset), offset, selectableId);
    }
}
