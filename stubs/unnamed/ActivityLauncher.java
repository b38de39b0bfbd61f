// Stand-in for androidx.activity.result.ActivityResultLauncher under the name ActivityLauncher: launch(input) starts the contract's request.
package unnamed;

public interface ActivityLauncher {
    void launch(Object input);
}
