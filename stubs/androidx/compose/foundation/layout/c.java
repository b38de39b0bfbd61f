// Stand-in for androidx.compose.foundation.layout.PaddingKt under its R8 name: PaddingKt (which carries the members) under the name its callers use.
package androidx.compose.foundation.layout;

public abstract class c extends PaddingKt {
}
