/*
 * Each start command promotes the service to the foreground through DownloadForeground.start and
 * then immediately asks to stop for that start id, so the service runs only briefly per command.
 * It returns START_NOT_STICKY so the system does not recreate it after a kill, refuses binding,
 * and logs when destroyed.
 */
package app.galdario.engine;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.BackgroundDispatcher;
import unnamed.DownloadForeground;
import unnamed.LogLevel;
import unnamed.Logger2;
import unnamed.MainDispatcherHolder;
import unnamed.nv0;
import unnamed.qq1;

/**
 * Model download service that enters the foreground when started and then
 * stops itself again.
 */
public final class ModelDownloadService extends Service {

    public ModelDownloadService() {
        BackgroundDispatcher dispatcher = nv0.defaultDispatcher;
        qq1.createScope(MainDispatcherHolder.main);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null; // not a bound service
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        DownloadForeground.start(this);
        // Stopping by startId rather than plain stopSelf means a newer start command that arrived
        // meanwhile keeps the service alive.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        Logger2.log(LogLevel.I, "dl", "download service stopped", false);
        super.onDestroy();
    }
}
