// Stand-in for the stored value TtsPlayStopContent (mode 0) compares its first and second arguments with.
package unnamed;

public interface a30 {
}
