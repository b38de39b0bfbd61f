// Stand-in for androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback under the name AssetLoadCallback: told of diagnostics and results of reading the profile assets.
package unnamed;

public interface AssetLoadCallback {
    /** A profile asset could not be opened because it is stored compressed. */
    void onCompressedAsset();

    void onDiagnosticReceived(int code, Object data);

    void onResultReceived(int code, Object data);
}
