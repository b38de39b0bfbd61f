// Stand-in for androidx.core.view.WindowInsetsCompat.BuilderImpl under the name InsetsBuilderImpl: insets set by type, built into a WindowInsetsCompat.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class InsetsBuilderImpl {
    public final WindowInsetsCompat source;
    protected final Map<Integer, Insets> byType = new LinkedHashMap<>();

    public InsetsBuilderImpl(WindowInsetsCompat source) {
        this.source = source;
    }

    /** The insets of the type bits (each bit alike). */
    public void setInsets(int type, Insets insets) {
        for (int bit = 1; bit <= 256; bit <<= 1) {
            if ((type & bit) != 0) {
                byType.put(bit, insets);
            }
        }
    }

    public WindowInsetsCompat build() {
        final Map<Integer, Insets> set = new LinkedHashMap<>(byType);
        final WindowInsetsCompat from = source;
        // The API 20, 29 and 30 subclasses inherit this build, so none makes platform
        // WindowInsets, as the library's builders from API 20 up do.
        return new WindowInsetsCompat(new InsetsImpl(new WindowInsetsWrapper()) {
            @Override
            public Insets getInsets(int type) {
                int left = 0, top = 0, right = 0, bottom = 0;
                for (int bit = 1; bit <= 256; bit <<= 1) {
                    if ((type & bit) == 0) {
                        continue;
                    }
                    Insets i = set.containsKey(bit) ? set.get(bit) : from != null ? from.getInsets(bit) : Insets.NONE;
                    left = Math.max(left, i.left);
                    top = Math.max(top, i.top);
                    right = Math.max(right, i.right);
                    bottom = Math.max(bottom, i.bottom);
                }
                return Insets.of(left, top, right, bottom);
            }
        });
    }
}
