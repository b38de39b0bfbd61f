// Stand-in for Tink's Registry: the registered key managers and key type managers (a key type registered twice keeps its first manager unless the new one is of the same class).
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class KeyRegistry {
    private static final Map<Object, Object> MANAGERS = new ConcurrentHashMap<>();
    private static final Map<Class, KeyTypeHandler> KEY_TYPE_MANAGERS = new ConcurrentHashMap<>();
    private static final Map<Class, Boolean> NEW_KEY_ALLOWED = new ConcurrentHashMap<>();

    private KeyRegistry() {
    }

    /**
     * Keyed by the manager's class, so this never throws; Tink keys managers by type URL.
     */
    public static synchronized void registerManager(Object manager) throws GeneralSecurityException {
        Object current = MANAGERS.putIfAbsent(manager.getClass(), manager);
        if (current != null && current != manager && current.getClass() != manager.getClass()) {
            throw new GeneralSecurityException("a different manager is already registered for " + manager.getClass().getName());
        }
    }

    public static synchronized void registerKeyTypeManager(KeyTypeHandler manager, boolean newKeyAllowed) throws GeneralSecurityException {
        KeyTypeHandler current = KEY_TYPE_MANAGERS.get(manager.keyClass);
        if (current != null && current.getClass() != manager.getClass()) {
            throw new GeneralSecurityException("a different manager is already registered for " + manager.keyClass.getName());
        }
        if (current == null) {
            KEY_TYPE_MANAGERS.put(manager.keyClass, manager);
        }
        // Overwrites freely; Tink throws when allowing new keys for a type that earlier disallowed
        // them.
        NEW_KEY_ALLOWED.put(manager.keyClass, newKeyAllowed);
    }

    public static KeyTypeHandler keyTypeManager(Class keyClass) {
        return KEY_TYPE_MANAGERS.get(keyClass);
    }

    public static boolean isRegistered(Object manager) {
        return MANAGERS.get(manager.getClass()) == manager;
    }

    public static boolean newKeyAllowed(Class keyClass) {
        return Boolean.TRUE.equals(NEW_KEY_ALLOWED.get(keyClass));
    }
}
