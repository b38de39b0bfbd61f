// Stand-in for the text block whose widths a DirectionalWidthProvider measures (type only here).
package unnamed;

public interface TextBlock {
}
