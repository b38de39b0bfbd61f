package unnamed;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.sequences.SequenceScope;

/**
 * The body of the sequence of PCM buffers a voice sample cache client holds (variant 2): its
 * stored chunks, its pending chunks, its retry clip and its reference clip, in that order. The
 * buffers are read when the sequence starts, so a caller that walks the sequence while it changes
 * the client sees the buffers of the start. A buffer may appear more than once.
 */
public final class ChunkMapper implements SuspendFunction2 {
    public final int variant;
    public final Object continuation;
    public final ClientState client;

    public ChunkMapper(int variant, Object continuation, ClientState client) {
        this.variant = variant;
        this.continuation = continuation;
        this.client = client;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ClientState client = this.client;
        ArrayList<byte[]> buffers = new ArrayList<>();
        for (Object chunk : client.chunks) {
            buffers.add(((AudioChunk) chunk).pcm);
        }
        for (Object chunk : client.pendingChunks) {
            buffers.add(((AudioChunk) chunk).pcm);
        }
        Reference2 retry = client.retryClip;
        if (retry != null) {
            buffers.add(retry.pcm);
        }
        Reference2 reference = client.referenceClip;
        if (reference != null) {
            buffers.add(reference.pcm);
        }
        // Hands the buffers to the sequence; the result is the suspension marker until the
        // sequence has taken them all, then the completion is resumed.
        return ((SequenceScope) scope).yieldAll(buffers.iterator(), (Continuation) completion);
    }
}
