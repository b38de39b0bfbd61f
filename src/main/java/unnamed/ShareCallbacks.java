/*
 * Declares lifecycle callbacks (start, stop, pause, resume, cancel, reset, refresh, clear), a
 * result sink, a listener setter, and selection getters and setters.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public interface ShareCallbacks {
   void onStart();

   void onStop();

   void onCancel();

   void setListener(ShareListener listener);

   void setSelection(Set selection);

   void onResult(ShareResult result);

   void onResume();

   void onPause();

   Set getSelection();

   /**
    * Takes a LinkedHashSet, so the selection keeps insertion order.
    */
   void setOrderedSelection(LinkedHashSet selection);

   void onReset();

   void onRefresh();

   void onClear();
}
