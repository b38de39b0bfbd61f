// Stand-in for the Kotlin top-level composition locals of androidx.compose.ui.platform (LocalContext, LocalLifecycleOwner, ...): the same keys as AndroidCompositionLocals_androidKt.
@file:JvmName("AndroidCompositionLocalsKt")

package androidx.compose.ui.platform

import unnamed.f01

val LocalContext: f01 = AndroidCompositionLocals_androidKt.b
val LocalConfiguration: f01 = AndroidCompositionLocals_androidKt.a
val LocalView: f01 = AndroidCompositionLocals_androidKt.f
val LocalLifecycleOwner: f01 = AndroidCompositionLocals_androidKt.lifecycleOwner
