// Stand-in for the Play services Api.ApiOptions.NoOptions: the options of an API that takes none.
package unnamed;

public final class NoApiOptions implements ModuleOptions {
    public static final NoApiOptions INSTANCE = new NoApiOptions();

    private NoApiOptions() {
    }
}
