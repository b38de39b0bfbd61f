package unnamed;

/**
 * The voice sample cache's capture gate: it is open while a roster entry waits for a voice and
 * someone is speaking (the same rule as GateState of the auto-voice queue).
 */
public final class RateGate {
    public final boolean awaitingVoice;
    public final boolean voiceActive;

    public RateGate(boolean awaitingVoice, boolean voiceActive) {
        this.awaitingVoice = awaitingVoice;
        this.voiceActive = voiceActive;
    }

    public final boolean isOpen() {
        return this.awaitingVoice && this.voiceActive;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RateGate)) {
            return false;
        }
        RateGate that = (RateGate) other;
        return this.awaitingVoice == that.awaitingVoice && this.voiceActive == that.voiceActive;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.awaitingVoice) * 31 + Boolean.hashCode(this.voiceActive);
    }

    @Override
    public String toString() {
        return "RateGate(awaitingVoice=" + this.awaitingVoice + ", voiceActive=" + this.voiceActive + ")";
    }
}
