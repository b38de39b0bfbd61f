/*
 * Runs speech recognition on the device from a downloaded model and publishes the results on a
 * shared flow. start picks a model whose files are all present, marks the recognizer active and
 * starts a background thread named local-asr. If no model is ready, start emits an error instead.
 * feedAudio turns each PCM chunk into resampled float samples in a bounded queue, and emitResult
 * wraps recognized text in a transcript update. stop and destroy only set the flags, and destroy
 * also empties the queue.
 */
package unnamed;

import android.content.Context;

import com.k2fsa.sherpa.onnx.OnlineRecognizer;
import com.k2fsa.sherpa.onnx.OnlineStream;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;

public final class LocalSpeechRecognizer implements AudioSource2 {
    /**
     * Volatile, so writes from start, stop or destroy are seen by other threads without a lock.
     * feedAudio queues audio only while active is true and stopRequested is false.
     */
    public volatile boolean active;
    public volatile boolean stopRequested;
    public OnlineRecognizer recognizer;
    public OnlineStream stream;
    public int segmentIndex;
    public long startTimeMillis;
    public final Context context;
    public final SharedEventFlow resultsMutable;
    public final SharedEventFlow results;
    public final ArrayBlockingQueue audioQueue;
    /**
     * -1 means no segment start is known yet, and emitResult then uses the result's own time as
     * the start.
     */
    public long segmentStartMillis;

    public LocalSpeechRecognizer(Context context) {
        this.context = context;
        resultsMutable = Coroutines.mutableSharedFlow(256, 1, BufferOverflowPolicy.DROP_OLDEST);
        results = resultsMutable;
        // Holds at most 64 chunks, and feedAudio drops the oldest one when it is full.
        audioQueue = new ArrayBlockingQueue<>(64);
        segmentStartMillis = -1L;
    }

    @Override
    public final void stop() {
        stopRequested = true;
        active = false;
    }

    @Override
    public final SharedEventFlow getResults() {
        return results;
    }

    @Override
    public final void destroy() {
        stopRequested = true;
        active = false;
        audioQueue.clear();
    }

    @Override
    public final void start(RecognitionConfig config) {
        List models = LocalModels.MODELS;
        Context context = this.context;
        // The preferred id comes from preferences and defaults to the first known model's id. The
        // loop below leaves preferred null when no model has that id.
        String modelId = context.getSharedPreferences("mn_prefs", 0)
                .getString("local_model", ((LocalModel) LocalModels.all().get(0)).id);
        Iterator iterator = LocalModels.all().iterator();
        Object preferred;
        do {
            if (!iterator.hasNext()) {
                preferred = null;
                break;
            }
            preferred = iterator.next();
        } while (!CoreUtils.areEqual(((LocalModel) preferred).id, modelId));
        Object found = null;
        // Takes the preferred model first, then any model whose files are all present with the expected size
        candidates:
        for (Object candidate : CollectionUtils.plus(CollectionUtil.listOfNotNull((LocalModel) preferred), LocalModels.all())) {
            LocalModel model = (LocalModel) candidate;
            List files = model.files;
            if (files == null || !files.isEmpty()) {
                for (ModelFile modelFile : (List<ModelFile>) files) {
                    List allModels = LocalModels.MODELS;
                    File filesDir = context.getFilesDir();
                    File modelsDir = new File(filesDir, "local-models");
                    String id = model.id;
                    File modelDir = new File(modelsDir, id);
                    String name = modelFile.name;
                    File file = new File(modelDir, name);
                    if (file.exists() && file.length() == modelFile.size) {
                        continue;
                    }
                    continue candidates;
                }
            }
            found = candidate;
            break;
        }
        LocalModel selected = (LocalModel) found;
        // With no usable model the error is emitted and active stays false, so feedAudio keeps
        // ignoring audio.
        if (selected == null) {
            resultsMutable.tryEmit(new RecognizerError("No on-device model downloaded. Download one in Settings.", true, false, null, 124));
            return;
        }
        this.active = true;
        startTimeMillis = System.currentTimeMillis();
        RunnableLambda task = new RunnableLambda(this, 15, selected);
        Thread thread = new BackgroundTaskThread(task);
        thread.setName("local-asr");
        thread.start();
    }

    @Override
    public final void feedAudio(short[] pcm) {
        // Chunks that arrive before start or after stop are dropped. Example: 480 input samples
        // give 320 outputs. Output 1 reads position 1.5 and averages pcm[1] and pcm[2], and
        // dividing by 32768 maps -32768 to -1.0.
        if (active && !stopRequested) {
            // Linear resampling by a factor of 1.5, scaled to floats in [-1, 1)
            int length = (int) (pcm.length / 1.5F);
            float[] floatSamples = new float[length];
            for (int i = 0; i < length; i++) {
                float srcPos = i * 1.5F;
                int i0 = (int) srcPos;
                float frac = srcPos - i0;
                int next = i0 + 1;
                float sample;
                // The last position may have no right neighbor, and then its own sample is used as
                // is.
                if (next < pcm.length) {
                    float weighted = (1.0F - frac) * pcm[i0];
                    sample = pcm[next] * frac + weighted;
                } else {
                    sample = pcm[i0];
                }
                floatSamples[i] = sample / 32768.0F;
            }
            // A failed offer means the queue is full, so the head chunk is removed to make room.
            // The newest audio is kept at the cost of the oldest.
            if (!this.audioQueue.offer(floatSamples)) {
                this.audioQueue.poll();
                this.audioQueue.offer(floatSamples);
            }
        }
    }

    public final void emitResult(long timeMillis, String text, boolean isFinal) {
        long segmentStart = this.segmentStartMillis;
        // Example: with segmentStartMillis still -1 and timeMillis 5000, the transcript spans 5000
        // to 5000. Once a start of 3000 is set, it spans 3000 to 5000. The index is taken from
        // segmentIndex as it stands.
        TranscriptUpdate update = new TranscriptUpdate(CollectionUtil.listOf(new Transcript(
                segmentIndex,
                segmentStart < 0L ? timeMillis : segmentStart,
                timeMillis,
                null,
                null,
                text,
                null,
                isFinal,
                null,
                null,
                1792)));
        resultsMutable.tryEmit(update);
    }

    @Override
    public final MeetingTermList getSource() {
        return MeetingTermList.LOCAL;
    }
}
