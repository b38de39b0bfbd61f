// Stand-in for androidx.lifecycle.ViewModelProvider.OnRequeryFactory under the name ViewModelFactoryBase: told of a view model that a provider hands out again.
package unnamed;

public abstract class ViewModelFactoryBase {
    public void attachViewModel(ClearableViewModel viewModel) {
    }
}
