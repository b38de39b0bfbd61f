// Stand-in for the FirebaseMessagingService base: a Service that takes MESSAGING_EVENT intents (a message's extras become the RemoteMessage, unnamed.ParcelableBundle) and NEW_TOKEN intents, and hands them to onMessageReceived / onNewToken on a worker thread.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.ParcelableBundle;

public abstract class FirebaseMessagingService extends Service {
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";
    public static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";

    private ExecutorService executor;
    private final Object lock = new Object();
    private int runningTasks;
    private int lastStartId;

    public FirebaseMessagingService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        executor = Executors.newSingleThreadExecutor(runnable -> new Thread(runnable, "Firebase-Messaging-Intent-Handle"));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Each intent is handled on the worker thread; the service stops once all have been. */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        synchronized (lock) {
            lastStartId = startId;
            runningTasks++;
        }
        if (intent == null) {
            finishTask();
            return START_NOT_STICKY;
        }
        executor.execute(() -> {
            try {
                handleIntent(intent);
            } finally {
                finishTask();
            }
        });
        return START_NOT_STICKY;
    }

    private void finishTask() {
        synchronized (lock) {
            runningTasks--;
            if (runningTasks == 0) {
                stopSelfResult(lastStartId);
            }
        }
    }

    /**
     * Handles one intent on the calling thread: NEW_TOKEN gives onNewToken(extra "token"); a
     * message gives onMessageReceived, or onDeletedMessages when its message_type is
     * "deleted_messages".
     */
    public void handleIntent(Intent intent) {
        String action = intent.getAction();
        if (ACTION_NEW_TOKEN.equals(action)) {
            onNewToken(intent.getStringExtra("token"));
            return;
        }
        if (ACTION_MESSAGING_EVENT.equals(action) || ACTION_RECEIVE.equals(action)) {
            Bundle extras = intent.getExtras();
            if (extras == null) {
                extras = new Bundle();
            }
            String messageType = extras.getString("message_type");
            if (messageType == null || "gcm".equals(messageType)) {
                onMessageReceived(new ParcelableBundle(extras));
            } else if ("deleted_messages".equals(messageType)) {
                onDeletedMessages();
            } else {
                Log.w("FirebaseMessaging", "Received message with unknown type: " + messageType);
            }
            return;
        }
        Log.d("FirebaseMessaging", "Unknown intent action: " + action);
    }

    public void onMessageReceived(ParcelableBundle message) {
    }

    public void onDeletedMessages() {
    }

    public void onNewToken(String token) {
    }

    @Override
    public void onDestroy() {
        if (executor != null) {
            executor.shutdown();
        }
        super.onDestroy();
    }
}
