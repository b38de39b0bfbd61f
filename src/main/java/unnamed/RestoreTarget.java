package unnamed;

/**
 * What a restore run works on (the holder of the restore key and the repository a restored backup
 * is applied to), as the restore's coroutine frame keeps it across its suspensions.
 */
public interface RestoreTarget {
}
