// Stand-in for one interface R8 merged into the type-system adapter under the name TypeFlagsProvider: Compose's platform typeface factory (a default or a named family at a weight and style).
package unnamed;

import android.graphics.Typeface;

public interface TypeFlagsProvider {
    Typeface createTypefaceFor(FontWeightHolder weight, int flags);

    Typeface createNamedTypeface(NamedFamily family, FontWeightHolder weight, int flags);

    /** The android Typeface style for a weight and font style (flags 1 = italic): bold from W600 up, so NORMAL 0, BOLD 1, ITALIC 2, BOLD_ITALIC 3. */
    static int classifyBounds(FontWeight weight, int flags) {
        boolean bold = weight.compareTo(FontWeightHolder.semiBold) >= 0;
        boolean italic = flags == 1;
        if (bold && italic) {
            return Typeface.BOLD_ITALIC;
        }
        if (bold) {
            return Typeface.BOLD;
        }
        return italic ? Typeface.ITALIC : Typeface.NORMAL;
    }
}
