// Stand-in for androidx.compose.material3.SnackbarHostState under an R8 name: MessageHost (the SnackbarHostState stand-in) under this name.
package unnamed

typealias ed4 = MessageHost
