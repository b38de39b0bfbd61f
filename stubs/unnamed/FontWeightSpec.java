// Stand-in for the text FontWeight class under a further name (heading weights for markdown).
package unnamed;

public abstract class FontWeightSpec extends FontWeightHolder {
    public static final FontWeightSpec subheadingWeight = new Weight(600);
    public static final FontWeightSpec headingWeight = new Weight(700);

    protected FontWeightSpec(int value) {
        super(value);
    }
}
