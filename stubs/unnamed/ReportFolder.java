// Stand-in for androidx.activity.compose.ManagedActivityResultLauncher under another name (the launcher of the save-file request a meeting's report is written through): ck2 implements it.
package unnamed;

public interface ReportFolder {
}
