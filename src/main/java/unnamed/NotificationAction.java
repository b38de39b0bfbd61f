/*
 * Holds one notification action: an optional icon, a title passed through
 * NotificationBuilder.limitLength, the PendingIntent to fire, and a new empty extras Bundle.
 * enabled starts true.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

public final class NotificationAction {
    public boolean enabled;
    public IconCompat icon;
    public int iconResId;

    public final CharSequence title;

    public final PendingIntent actionIntent;

    public final Bundle extras;

    public NotificationAction(int icon, CharSequence title, PendingIntent intent) {
        // An icon of 0 yields no IconCompat, which leaves iconResId at 0.
        IconCompat compat = icon == 0 ? null : IconCompat.a(icon);
        Bundle extras = new Bundle();
        this.enabled = true;
        this.icon = compat;
        // Only icons of type 2, IconCompat's resource type, copy their id into iconResId.
        if (compat != null && compat.getType() == 2) {
            this.iconResId = compat.getResId();
        }
        this.title = NotificationBuilder.limitLength(title);
        this.actionIntent = intent;
        this.extras = extras;
        this.enabled = true;
    }
}
