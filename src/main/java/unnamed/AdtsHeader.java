package unnamed;

/** One ADTS frame header: the frame's sample rate, channel configuration (the channel count, 1 to 6) and whole length in bytes (header included). */
public final class AdtsHeader {
    public final int sampleRate;
    public final int channelCount;
    public final int frameLength;

    public AdtsHeader(int sampleRate, int channelCount, int frameLength) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.frameLength = frameLength;
    }

    @Override
    public String toString() {
        return "AdtsHeader(sampleRate=" + sampleRate + ", channelCount=" + channelCount + ", frameLength=" + frameLength + ")";
    }
}
