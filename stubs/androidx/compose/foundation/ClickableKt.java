// Stand-in for androidx.compose.foundation.ClickableKt: the same class as its R8 name androidx.compose.foundation.a (clickable helpers), under the name its callers use.
package androidx.compose.foundation;

public abstract class ClickableKt extends a {
}
