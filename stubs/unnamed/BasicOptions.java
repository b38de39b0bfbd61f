// Stand-in for a Play services Api.ApiOptions whose client takes no options (BasicOptions): only its type is checked.
package unnamed;

public final class BasicOptions implements ModuleOptions {
    public BasicOptions() {
    }
}
