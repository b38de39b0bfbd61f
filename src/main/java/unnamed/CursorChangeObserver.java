/*
 * Watches content changes in one of two ways, fixed by the constructor used. Built around a cursor
 * holder (kind 0), it requeries the holder's cursor when the holder is active and the cursor is
 * still open, and records the result in requeried. Built around an event channel (kind 1), it
 * pushes Unit into the channel on each change that carries a Uri.
 */
package unnamed;

import kotlin.Unit;

import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

public final class CursorChangeObserver extends ContentObserver {
    // 0: requeries the cursor of a cursor holder, 1: signals an event channel
    public final int kind;
    public final Object target;

    public CursorChangeObserver(CursorHolder cursorHolder) {
        // The no-argument Handler binds to the calling thread's Looper, so this constructor must
        // run on a thread that has one.
        super(new Handler());
        this.kind = 0;
        this.target = cursorHolder;
    }

    @Override
    public boolean deliverSelfNotifications() {
        switch (this.kind) {
            case 0:
                return true;
            default:
                return super.deliverSelfNotifications();
        }
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        switch (this.kind) {
            case 1:
                ((EventChannel) this.target).mapValue(Unit.INSTANCE);
                return;
            default:
                // For kind 0, the platform default forwards to onChange(boolean), which is where
                // the requery happens.
                super.onChange(selfChange, uri);
                return;
        }
    }

    @Override
    public void onChange(boolean selfChange) {
        switch (this.kind) {
            case 0:
                break;
            default:
                super.onChange(selfChange);
                return;
        }
        if (((CursorHolder) this.target).active) {
            Cursor cursor = ((CursorHolder) this.target).cursor;
            if (cursor != null && !cursor.isClosed()) {
                ((CursorHolder) this.target).requeried = ((CursorHolder) this.target).cursor.requery();
            }
        }
    }

    public CursorChangeObserver(EventChannel eventChannel, Handler handler) {
        super(handler);
        this.kind = 1;
        this.target = eventChannel;
    }
}
