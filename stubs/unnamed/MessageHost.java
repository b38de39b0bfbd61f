// Stand-in for androidx.compose.material3.SnackbarHostState under the name its callers use: LoadCoordinator (the SnackbarHostState stand-in) under this name.
package unnamed;

public class MessageHost extends LoadCoordinator {
    public MessageHost() {
    }
}
