/*
 * Creates SavedStateViewModel instances backed by a SavedStateHandle. When a registry and
 * lifecycle are set, the handle comes from a holder created against the registry under a key, and
 * the holder is added to the view model as a closeable. The key is the class's canonical name or
 * the VIEW_MODEL_KEY extra. Without a registry, the two-argument create builds the handle from the
 * creation extras alone. attachViewModel connects an existing view model to the registry when one
 * is set.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class SavedStateViewModelFactory   extends ViewModelFactoryBase implements ViewModelFactoryInterface{
    public SavedStateRegistry savedStateRegistry;
    public Lifecycle lifecycle;

    @Override
    public final ClearableViewModel create(Class modelClass) {
        Lifecycle lifecycle = this.lifecycle;
        String canonicalName = modelClass.getCanonicalName();
        // Local and anonymous classes have no canonical name. They are logged as an error and get
        // null.
        if (canonicalName != null) {
            // The one-argument create needs lifecycle set. Without it, the call fails with
            // UnsupportedOperationException.
            if (lifecycle == null) {
                throw new UnsupportedOperationException("AbstractSavedStateViewModelFactory constructed with empty constructor supports only calls to create(modelClass: Class<T>, extras: CreationExtras).");
            } else {
                SavedStateRegistry registry = this.savedStateRegistry;
                registry.getClass();
                lifecycle.getClass();
                SavedStateHandleHolder holder = BackupPolicy.createSavedStateHandleHolder(registry, lifecycle, canonicalName, null);
                SavedStateHandle handle = holder.handle;
                ClearableViewModel viewModel = new SavedStateViewModel(handle);
                viewModel.addCloseable(holder);
                return viewModel;
            }
        } else {
            Log2.error("Local and anonymous classes can not be ViewModels");
            return null;
        }
    }

    @Override
    public final ClearableViewModel create(Class modelClass, CreationExtras extras) {
        EmptyKey viewModelKey = EmptyKey.VIEW_MODEL_KEY;
        // VIEW_MODEL_KEY must be present in the extras. A missing key is reported through
        // Log2.fail, and the method returns null.
        String key = (String)((LinkedHashMap)extras.values).get(viewModelKey);
        if (key != null) {
            SavedStateRegistry registry = this.savedStateRegistry;
            // With a registry set, lifecycle must also be set, or the getClass() check throws
            // NullPointerException.
            if (registry != null) {
                registry.getClass();
                Lifecycle lifecycle = this.lifecycle;
                lifecycle.getClass();
                SavedStateHandleHolder holder = BackupPolicy.createSavedStateHandleHolder(registry, lifecycle, key, null);
                SavedStateHandle handle = holder.handle;
                ClearableViewModel viewModel = new SavedStateViewModel(handle);
                viewModel.addCloseable(holder);
                return viewModel;
            } else {
                SavedStateHandle handle = Converter.createHandle(extras);
                return new SavedStateViewModel(handle);
            }
        } else {
            Log2.fail("VIEW_MODEL_KEY must always be provided by ViewModelProvider");
            return null;
        }
    }

    @Override
    public final void attachViewModel(ClearableViewModel vm) {
        SavedStateRegistry registry = this.savedStateRegistry;
        // Does nothing when no registry is set.
        if (registry != null) {
            Lifecycle lifecycle = this.lifecycle;
            lifecycle.getClass();
            BackupPolicy.attachSavedStateHandle(vm, registry, lifecycle);
        }

    }

}
