// Stand-in for a callback told when a boolean flag changes (for example the app going to or leaving the background).
package unnamed;

public interface FlagCallback {
    void onFlagChanged(boolean value);
}
