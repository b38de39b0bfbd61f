// Stand-in for androidx.core.view.WindowInsetsCompat.BuilderImpl20 under the name InsetsBuilderImpl20: InsetsBuilderImpl for API 20 and up.
package unnamed;

public class InsetsBuilderImpl20 extends InsetsBuilderImpl {
    public InsetsBuilderImpl20(WindowInsetsCompat source) {
        super(source);
    }
}
