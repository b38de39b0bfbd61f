/*
 * Runs account data work on the given executor, but only while the Android user is unlocked,
 * because credential-protected storage is unavailable before that. The data store is wrapped in an
 * i82, built from the context and name passed in.
 */
package unnamed;

import android.content.Context;
import android.os.UserManager;

import java.util.Set;
import java.util.concurrent.Executor;

public final class UserUnlockedSync
        implements cl1,
        dl1 {
    public final i82 dataStore;
    public final Set accountIds;
    public final Executor executor;
    public final sp3 sharer;
    public final Context context;

    public final zf5 loadIfUnlocked() {
        // When the user is locked, returns ky2.k("") at once instead of scheduling vp0 work
        // variant 0.
        if (!this.context.getSystemService(UserManager.class).isUserUnlocked()) {
            return ky2.k("");
        }
        vp0 v0 = new vp0(0, this);
        return ky2.e(this.executor, v0);
    }

    public final void refreshIfNeeded() {
        // Schedules vp0 variant 1 only when accountIds is non-empty and the user is unlocked. The
        // value from ky2.e is not kept, and both other paths just call ky2.k(null).
        if (this.accountIds.size() > 0) {
            if (this.context.getSystemService(UserManager.class).isUserUnlocked()) {
                vp0 v0 = new vp0(1, this);
                ky2.e(this.executor, v0);
                return;
            }
            ky2.k(null);
            return;
        }
        ky2.k(null);
    }

    public UserUnlockedSync(Context context, String str, Set set, sp3 sharer, Executor executor) {
        i82 lazyStore = new i82(new be0(context, 1, str));
        this.dataStore = lazyStore;
        this.accountIds = set;
        this.executor = executor;
        this.sharer = sharer;
        this.context = context;
    }
}
