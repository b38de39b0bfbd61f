/*
 * Plays one item at a time, either text through the device's TextToSpeech engine or audio from a
 * URL or file through MediaPlayer. Every start first calls stopPlayback, which tears down the
 * player, stops speech, gives back audio focus and, only if an item was pending, clears
 * pendingPosition and tells listener null and then onFinished. listener hears the position when an
 * item starts. The engine is reused only while ttsReady is set; otherwise it is shut down and a
 * new one is built. release adds engine shutdown to stopPlayback.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.speech.tts.TextToSpeech;

import java.text.SimpleDateFormat;

public final class SpeechPlayer {
    public final Context context;
    /**
     * Set by requestFocus and cleared by stopPlayback after focus is abandoned.
     */
    public AudioFocusRequest focusRequest;
    public MediaPlayer mediaPlayer;
    /**
     * Non-null from the start of an item until stopPlayback, which uses it to report each item's
     * end only once.
     */
    public Long pendingPosition;
    public TextToSpeech tts;
    /**
     * Must be true, with tts set, for speak to reuse the engine; release clears it.
     */
    public boolean ttsReady;
    public ValueCallback listener;
    // Told once when the item being played stops (ended, failed or replaced); the earbud loop waits on it.
    public Clock2 onFinished;

    public SpeechPlayer(Context context) {
        this.context = context;
    }

    public final void speak(long position, String text, String utteranceId) {
        text.getClass();
        utteranceId.getClass();
        // Stops the previous item first, which can fire its end callbacks before the new position
        // is reported.
        stopPlayback();
        this.pendingPosition = Long.valueOf(position);
        ValueCallback listener = this.listener;
        if (listener != null) {
            listener.invoke(this.pendingPosition);
        }
        SpeakAction speakAction = new SpeakAction(position, this, utteranceId, text);
        TextToSpeech tts = this.tts;
        // A ready engine speaks at once; otherwise any old engine is shut down and replaced, and
        // the new one is built with an InitListener that holds the speak action.
        if (tts != null && this.ttsReady) {
            speakAction.invoke(tts);
        } else {
            shutdownEngine();
            this.tts = new TextToSpeech(this.context, new InitListener(this, position, speakAction));
        }
    }

    /**
     * speak for an item id (the earbud loop's ids are ints). The loop waits while tts is set, so
     * the device voice is shut down once this line ends, before the loop hears of it.
     */
    public final void speak(int position, String text, String utteranceId) {
        Clock2 finished = this.onFinished;
        // Wraps onFinished per call: when the item ends, the wrapper puts the previous callback
        // back, releases the engine and then calls that previous callback.
        this.onFinished = () -> {
            this.onFinished = finished;
            release();
            return finished != null ? finished.invoke() : Unit.INSTANCE;
        };
        speak((long) position, text, utteranceId);
    }

    /** Plays a clip file of the cache directory, as playUrl does a URL. */
    public final void playFile(int position, String path, Clock2 listener) {
        playUrl(position, path, listener);
    }

    /** After playback never reported its end: tears everything down, the next item starts afresh. */
    public final void recover() {
        release();
    }

    public final void playUrl(long position, String url, Clock2 listener) {
        Object result;
        stopPlayback();
        this.pendingPosition = Long.valueOf(position);
        ValueCallback callback = this.listener;
        if (callback != null) {
            callback.invoke(this.pendingPosition);
        }
        // A new player for each item; the previous one was released by stopPlayback above.
        MediaPlayer mediaPlayer = new MediaPlayer();
        this.mediaPlayer = mediaPlayer;
        try {
            // usage media, content type speech
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setUsage(1).setContentType(1).build());
            mediaPlayer.setDataSource(url);
            mediaPlayer.setOnPreparedListener(new PreparedListener(this));
            mediaPlayer.setOnCompletionListener(new CompletionListener(1, this));
            mediaPlayer.setOnErrorListener(new ErrorListener(this, listener));
            // prepareAsync returns at once, so errors that come later reach the ErrorListener
            // rather than the catch below.
            mediaPlayer.prepareAsync();
            Unit unit = Unit.INSTANCE;
            result = unit;
        } catch (Throwable th) {
            // Any setup failure, such as a bad data source, is kept as a Failure value instead of
            // being thrown.
            result = new Failure(th);
        }
        Throwable thExceptionOrNull = ResultUtils.exceptionOrNull(result);
        // On failure the item is stopped, which reports its end, and then the caller's listener is
        // told directly.
        if (thExceptionOrNull != null) {
            SimpleDateFormat simpleDateFormat = AppLogger.timeFormat;
            AppLogger.log(LogLevel.WARN, "tts", ComposeNodeInit.concat("playback setup failed: ", thExceptionOrNull.getMessage()), false);
            stopPlayback();
            listener.invoke();
        }
    }

    public final void release() {
        stopPlayback();
        shutdownEngine();
        // Nulled after shutdown so the next speak builds a fresh engine.
        this.tts = null;
        this.ttsReady = false;
    }

    /** Shuts the speech engine down, if any; a failure to shut it down is ignored. */
    private void shutdownEngine() {
        try {
            TextToSpeech textToSpeech = this.tts;
            if (textToSpeech != null) {
                textToSpeech.shutdown();
            }
        } catch (Throwable unused) {
        }
    }

    public final void requestFocus() {
        // transient focus for media usage with speech content
        AudioFocusRequest audioFocusRequestBuild = new AudioFocusRequest.Builder(2).setAudioAttributes(new AudioAttributes.Builder().setUsage(1).setContentType(1).build()).setOnAudioFocusChangeListener(new FocusListener(this)).build();
        this.focusRequest = audioFocusRequestBuild;
        try {
            // A missing or non-AudioManager service is skipped and any error swallowed, so the
            // caller gets no sign whether focus was granted.
            Object systemService = this.context.getSystemService("audio");
            AudioManager audioManager = systemService instanceof AudioManager ? (AudioManager) systemService : null;
            if (audioManager != null) {
                audioManager.requestAudioFocus(audioFocusRequestBuild);
            }
        } catch (Throwable unused) {
        }
    }

    public final void stopPlayback() {
        // Each teardown step has its own try, so a failure in one, such as stop on a player never
        // prepared, does not skip the rest.
        try {
            MediaPlayer mediaPlayer = this.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.stop();
            }
        } catch (Throwable unused) {
        }
        try {
            MediaPlayer mediaPlayer2 = this.mediaPlayer;
            if (mediaPlayer2 != null) {
                mediaPlayer2.release();
            }
        } catch (Throwable unused2) {
        }
        // Cleared even when release threw, so a failed player is not reused.
        this.mediaPlayer = null;
        try {
            TextToSpeech textToSpeech = this.tts;
            if (textToSpeech != null) {
                textToSpeech.stop();
            }
        } catch (Throwable unused3) {
        }
        // Focus is abandoned only if requestFocus stored a request.
        AudioFocusRequest audioFocusRequest = this.focusRequest;
        if (audioFocusRequest != null) {
            try {
                Object systemService = this.context.getSystemService("audio");
                AudioManager audioManager = systemService instanceof AudioManager ? (AudioManager) systemService : null;
                if (audioManager != null) {
                    audioManager.abandonAudioFocusRequest(audioFocusRequest);
                }
            } catch (Throwable unused4) {
            }
        }
        this.focusRequest = null;
        // pendingPosition is cleared before the callbacks run, so a callback that calls release or
        // stopPlayback again does not fire them a second time.
        if (this.pendingPosition != null) {
            this.pendingPosition = null;
            ValueCallback callback = this.listener;
            if (callback != null) {
                callback.invoke(null);
            }
            Clock2 finished = this.onFinished;
            if (finished != null) {
                finished.invoke();
            }
        }
    }
}
