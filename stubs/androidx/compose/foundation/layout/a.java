// Stand-in for androidx.compose.foundation.layout.BoxScopeInstance under its R8 name (R8 merged RowScope.align into it): Modifier.align appends an alignment element.
package androidx.compose.foundation.layout;

import unnamed.Modifier;
import unnamed.ModifierElement;
import unnamed.vy2;

public final class a {
    public static final a a = new a();

    private a() {
    }

    /** The child-alignment element (BoxChildDataElement / VerticalAlignElement): keeps the alignment. */
    public static final class AlignElement extends ModifierElement {
        public final Object alignment;

        public AlignElement(Object alignment) {
            this.alignment = alignment;
        }

        @Override
        public String toString() {
            return "align(" + alignment + ")";
        }
    }

    /** BoxScope.align(alignment) or RowScope.align(verticalAlignment). */
    public vy2 a(Modifier modifier, Object alignment) {
        return modifier.k(new AlignElement(alignment));
    }
}
