// Stand-in for androidx.activity.result.ActivityResultLauncher (a permission request's) under the name PermissionLauncher: ActivityLauncher under this name.
package unnamed;

public interface PermissionLauncher extends ActivityLauncher {
}
