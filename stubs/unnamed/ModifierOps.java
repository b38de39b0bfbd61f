// Stand-in for currentCompositeKeyHash and Modifier.clip, which R8 merged under one name.
package unnamed;

public final class ModifierOps {
    private ModifierOps() {
    }

    /** Modifier.clip(shape): the content is clipped to the shape (kept on the chain; nothing is drawn). */
    public static final class Clip extends ModifierElement {
        public final Object shape;

        public Clip(Object shape) {
            this.shape = shape;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Clip && java.util.Objects.equals(((Clip) o).shape, shape);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hashCode(shape);
        }
    }

    /** currentCompositeKeyHash. */
    public static int keyHash(ag0 composer) {
        return composer.compoundKeyHash;
    }

    public static vy2 clip(Modifier modifier, Object shape) {
        return modifier.k(new Clip(shape));
    }
}
