// Stand-in for androidx.core.view.WindowInsetsCompat.BuilderImpl30 under the name InsetsBuilderImpl30: InsetsBuilderImpl for API 30 and up.
package unnamed;

public class InsetsBuilderImpl30 extends InsetsBuilderImpl {
    public InsetsBuilderImpl30(WindowInsetsCompat source) {
        super(source);
    }
}
