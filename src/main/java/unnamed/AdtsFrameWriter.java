package unnamed;

import android.media.MediaCodec;
import android.media.MediaMuxer;

import java.nio.ByteBuffer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Writes each AAC frame of a recovered ADTS recording into the muxer's audio track: invoked with the
 * frame's payload (header stripped) and its presentation time in microseconds.
 */
public final class AdtsFrameWriter implements Function2<ByteBuffer, Long, Unit> {
    public final MediaCodec.BufferInfo info;
    /** The stream parameters the recovery scan found. */
    public final Object config;
    public final MediaMuxer muxer;
    public final int track;
    public final int kind;

    public AdtsFrameWriter(MediaCodec.BufferInfo info, Object config, MediaMuxer muxer, int track, int kind) {
        this.info = info;
        this.config = config;
        this.muxer = muxer;
        this.track = track;
        this.kind = kind;
    }

    @Override
    public Unit invoke(ByteBuffer payload, Long presentationTimeUs) {
        // Every AAC frame decodes on its own, so each one is a sync sample.
        info.set(payload.position(), payload.remaining(), presentationTimeUs, MediaCodec.BUFFER_FLAG_KEY_FRAME);
        muxer.writeSampleData(track, payload, info);
        return Unit.INSTANCE;
    }
}
