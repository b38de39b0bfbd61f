// Stand-in for androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate under the name StoreDelegate: the one preferences store of a
// name (made once, under lock), with its corruption handler, migrations and scope.
package unnamed;

public final class StoreDelegate {
    public final String name;
    public final IndexedFunction corruptionHandler;
    public final kotlin.jvm.functions.Function1 produceMigrations;
    public final Object scope;
    public final Object lock = new Object();
    public volatile IndexedFunction instance;

    public StoreDelegate(String name, IndexedFunction corruptionHandler, kotlin.jvm.functions.Function1 produceMigrations, Object scope) {
        this.name = name;
        this.corruptionHandler = corruptionHandler;
        this.produceMigrations = produceMigrations;
        this.scope = scope;
    }
}
