// Stand-in for the text selection's bidi offset lookup: the two visual offsets (packed high/low 32 bits) at a raw offset of a selectable.
package unnamed;

public interface BidiResolver {
    long resolve(SelectableText layout, int offset);
}
