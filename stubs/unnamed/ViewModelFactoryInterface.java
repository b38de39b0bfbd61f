// Stand-in for androidx.lifecycle.ViewModelProvider.Factory under the name ViewModelFactoryInterface.
package unnamed;

public interface ViewModelFactoryInterface {
    ClearableViewModel create(Class modelClass);

    default ClearableViewModel create(Class modelClass, CreationExtras extras) {
        return create(modelClass);
    }
}
