// Stand-in for androidx.activity.ComponentActivity under its obfuscated name: the base of the app's activities, a plain Activity that owns a lifecycle, a view-model store and a saved-state registry, starts activity-result launchers' requests and hands back presses to the registered back callbacks.
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle.Event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class td0 extends android.app.Activity implements LifecycleHolder, ViewModelStoreHolder {
    private final Lifecycle lifecycle = new Lifecycle(this);
    /**
     * A new store per instance and no onRetainNonConfigurationInstance, so unlike
     * ComponentActivity view models are not kept across a configuration change.
     */
    private final ViewModelStoreRef viewModelStore = new ViewModelStoreRef();
    private final SavedStateRegistry savedStateRegistry = new SavedStateRegistry();
    /**
     * Unlike androidx, pending requests are not saved with the instance state, so a result
     * arriving after recreation goes to super.
     */
    private final Map<Integer, Object[]> pendingRequests = new HashMap<>();
    private final ArrayList<BackHandlers.Callback> backCallbacks = new ArrayList<>();
    /**
     * Request codes count up from 0x10000 here, unlike androidx's ActivityResultRegistry, which
     * picks random codes at or above that value.
     */
    private int nextRequestCode = 0x10000;

    public td0() {
    }

    @Override
    public androidx.lifecycle.Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public ViewModelStoreRef store() {
        return viewModelStore;
    }

    public SavedStateRegistry getSavedStateRegistry() {
        return savedStateRegistry;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        savedStateRegistry.performRestore(savedInstanceState);
        super.onCreate(savedInstanceState);
        lifecycle.handleLifecycleEvent(Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handleLifecycleEvent(Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.handleLifecycleEvent(Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handleLifecycleEvent(Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.handleLifecycleEvent(Event.ON_DESTROY);
        if (!isChangingConfigurations()) {
            viewModelStore.clear();
        }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        savedStateRegistry.performSave(outState);
    }

    // ---- activity results ----

    /** Starts the launcher's request for the input: an activity for a result, or a permission request. */
    public void launchForResult(ck2 launcher, Object input) {
        int code = nextRequestCode++;
        String[] permissions = launcher.contract.permissions(input);
        pendingRequests.put(code, new Object[]{launcher, permissions});
        if (permissions != null) {
            requestPermissions(permissions, code);
            return;
        }
        Intent intent = launcher.contract.createIntent(this, input);
        try {
            startActivityForResult(intent, code);
        } catch (RuntimeException e) {
            pendingRequests.remove(code);
            throw e;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Object[] pending = pendingRequests.remove(requestCode);
        if (pending == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        ck2 launcher = (ck2) pending[0];
        launcher.deliver(launcher.contract.parseResult(resultCode, data));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Object[] pending = pendingRequests.remove(requestCode);
        if (pending == null) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        ck2 launcher = (ck2) pending[0];
        String[] asked = permissions != null && permissions.length > 0 ? permissions : (String[]) pending[1];
        launcher.deliver(launcher.contract.parsePermissions(asked, grantResults == null ? new int[0] : grantResults));
    }

    // ---- back presses ----

    public void addBackCallback(BackHandlers.Callback callback) {
        backCallbacks.remove(callback);
        backCallbacks.add(callback);
    }

    public void removeBackCallback(BackHandlers.Callback callback) {
        backCallbacks.remove(callback);
    }

    /** Whether an enabled back callback would take a back press. */
    public boolean hasEnabledBackCallbacks() {
        for (BackHandlers.Callback c : backCallbacks) {
            if (c.enabled) {
                return true;
            }
        }
        return false;
    }

    /** The newest enabled back callback takes the press; with none, the activity's default (finish). */
    @Override
    public void onBackPressed() {
        for (int i = backCallbacks.size() - 1; i >= 0; i--) {
            BackHandlers.Callback c = backCallbacks.get(i);
            if (c.enabled) {
                c.invoke();
                return;
            }
        }
        super.onBackPressed();
    }
}
