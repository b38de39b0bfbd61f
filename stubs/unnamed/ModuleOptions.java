// Stand-in for the Play services Api.ApiOptions under the name ModuleOptions: the options an API's clients are built with.
package unnamed;

public interface ModuleOptions {
}
