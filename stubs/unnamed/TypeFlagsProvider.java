// Stand-in for one interface R8 merged into the type-system adapter under the name TypeFlagsProvider: Compose's platform typeface factory (a default or a named family at a weight and style).
package unnamed;

import android.graphics.Typeface;

public interface TypeFlagsProvider {
    Typeface createTypefaceFor(FontWeightHolder weight, int flags);

    Typeface createNamedTypeface(NamedFamily family, FontWeightHolder weight, int flags);
}
