// Stand-in for the argument TtsPlayStopContent (mode 0) compares with its stored pair.
package unnamed;

public interface ap0 {
}
