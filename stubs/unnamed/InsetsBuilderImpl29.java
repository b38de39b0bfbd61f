// Stand-in for androidx.core.view.WindowInsetsCompat.BuilderImpl29 under the name InsetsBuilderImpl29: InsetsBuilderImpl for API 29 and up.
package unnamed;

public class InsetsBuilderImpl29 extends InsetsBuilderImpl {
    public InsetsBuilderImpl29(WindowInsetsCompat source) {
        super(source);
    }
}
