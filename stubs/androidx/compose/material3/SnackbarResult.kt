// Stand-in for androidx.compose.material3.SnackbarResult under its own name (Kotlin callers import
// it): the result of the SnackbarHostState stand-in, LoadCoordinator.Result.
package androidx.compose.material3

typealias SnackbarResult = unnamed.LoadCoordinator.Result
