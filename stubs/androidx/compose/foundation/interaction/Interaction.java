// Stand-in for the foundation Interaction interface (Compose is not on the class path).
package androidx.compose.foundation.interaction;

public interface Interaction {
}
