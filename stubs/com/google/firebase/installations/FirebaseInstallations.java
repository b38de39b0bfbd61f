// Stand-in for the Firebase Installations client: a random installation id (FID) made and kept on this device. It asks no server and grants nothing.
package com.google.firebase.installations;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.android.gms.tasks.Task;

import java.security.SecureRandom;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.AppHandle;
import unnamed.zf5;

public final class FirebaseInstallations {
    static final String PREFS = "com.google.firebase.installations";
    static final String FID_KEY = "fid";

    private static FirebaseInstallations instance;

    private final AppHandle app;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "firebase-installations-executor");
        thread.setDaemon(true);
        return thread;
    });
    private final SecureRandom random = new SecureRandom();

    private FirebaseInstallations(AppHandle app) {
        this.app = app;
    }

    /** The installations client of the default app. */
    public static synchronized FirebaseInstallations getInstance() {
        AppHandle app = AppHandle.getInstance();
        if (instance == null || instance.app != app) {
            instance = new FirebaseInstallations(app);
        }
        return instance;
    }

    /** The installation id, made on first use and kept until delete(). */
    public Task<String> getId() {
        return zf5.call(executor, this::currentId);
    }

    /** Forgets the installation id; the next getId() makes a new one. */
    public Task<Void> delete() {
        return zf5.call(executor, () -> {
            app.ensureActive();
            prefs().edit().remove(FID_KEY).commit();
            return null;
        });
    }

    private synchronized String currentId() {
        app.ensureActive();
        SharedPreferences prefs = prefs();
        String fid = prefs.getString(FID_KEY, null);
        if (fid == null) {
            fid = newId();
            prefs.edit().putString(FID_KEY, fid).commit();
        }
        return fid;
    }

    /**
     * The first 22 URL-safe Base64 characters of 17 random bytes whose first four bits are set to
     * 0111, so the id starts with c, d, e or f.
     */
    private String newId() {
        byte[] bytes = new byte[17];
        random.nextBytes(bytes);
        bytes[0] = (byte) (0x70 | (bytes[0] & 0x0F));
        String encoded = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        return encoded.substring(0, 22);
    }

    private SharedPreferences prefs() {
        return app.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
