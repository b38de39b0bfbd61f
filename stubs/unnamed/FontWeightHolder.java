// Stand-in for the text FontWeight companion constants (Normal, Medium, SemiBold, Bold, ...) under an invented name.
package unnamed;

public abstract class FontWeightHolder extends FontWeight {
    public static final FontWeightHolder NORMAL = new Weight(400);
    public static final FontWeightHolder MEDIUM = new Weight(500);
    public static final FontWeightHolder semiBold = new Weight(600);
    public static final FontWeightHolder bold = new Weight(700);
    /** Emphasis weight (Bold). */
    public static final FontWeightHolder emphasized = bold;
    /** Bold, under the name an R8-merged holder reads (j). */
    public static final FontWeightHolder j = bold;
    /** The selected-state weight (SemiBold). */
    public static final FontWeightHolder m = semiBold;
    /** The plain-state weight (Normal). */
    public static final FontWeightHolder k = NORMAL;

    protected FontWeightHolder(int value) {
        super(value);
    }
}
