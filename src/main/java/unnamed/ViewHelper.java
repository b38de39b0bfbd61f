/*
 * Shared singleton whose bind passes the view to ViewUtils.prepare.
 */
package unnamed;

import android.view.View;

public final class ViewHelper {
   public static final ViewHelper instance = new ViewHelper();

   public final void bind(View view, ViewBindingInfo binding) {
      ViewUtils.prepare(view);
   }
}
