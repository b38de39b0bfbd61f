package unnamed;

/**
 * Whether a runtime permission (such as drawing over other apps) is granted.
 */
public enum PermissionStatus {
    GRANTED,
    DENIED
}
