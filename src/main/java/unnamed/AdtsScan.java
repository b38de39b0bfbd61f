package unnamed;

/**
 * What a scan of a raw ADTS AAC clip found: frameCount whole, consistent frames at sampleRate with
 * channelCount channels, sampleCount samples (1024 a frame), ending at validBytes of the file's
 * fileBytes (the rest is a partial frame). durationMs is the length of the whole frames.
 */
public final class AdtsScan {
    public final int frameCount;
    public final int sampleRate;
    public final int channelCount;
    public final long sampleCount;
    public final long validBytes;
    public final long fileBytes;
    public final long durationMs;

    public AdtsScan(int frameCount, int sampleRate, int channelCount, long sampleCount, long validBytes, long fileBytes) {
        this.frameCount = frameCount;
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.sampleCount = sampleCount;
        this.validBytes = validBytes;
        this.fileBytes = fileBytes;
        this.durationMs = sampleRate > 0 ? sampleCount * 1000L / sampleRate : 0L;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AdtsScan)) {
            return false;
        }
        AdtsScan that = (AdtsScan) other;
        return frameCount == that.frameCount && sampleRate == that.sampleRate && channelCount == that.channelCount
                && sampleCount == that.sampleCount && validBytes == that.validBytes && fileBytes == that.fileBytes;
    }

    @Override
    public int hashCode() {
        int hash = frameCount;
        hash = hash * 31 + sampleRate;
        hash = hash * 31 + channelCount;
        hash = hash * 31 + Long.hashCode(sampleCount);
        hash = hash * 31 + Long.hashCode(validBytes);
        return hash * 31 + Long.hashCode(fileBytes);
    }

    @Override
    public String toString() {
        return "AdtsScan(frameCount=" + frameCount + ", sampleRate=" + sampleRate + ", channelCount=" + channelCount
                + ", sampleCount=" + sampleCount + ", validBytes=" + validBytes + ", fileBytes=" + fileBytes + ")";
    }
}
