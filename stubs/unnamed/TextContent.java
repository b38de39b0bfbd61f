// Stand-in for the text-input gap buffer that holds an EditingBuffer's text.
package unnamed;

public final class TextContent {
    private final StringBuilder buffer;

    public TextContent(String text) {
        this.buffer = new StringBuilder(text);
    }

    public int length() {
        return buffer.length();
    }

    public void replace(int start, int end, String text) {
        buffer.replace(start, end, text);
    }

    @Override
    public String toString() {
        return buffer.toString();
    }
}
