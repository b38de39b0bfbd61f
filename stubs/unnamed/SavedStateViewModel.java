// Stand-in for androidx.lifecycle's SavedStateHandlesVM-like view model that SavedStateViewModelFactory makes: a view model holding its SavedStateHandle.
package unnamed;

public class SavedStateViewModel extends ClearableViewModel {
    public final SavedStateHandle handle;

    public SavedStateViewModel(SavedStateHandle handle) {
        this.handle = handle;
    }
}
