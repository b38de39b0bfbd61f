// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under the name Holder (its element field called value); R8 gave the same name to a saveable state holder (FACTORY) and an activity-result contract (the int constructor).
package unnamed;

public class Holder implements java.io.Serializable {
    // The saver used when the holder is remembered across recompositions: the default one.
    public static final StatusHolder FACTORY = SaverPolicies.DEFAULT;

    public Object value;
    public final int kind;

    public Holder() {
        this.kind = 0;
    }

    public Holder(int kind) {
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    public final <T> T current() {
        return (T) value;
    }
}
