// Stand-in for the R8-merged holder ky2 under the name its callers use: Room's getColumnIndexOrThrow (columnIndex) Compose's updateChangedFlags (updateChangedFlags, updateFlags, flags) and Play services' Tasks.forResult (release).
package unnamed;

public final class CursorUtil extends ky2 {
    private CursorUtil() {
    }
}
