// Stand-in for kotlinx.coroutines.sync.Mutex under the name SuspendLock (the referral reward host's lock): h23 under the
// name its callers use; j23 is the lock the screens make.
package unnamed

interface SuspendLock : h23
