// Stand-in for the text FontWeight class: the one concrete class, so a weight fits every FontWeight name.
package unnamed;

public final class Weight extends FontWeightSpec {
    public static final Weight NORMAL = new Weight(400);

    public Weight(int value) {
        super(value);
    }
}
