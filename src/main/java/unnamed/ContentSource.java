/*
 * Exposes a storage source and a session source from one object.
 */
package unnamed;

public interface ContentSource {
  StorageSource getStorageSource();

  SessionSource getSessionSource();
}
