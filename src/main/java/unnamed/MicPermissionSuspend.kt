/*
 * Three helpers for the microphone-permission screen, each launched in the receiver scope and
 * returning its Job. One shows a snackbar that can open the app's settings page. One animates a
 * value to 1f when access is granted and to 0.8f otherwise. One claims a trial and then marks it
 * as started.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import app.galdario.GaldaRioApp
import app.galdario.R

fun CoroutineScope.micPermissionPrompt(
  snackbarHostState: SnackbarHostState,
  context: Context,
  shouldShowRationale: Boolean,
) = launch {
  val message = context.getString(R.string.mic_permission_required)
  // Without a rationale the snackbar has no action button, so it can never return ActionPerformed
  // and the settings page is not opened.
  val actionLabel = if (shouldShowRationale) context.getString(R.string.open_settings_action) else null
  if (snackbarHostState.showSnackbar(message, actionLabel) == SnackbarResult.ActionPerformed) {
    // FLAG_ACTIVITY_NEW_TASK lets the settings screen start even when the context is not an
    // Activity.
    context.startActivity(
      Intent(
        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.fromParts("package", context.packageName, null)
      ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
  }
}

fun CoroutineScope.micPermissionVolume(
  animatable: Animatable<Float, AnimationVector1D>,
  granted: Boolean,
  animationSpec: AnimationSpec<Float>,
) = launch {
  animatable.animateTo(if (granted) 1f else 0.8f, animationSpec)
}

fun CoroutineScope.claimMicTrial(
  permissionState: Boolean,
  app: GaldaRioApp,
  trialStarted: MutableState<Boolean>,
) = launch {
  // The trial is claimed only while permissionState is false, but trialStarted is set either way.
  // If claimTrial throws, the flag stays unset.
  if (!permissionState) app.accountSync().claimTrial()
  trialStarted.value = true
}
