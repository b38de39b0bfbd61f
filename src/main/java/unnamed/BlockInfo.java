package unnamed;

import app.galdario.GaldaRioApp;

/**
 * Whether link attribution is blocked: a referral or partner code is only for an account not yet
 * made, so while someone is signed in on this device links are not stored (the install referrer
 * callbacks check the same).
 */
public final class BlockInfo {
    private final GaldaRioApp app;

    public BlockInfo(GaldaRioApp app) {
        this.app = app;
    }

    public boolean isBlocked() {
        return app.accountSyncManager().isSignedIn();
    }
}
