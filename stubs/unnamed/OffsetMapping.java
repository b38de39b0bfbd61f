// Stand-in for the text OffsetMapping between original and transformed text.
package unnamed;

public interface OffsetMapping {
    int toOriginal(int offset);
}
