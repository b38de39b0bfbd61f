// Stand-in for kotlinx.coroutines.sync.Mutex under the name SinkHandle (the lock a suspended ArchiveBackup.restoreAll holds, kept in
// its continuation): the real interface.
package unnamed;

public interface SinkHandle extends kotlinx.coroutines.sync.Mutex {
}
