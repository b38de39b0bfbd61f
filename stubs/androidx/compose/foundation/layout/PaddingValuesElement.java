// Stand-in for androidx.compose.foundation.layout.PaddingValuesElement (Modifier.padding(PaddingValues)): keeps the padding values.
package androidx.compose.foundation.layout;

import unnamed.ModifierElement;

public final class PaddingValuesElement extends ModifierElement {
    /** A PaddingValues (ContentPadding, EdgeInsets, ...) or whatever value the caller passed as its padding. */
    public final Object paddingValues;

    public PaddingValuesElement(Object paddingValues) {
        this.paddingValues = paddingValues;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PaddingValuesElement && java.util.Objects.equals(((PaddingValuesElement) other).paddingValues, paddingValues);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(paddingValues);
    }

    @Override
    public String toString() {
        return "padding(" + paddingValues + ")";
    }
}
