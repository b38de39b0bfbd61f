/*
 * Static helpers that unpack credential results carried in an Intent and forward calls to newer
 * AccessibilityNodeInfo methods. Each extract method reads one typed extra and returns null when
 * it is absent. A present exception becomes a CredentialException built from its message and type.
 * A present response has its credential's type and data bundle turned into a result by
 * ChatMessageComposables.parseCredential. The accessibility methods pass straight through to the
 * platform object.
 */
package unnamed;

import android.content.Intent;
import android.credentials.Credential;
import android.credentials.GetCredentialException;
import android.credentials.GetCredentialResponse;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

public abstract class CredentialCompat {

   public static CredentialException extractCredentialException(Intent intent) {
      GetCredentialException exception =
         (GetCredentialException)intent.getSerializableExtra(
            "android.service.credentials.extra.GET_CREDENTIAL_EXCEPTION", GetCredentialException.class
         );
      if (exception == null) {
         return null;
      } else {
         String type = exception.getType();
         // getClass() is a null check. A null type throws NullPointerException here rather than
         // reaching createCredentialException.
         type.getClass();
         return BackupPolicy.createCredentialException(exception.getMessage(), type);
      }
   }

   public static CredentialResponseHolder extractCredentialResponse(Intent intent) {
      GetCredentialResponse response =
         (GetCredentialResponse)intent.getParcelableExtra(
            "android.service.credentials.extra.GET_CREDENTIAL_RESPONSE", GetCredentialResponse.class
         );
      if (response == null) {
         return null;
      } else {
         Credential credential = response.getCredential();
         // Credential, type and data are each null-checked in turn, so a response lacking any of
         // them fails with NullPointerException instead of building a holder.
         credential.getClass();
         String type = credential.getType();
         type.getClass();
         Bundle data = credential.getData();
         data.getClass();
         return new CredentialResponseHolder(ChatMessageComposables.parseCredential(type, data));
      }
   }

   public static AccessibilityNodeInfo.AccessibilityAction scrollInDirectionAction() {
      return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
   }

   public static void getBoundsInWindow(
      AccessibilityNodeInfo info, Rect rect
   ) {
      info.getBoundsInWindow(rect);
   }

   public static CharSequence getContainerTitle(AccessibilityNodeInfo info) {
      return info.getContainerTitle();
   }

   public static boolean isAccessibilityDataSensitive(
      AccessibilityNodeInfo info
   ) {
      return info.isAccessibilityDataSensitive();
   }
}
