/*
 * A TouchDelegate that sends a gesture starting inside a target rectangle to a delegate view until
 * the gesture is cancelled or a new one starts. A down inside touchArea starts tracking, and the
 * moves, up and cancel that follow are sent on. Within the slop-widened area but outside the
 * delegate's bounds, an event is moved to the delegate's centre; otherwise its coordinates are
 * made relative to the delegate. Events of an untracked gesture return false without being sent
 * on.
 */
package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewConfiguration;

public final class ExpandedTouchDelegate extends TouchDelegate {
   public final int touchSlop;
   public final Rect touchArea;
   public final Rect expandedArea;
   public final Rect delegateBounds;
   public final View delegateView;
   public boolean tracking;

   @Override
   public final boolean onTouchEvent(MotionEvent event) {
      int x = (int)event.getX();
      int y = (int)event.getY();
      boolean handled;
      boolean consumed;
      boolean reroute;
      switch (event.getAction()) {
         // The actions follow MotionEvent: 0 is down, 1 up, 2 move and 3 cancel.
         case 0:
            if (this.touchArea.contains(x, y)) {
               this.tracking = true;
               handled = true;
               reroute = true;
            } else {
               this.tracking = false;
               handled = false;
               reroute = true;
            }
            break;
         case 1:
         case 2:
            // Once the pointer leaves the slop area the event is no longer recentred
            if (this.tracking) {
               reroute = this.expandedArea.contains(x, y);
            } else {
               reroute = true;
            }

            handled = this.tracking;
            break;
         case 3:
            // A cancel is sent on only if a gesture was being tracked, and it ends tracking. An up
            // leaves tracking set until the next down.
            handled = this.tracking;
            this.tracking = false;
            reroute = true;
            break;
         default:
            handled = false;
            reroute = true;
      }

      consumed = handled;
      if (consumed) {
         if (reroute && !this.delegateBounds.contains(x, y)) {
            // Putting the event at the view's centre makes it land inside the view. For example, a
            // 100 by 40 view receives (50, 20).
            event.setLocation((float)(this.delegateView.getWidth() / 2), (float)(this.delegateView.getHeight() / 2));
         } else {
            // Coordinates become relative to the delegate's top-left corner. With bounds starting
            // at (20, 30), a touch at (25, 40) becomes (5, 10).
            event.setLocation((float)(x - this.delegateBounds.left), (float)(y - this.delegateBounds.top));
         }

         return this.delegateView.dispatchTouchEvent(event);
      } else {
         return false;
      }
   }

   public ExpandedTouchDelegate(Rect targetBounds, Rect viewBounds, View view) {
      super(targetBounds, view);
      this.touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
      this.touchArea = new Rect();
      this.expandedArea = new Rect();
      this.delegateBounds = new Rect();
      this.touchArea.set(targetBounds);
      this.expandedArea.set(targetBounds);
      // A negative inset widens every side by touchSlop. With a slop of 8, (10,10,50,50) becomes
      // (2,2,58,58).
      this.expandedArea.inset(-this.touchSlop, -this.touchSlop);
      this.delegateBounds.set(viewBounds);
      this.delegateView = view;
   }
}
