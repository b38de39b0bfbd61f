package unnamed;

/**
 * An audio clip row that cannot be uploaded, with the reason (AudioFileValidator.findInvalidRows).
 */
public final class AudioUploadItem {
    public final AudioClip clip;
    public final ImportErrorKind problem;

    public AudioUploadItem(AudioClip clip, ImportErrorKind problem) {
        this.clip = clip;
        this.problem = problem;
    }

    @Override
    public String toString() {
        return "AudioUploadItem(clip=" + clip + ", problem=" + problem + ")";
    }
}
