// Stand-in for the text LineBreak constants (packed strategy, strictness and word break; Simple = 0x010101).
package unnamed;

public final class LineBreaks {
    public static final int SIMPLE = 0x010101;

    private LineBreaks() {
    }
}
