// Stand-in for androidx.compose.foundation.layout.Arrangement (Start, Top, ...) under the names its callers use, with its value class.
package unnamed;

public final class Arrangements {
    private Arrangements() {
    }

    /** A fixed arrangement (Arrangement.Start, Top, Center, ...): fits row and column arrangement names. */
    public static final class Fixed implements RowArrangement, VerticalArrangement {
        public static final Fixed START = new Fixed("Start");
        public static final Fixed TOP = new Fixed("Top");
        public static final Fixed CENTER = new Fixed("Center");

        public final String name;

        public Fixed(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return "Arrangement#" + name;
        }
    }

    public static final Fixed start = Fixed.START;
    public static final Fixed rowArrangement = Fixed.START;
    public static final Fixed top = Fixed.TOP;
    public static final Fixed TOP = Fixed.TOP;
    public static final Fixed columnArrangement = Fixed.TOP;
}
