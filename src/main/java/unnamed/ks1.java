// Stand-in for kotlin.jvm.internal.Intrinsics (merged by R8 with kotlinx.coroutines.BuildersKt.launch and app members) under its obfuscated name: hands on to kotlin-stdlib and kotlinx-coroutines.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public class ks1 {
    /** The chat list's first and last items: a little empty space below the newest and above the oldest message. */
    public static final de0 J0 = new de0(-1239010224, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>)
            (itemScope, composer, changed) -> {
                Spacers.spacer((ag0) composer, androidx.compose.foundation.layout.d.f(EmptyModifier.INSTANCE, 8.0F));
                return kotlin.Unit.INSTANCE;
            }, false);
    public static final de0 L0 = new de0(-1239010225, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>)
            (itemScope, composer, changed) -> {
                Spacers.spacer((ag0) composer, androidx.compose.foundation.layout.d.f(EmptyModifier.INSTANCE, 8.0F));
                return kotlin.Unit.INSTANCE;
            }, false);

    /** The claim form's submit button label (ClaimFormContent mode 0); its text is not in the code, so it shows none. */
    public static final de0 S0 = new de0(-1412730881, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>)
            (rowScope, composer, changed) -> kotlin.Unit.INSTANCE, false);

    /** The label of ScreenEffectLambda's button; its text is not in the code, so it shows none. */
    public static final de0 M = new de0(-1412730882, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>)
            (rowScope, composer, changed) -> kotlin.Unit.INSTANCE, false);

    /** The find and replace dialog's Replace button label (EmptyStateContent, as ChatMessageComposables.buttonContent; ComposeLauncher reads it as CoreUtils.buttonContent). */
    public static final Object buttonContent = new MenuActionLambda(14);

    protected ks1() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean safeEquals(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** Intrinsics.throwUninitializedPropertyAccessException: always throws. */
    public static void X0(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwNotInitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * BuildersKt.launch with Kotlin's default-argument mask: bit 1 takes the default context,
     * bit 2 the default start. The launched coroutine is the library's standalone coroutine
     * (RetryJobHandle), as callers keep it under that name.
     */
    public static RetryJobHandle I0(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        if ((mask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0 || start == null) {
            start = CoroutineStart.DEFAULT;
        }
        return RetryJobHandle.launch(scope, context, start, block);
    }

    public static RetryJobHandle launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return I0(scope, context, start, block, mask);
    }

    /** ContextMenuArea(state, onDismiss, builder, modifier, enabled, content): the stand-in's menu state keeps no open menu, so the content alone is composed. */
    public static void j(Object state, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 builder, Object modifier,
            boolean enabled, kotlin.jvm.functions.Function2 content, ag0 composer, int changed, int defaults) {
        content.invoke(composer, Integer.valueOf((changed >> 15) & 14));
    }

    /** A recording language kept as text (LanguageItem.encode), with fallbackCode for a missing code; null for none. */
    public static LanguageItem t0(String stored, String fallbackCode) {
        return LanguageItem.decode(stored, fallbackCode);
    }
}
