// Stand-in for androidx.compose.ui.Alignment.Companion (Start, CenterVertically, TopStart, ...) under the names its callers use, with its value classes; R8 merged into the name the frame-clock key, the never-equal policy and two kotlin-reflect singletons.
package unnamed;

public final class Alignments {
    private Alignments() {
    }

    /** A vertical alignment value (BiasAlignment.Vertical): fits every vertical-alignment name. */
    public static final class Vertical implements VerticalAlignment, Alignment2, VerticalAlignment2 {
        public final Bias bias;

        public Vertical(Bias bias) {
            this.bias = bias;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Vertical && ((Vertical) other).bias.equals(bias);
        }

        @Override
        public int hashCode() {
            return bias.hashCode();
        }

        @Override
        public String toString() {
            return "Vertical(" + bias.bias + ")";
        }
    }

    /** A two-axis alignment value (BiasAlignment): fits every Alignment name. */
    public static final class Both implements BoxAlignment, CornerAlignment {
        public final Bias horizontal;
        public final Bias vertical;

        public Both(float horizontalBias, float verticalBias) {
            this.horizontal = new Bias(horizontalBias);
            this.vertical = new Bias(verticalBias);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Both && ((Both) other).horizontal.equals(horizontal) && ((Both) other).vertical.equals(vertical);
        }

        @Override
        public int hashCode() {
            return horizontal.hashCode() * 31 + vertical.hashCode();
        }

        @Override
        public String toString() {
            return "BiasAlignment(" + horizontal.bias + ", " + vertical.bias + ")";
        }
    }

    static HorizontalAlignment horizontal(float bias) {
        return new HorizontalAlignment(new Bias(bias));
    }

    static Vertical vertical(float bias) {
        return new Vertical(new Bias(bias));
    }

    // Alignment.Start / CenterHorizontally (horizontal).
    public static final HorizontalAlignment start = horizontal(-1f);
    public static final HorizontalAlignment START = start;
    public static final HorizontalAlignment w = start;
    public static final HorizontalAlignment columnAlignment = start;
    public static final HorizontalAlignment horizontalAlignment = start;
    public static final HorizontalAlignment centerHorizontally = horizontal(0f);
    public static final HorizontalAlignment CENTER_HORIZONTALLY = centerHorizontally;
    public static final HorizontalAlignment CENTER = centerHorizontally;

    // Alignment.Top / CenterVertically (vertical).
    public static final Vertical top = vertical(-1f);
    public static final Vertical centerVertically = vertical(0f);
    public static final Vertical CENTER_VERTICALLY = centerVertically;
    public static final Vertical CENTER_VERTICAL = centerVertically;
    public static final Vertical u = centerVertically;
    public static final Vertical rowAlignment = centerVertically;
    public static final Vertical rowArrangement = centerVertically;

    // Alignment.TopStart / Center / BottomEnd (two axes).
    public static final Both topStart = new Both(-1f, -1f);
    public static final Both TOP_START = topStart;
    public static final Both center = new Both(0f, 0f);
    public static final Both boxAlignment = center;
    public static final Both contentAlignment = center;
    public static final Both bottomEnd = new Both(1f, 1f);

    /** MonotonicFrameClock.Key. */
    public static final kotlin.coroutines.CoroutineContext.Key CONTEXT_KEY = MonotonicFrameClock.Key;
    /** neverEqualPolicy(). */
    public static final rg3 statePolicy = rg3.NEVER_EQUAL;
    /** kotlin-reflect's AdditionalClassPartsProvider.None and PlatformDependentDeclarationFilter.All (R8 merged both into this class). */
    public static final Alignments defaultAlignment = new Alignments();
    public static final Alignments endAlignment = new Alignments();

    /** kotlin-reflect's FlexibleTypeDeserializer.ThrowException (R8 merged it into this class): the flexible-type slot of DeserializationComponents. */
    public static final JobScheduler scheduler = new JobScheduler() {
        @Override
        public String toString() {
            return "FlexibleTypeDeserializer.ThrowException";
        }
    };
}
