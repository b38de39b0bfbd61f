// Stand-in for androidx.compose.material3.SnackbarHostState under the name its callers use: LoadCoordinator (the SnackbarHostState stand-in) implements it, so every snackbar host fits this name.
package unnamed;

public interface SnackbarQueue {
}
