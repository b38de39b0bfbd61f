/*
 * Runs the foreground side of a recording session, driven entirely by start intents. Known actions
 * forward pause, resume and stop to the shared AutoVoiceSession, or show and hide a floating
 * caption overlay window. Any other start, including a sticky restart with a null intent, posts
 * the recording notification and holds a partial wake lock while not paused. Session status and
 * transcript come from the session's audioSource state flow. The overlay views live in three
 * fields that are set and cleared together, and the static overlayShownState mirrors whether the
 * overlay is attached. onDestroy removes the overlay, cancels serviceScope and releases the lock.
 */
package app.galdario.session;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.galdario.GaldaRioApp;
import app.galdario.MainActivity;
import app.galdario.R;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.text.StringsKt;
import unnamed.NotificationBuilder;
import unnamed.MainDispatcherHolder;
import unnamed.StopRecordingClickListener;
import unnamed.MatchGroups;
import unnamed.AtomicStateRef;
import unnamed.BackgroundDispatcher;
import unnamed.j03;
import unnamed.ParentJob;
import unnamed.LogLevel;
import unnamed.TransactionAction;
import unnamed.JsonBuilder;
import unnamed.ks1;
import unnamed.Logger2;
import unnamed.StateFlows;
import unnamed.nv0;
import unnamed.AutoVoiceSession;
import unnamed.SyncFetcher;
import unnamed.ReversedIterator;
import unnamed.qq1;
import unnamed.CoroutineUtils;
import unnamed.NotificationAction;
import unnamed.PermissionStatus;
import unnamed.ChunkInfo;
import unnamed.RecordingStatus;
import unnamed.CoroutineScope3;
import unnamed.ForegroundStarter;
import unnamed.SessionState2;
import unnamed.ConfigHolder2;
import unnamed.OpenMainActivityListener;

/**
 * Foreground recording service.
 *
 * <p>Responsibilities: - Holds a foreground notification while a session
 * runs. - Provides notification actions: Pause/Resume, Stop. - Manages an
 * optional caption overlay (Draw Over Apps permission). - Acquires a partial
 * wake lock while recording.
 */
public final class RecordingService extends Service {

    /**
     * Static, so it outlives any single service instance. It becomes true only after the overlay
     * view was added to the window manager, and it is reset to false on failure and in
     * hideCaptionOverlay.
     */
    public static final AtomicStateRef overlayShownState;

    // Expose overlay state for external observation
    public static final ConfigHolder2 overlayShownFlow;

    static {
        AtomicStateRef stateFlow = StateFlows.newStateFlow(Boolean.FALSE);
        overlayShownState = stateFlow;
        // Observers get the same underlying state through this ConfigHolder2 wrapper; writes go
        // through overlayShownState.
        overlayShownFlow = new ConfigHolder2(stateFlow);
    }

    /**
     * Created lazily on the first start that reaches the notification path. It is not
     * reference-counted, so one release undoes any number of acquires.
     */
    public PowerManager.WakeLock wakeLock;
    /**
     * captionOverlay being non-null means the view is currently attached; updateCaptions and the
     * show action rely on this.
     */
    public LinearLayout captionOverlay;
    public TextView captionTextView;
    public TextView statusTextView;
    /**
     * A supervisor job on the immediate main dispatcher: a failing child does not cancel its
     * siblings, and UI work can run without an extra dispatch. The scope is cancelled in
     * onDestroy.
     */
    public final CoroutineScope3 serviceScope;

    public RecordingService() {
        kotlinx.coroutines.CompletableJob job = j03.supervisorJob();
        BackgroundDispatcher dispatcher = nv0.defaultDispatcher;
        this.serviceScope = qq1.createScope(StateFlows.plus(job, MainDispatcherHolder.main.getImmediate()));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Starts the service's long-running coroutine in serviceScope with this service as its
        // argument; it lives until the scope is cancelled.
        TransactionAction action = new TransactionAction(8, null, this);
        ks1.launch(this.serviceScope, null, null, action, 3);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogLevel warn = LogLevel.W;
        LogLevel info = LogLevel.I;
        GaldaRioApp instance = GaldaRioApp.instance;
        AutoVoiceSession session = CoroutineUtils.container().recordingSession();
        ConfigHolder2 audioSource = session.audioSource;
        // The system passes a null intent when it restarts the sticky service, so action is null
        // in that case.
        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            switch (action) {
                // Resume and pause only forward to the session and return before the notification
                // code, so the notification text and toggle action are not rebuilt by these
                // branches.
                case "app.galdario.action.RESUME": {
                    Logger2.log(info, "svc", "resume from notification", false);
                    session.resumeRecording();
                    return START_STICKY;
                }
                // Without overlay permission this action hides any existing overlay instead. With
                // permission, an overlay that is already shown is only refreshed, not rebuilt.
                case "app.galdario.action.SHOW_CAPTIONS": {
                    boolean isGranted =
                            SyncFetcher.overlayPermission(this) == PermissionStatus.GRANTED;
                    if (isGranted) {
                        SessionState2 sessionState = (SessionState2) audioSource.flow.getValue();
                        if (this.captionOverlay != null) {
                            updateCaptions(sessionState);
                            return START_STICKY;
                        }
                        if (SyncFetcher.overlayPermission(this) != PermissionStatus.GRANTED) {
                            return START_STICKY;
                        }
                        // The card is a vertical column: a status line at 14sp, a caption at 22sp
                        // limited to 5 lines, and a right-aligned row with an open-app button and
                        // a Stop button, each at least 48dp tall.
                        LinearLayout linearLayout = new LinearLayout(this);
                        linearLayout.setOrientation(LinearLayout.VERTICAL);
                        linearLayout.setGravity(Gravity.START);
                        linearLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LOCALE);
                        linearLayout.setPadding(dpToPx(14), dpToPx(12), dpToPx(14), dpToPx(12));
                        linearLayout.setElevation(dpToPx(8));
                        GradientDrawable gradientDrawable = new GradientDrawable();
                        gradientDrawable.setCornerRadius(dpToPx(14));
                        // A nearly opaque dark fill with a translucent white 1dp stroke and 14dp
                        // rounded corners.
                        gradientDrawable.setColor(Color.argb(244, 25, 25, 29));
                        gradientDrawable.setStroke(dpToPx(1), Color.argb(150, 255, 255, 255));
                        linearLayout.setBackground(gradientDrawable);
                        linearLayout.setOnClickListener(new OpenMainActivityListener(this, 0));
                        TextView textView = new TextView(this);
                        textView.setTextColor(-1);
                        textView.setTextSize(2, 14.0F);
                        textView.setPadding(0, 0, 0, dpToPx(6));
                        TextView textView2 = new TextView(this);
                        textView2.setTextColor(-1);
                        textView2.setTextSize(2, 22.0F);
                        textView2.setLineSpacing(0.0F, 1.12F);
                        textView2.setMaxLines(5);
                        textView2.setContentDescription(getString(R.string.floating_captions));
                        textView2.setPadding(0, 0, 0, dpToPx(10));
                        LinearLayout linearLayout2 = new LinearLayout(this);
                        linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
                        linearLayout2.setGravity(Gravity.END);
                        linearLayout2.setLayoutDirection(View.LAYOUT_DIRECTION_LOCALE);
                        Button button = new Button(this);
                        button.setText(getString(R.string.app_name));
                        button.setContentDescription(getString(R.string.app_name));
                        button.setMinHeight(dpToPx(48));
                        button.setOnClickListener(new OpenMainActivityListener(this, 1));
                        Button button2 = new Button(this);
                        button2.setText(getString(R.string.stop));
                        button2.setContentDescription(getString(R.string.stop));
                        button2.setMinHeight(dpToPx(48));
                        button2.setOnClickListener(new StopRecordingClickListener());
                        linearLayout2.addView(button);
                        linearLayout2.addView(button2);
                        linearLayout.addView(textView, new LinearLayout.LayoutParams(-1, -2));
                        linearLayout.addView(textView2, new LinearLayout.LayoutParams(-1, -2));
                        linearLayout.addView(linearLayout2, new LinearLayout.LayoutParams(-1, -2));
                        // The width is the screen width minus a 24dp margin, capped at 520dp. For
                        // example, at density 2.75 on a 1080px-wide screen: 1080 - 66 = 1014px,
                        // which is below the 1430px cap, so 1014px is used.
                        int dpToPx =
                                getResources().getDisplayMetrics().widthPixels - dpToPx(24);
                        // 2038 is TYPE_APPLICATION_OVERLAY, 264 combines FLAG_NOT_FOCUSABLE and
                        // FLAG_LAYOUT_IN_SCREEN so the card never takes key focus, and -3 is
                        // PixelFormat.TRANSLUCENT. A height of -2 wraps the content.
                        WindowManager.LayoutParams layoutParams =
                                new WindowManager.LayoutParams(
                                        Math.min(dpToPx, dpToPx(520)),
                                        -2,
                                        2038,
                                        264,
                                        -3);
                        layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                        layoutParams.y = dpToPx(18);
                        // The fields and shown state are set only after addView succeeds. If it
                        // throws, everything is reset to the hidden state and the service keeps
                        // running.
                        try {
                            Object systemService4 = getSystemService("window");
                            ((WindowManager) systemService4).addView(linearLayout, layoutParams);
                            this.captionOverlay = linearLayout;
                            this.captionTextView = textView2;
                            this.statusTextView = textView;
                            overlayShownState.updateState(null, Boolean.TRUE);
                            updateCaptions(sessionState);
                            return START_STICKY;
                        } catch (Throwable th) {
                            Logger2.log(warn, "svc",
                                    "caption overlay unavailable: ".concat(th.getClass().getSimpleName()), false);
                            this.captionOverlay = null;
                            this.captionTextView = null;
                            this.statusTextView = null;
                            overlayShownState.updateState(null, Boolean.FALSE);
                            return START_STICKY;
                        }
                    }
                    hideCaptionOverlay();
                    return START_STICKY;
                }
                case "app.galdario.action.HIDE_CAPTIONS":
                    hideCaptionOverlay();
                    return START_STICKY;
                // The wake lock is released before the session is told to stop, and
                // START_NOT_STICKY keeps the system from restarting the service after this.
                case "app.galdario.action.STOP": {
                    Logger2.log(info, "svc", "stop from notification", false);
                    releaseWakeLock("stopped");
                    session.stopRecording2();
                    return START_NOT_STICKY;
                }
                case "app.galdario.action.PAUSE": {
                    Logger2.log(info, "svc", "pause from notification", false);
                    session.pauseRecording();
                    return START_STICKY;
                }
                // Unknown actions fall through to the notification path exactly like an intent
                // with no action.
                default:
                    break;
            }
        }

        // A sticky restart delivers a null intent; stop if nothing is being recorded.
        if (intent == null
                && ((SessionState2) audioSource.flow.getValue()).status == RecordingStatus.IDLE) {
            Logger2.log(warn, "svc", "restarted with no active session; stopping", false);
            stopSelf();
            return START_NOT_STICKY;
        }
        Object systemService3 = getSystemService("notification");
        NotificationManager notificationManager = (NotificationManager) systemService3;
        // The channel is created only when missing; importance 2 is IMPORTANCE_LOW.
        if (notificationManager.getNotificationChannel("mn_recording") == null) {
            NotificationChannel notificationChannel =
                    new NotificationChannel(
                            "mn_recording", getString(R.string.notif_channel_name), 2);
            notificationChannel.setDescription(getString(R.string.notif_channel_desc));
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // An explicit intent supplies the paused state through the "paused" extra, defaulting to
        // false. A null intent derives it from the session: PAUSED or PAUSING count as paused.
        boolean booleanExtra =
                intent != null
                        ? intent.getBooleanExtra("paused", false)
                        : ((SessionState2) audioSource.flow.getValue()).status
                        == RecordingStatus.PAUSED
                        || ((SessionState2) audioSource.flow.getValue()).status
                        == RecordingStatus.PAUSING;
        Intent intent2 = new Intent(this, MainActivity.class);
        // FLAG_ACTIVITY_SINGLE_TOP reuses an existing MainActivity on top. The PendingIntent flags
        // are FLAG_UPDATE_CURRENT together with FLAG_IMMUTABLE.
        intent2.setFlags(536870912);
        PendingIntent activity =
                PendingIntent.getActivity(this, 0, intent2, 201326592);
        NotificationBuilder builder2 = new NotificationBuilder(this, "mn_recording");
        builder2.notification.icon = R.drawable.ic_stat_mic;
        builder2.contentTitle = NotificationBuilder.limitLength(getString(R.string.app_name));
        String string = getString(booleanExtra ? R.string.notif_paused : R.string.notif_recording);
        builder2.contentText = NotificationBuilder.limitLength(string);
        builder2.setFlag(2, true);
        builder2.priority = -1;
        builder2.contentIntent = activity;

        // The notification shows exactly one toggle, Resume when paused and Pause otherwise,
        // followed by Stop. Request codes 1, 2 and 3 keep the three PendingIntents distinct.
        if (booleanExtra) {
            String string2 = getString(R.string.resume);
            PendingIntent createServiceIntent = createServiceIntent(1, "app.galdario.action.RESUME");
            builder2.actions.add(new NotificationAction(0, string2, createServiceIntent));
        } else {
            String string3 = getString(R.string.pause);
            PendingIntent createServiceIntent2 = createServiceIntent(2, "app.galdario.action.PAUSE");
            builder2.actions.add(new NotificationAction(0, string3, createServiceIntent2));
        }
        String string4 = getString(R.string.stop);
        PendingIntent createServiceIntent3 = createServiceIntent(3, "app.galdario.action.STOP");
        builder2.actions.add(new NotificationAction(0, string4, createServiceIntent3));
        Notification notification = builder2.build();
        // API 30 and later go through ForegroundStarter; older versions call startForeground with
        // notification id 1.
        if (Build.VERSION.SDK_INT >= 30) {
            ForegroundStarter.start(
                    this,
                    notification);
        } else {
            startForeground(1, notification);
        }
        PowerManager.WakeLock wakeLock = this.wakeLock;
        if (wakeLock == null) {
            Object systemService5 = getSystemService("power");
            PowerManager powerManager = (PowerManager) systemService5;
            // Lock level 1 is PARTIAL_WAKE_LOCK, which keeps the CPU running while the screen may
            // turn off.
            wakeLock = powerManager.newWakeLock(1, "mn:recording");
            wakeLock.setReferenceCounted(false);
            this.wakeLock = wakeLock;
        }
        // While paused the lock is released, so it is held only during active recording.
        if (booleanExtra) {
            releaseWakeLock("paused");
            return START_STICKY;
        }
        if (!wakeLock.isHeld()) {
            // Re-acquiring is skipped when the lock is already held. The 86,400,000 ms timeout,
            // one day, ends the hold even if no release ever happens.
            wakeLock.acquire(24 * 60 * 60 * 1000L);
            Logger2.log(info, "svc", "wake lock acquired", false);
        }

        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // The overlay is removed first and the scope cancelled next, so no coroutine can refresh
        // or re-add views during teardown; the lock is released last.
        hideCaptionOverlay();
        qq1.cancel(this.serviceScope, null);
        releaseWakeLock("destroyed");
        wakeLock = null;
        super.onDestroy();
    }

    // ---- helpers ----

    /** The session's status and transcript as the service follows them (its captions and notification). */
    public final kotlinx.coroutines.flow.StateFlow sessionStates() {
        return CoroutineUtils.container().recordingSession().audioSource.flow;
    }

    /**
     * The returned PendingIntent redelivers action to this service through onStartCommand.
     * FLAG_UPDATE_CURRENT replaces the extras of an existing intent with the same request code.
     */
    public final PendingIntent createServiceIntent(final int requestCode, final String action) {
        Intent intent = new Intent(this, RecordingService.class);
        intent.setAction(action);
        PendingIntent foregroundService =
                PendingIntent.getService(
                        this, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return foregroundService;
    }

    public final int dpToPx(final int dp) {
        // The cast truncates toward zero: 14dp at density 2.625 gives 36.75, which becomes 36px.
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    /**
     * Leaves the lock untouched when it is null or not held, but always logs the reason.
     */
    public final void releaseWakeLock(final String reason) {
        PowerManager.WakeLock lock = wakeLock;
        if (lock != null && lock.isHeld()) {
            lock.release();
        }
        Logger2.log(LogLevel.I, "svc", JsonBuilder.concat("wake lock released (", reason, ")"), false);
    }

    /**
     * Errors from removeView are swallowed, and the fields and shown state are reset
     * unconditionally, so this can be called whether or not an overlay exists.
     */
    public final void hideCaptionOverlay() {
        LinearLayout linearLayout = captionOverlay;
        if (linearLayout != null) {
            try {
                Object systemService = getSystemService("window");
                ((WindowManager) systemService).removeView(linearLayout);
            } catch (Throwable th) {
            }
        }
        this.captionOverlay = null;
        this.captionTextView = null;
        this.statusTextView = null;
        overlayShownState.updateState(null, Boolean.FALSE);
    }

    /**
     * Refreshes the overlay from the session state; hides it when the
     * permission is missing or the session is idle.
     */
    public final void updateCaptions(SessionState2 sessionState2) {
        // A no-op while no overlay is attached; the overlay is not created here.
        LinearLayout linearLayout = this.captionOverlay;
        if (linearLayout == null) {
            return;
        }
        boolean granted =
                SyncFetcher.overlayPermission(this)
                        == PermissionStatus.GRANTED;
        // A revoked permission or an IDLE session removes the overlay rather than updating it.
        if (granted
                && sessionState2.status != RecordingStatus.IDLE) {
            RecordingStatus status = sessionState2.status;
            boolean recording = status == RecordingStatus.RECORDING;
            TextView textView = this.statusTextView;
            if (textView != null) {
                // RECORDING shows microphone_active, STOPPING shows stopping, and every other
                // non-idle status shows paused. The status dot and text turn red only while
                // recording; otherwise they are white.
                textView.setText("● " + getString(recording ? R.string.microphone_active : status == RecordingStatus.STOPPING ? R.string.stopping : R.string.paused));
            }
            TextView textView2 = this.statusTextView;
            if (textView2 != null) {
                textView2.setTextColor(
                        recording ? Color.rgb(255, 105, 105) : -1);
            }
            TextView textView3 = this.captionTextView;
            if (textView3 != null) {
                List chunks = sessionState2.chunks;
                // The cast inside the loop assumes this iterator is a ReversedIterator whose
                // listIterator starts at the end of chunks. Starting there, the caption is the
                // newest chunk with non-blank trimmed text: for chunks ["hello", "  ", null] it is
                // "hello".
                Iterator it = new MatchGroups(chunks).iterator();
                String latestCaptionText;
                // Walk the chunks from newest to oldest until one has non-blank text.
                do {
                    ListIterator listIterator = (ListIterator) ((ReversedIterator) it).listIterator;
                    latestCaptionText = null;
                    if (!listIterator.hasPrevious()) {
                        break;
                    }
                    String summary = ((ChunkInfo) listIterator.previous()).text;
                    if (summary != null) {
                        String text = StringsKt.trim(summary).toString();
                        if (text != null && !StringsKt.isBlank(text)) {
                            latestCaptionText = text;
                        }
                    }
                } while (latestCaptionText == null);
                // No chunks, or only blank ones, show the listening hint instead of an empty
                // caption.
                if (latestCaptionText == null) {
                    latestCaptionText = getString(R.string.listening_hint);
                }
                textView3.setText(latestCaptionText);
                return;
            }
            return;
        }
        hideCaptionOverlay();
    }
}
