// Stand-in for androidx.compose.material3.SnackbarHostState under its own name (Kotlin callers
// import it): the SnackbarHostState stand-in, LoadCoordinator.
package androidx.compose.material3

typealias SnackbarHostState = unnamed.LoadCoordinator
