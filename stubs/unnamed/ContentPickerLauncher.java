// Stand-in for androidx.activity.result.ActivityResultLauncher (a document picker's) under the name ContentPickerLauncher: ActivityLauncher under this name.
package unnamed;

public interface ContentPickerLauncher extends ActivityLauncher {
}
