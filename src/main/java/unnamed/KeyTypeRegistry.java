/*
 * Performs key registration once, when the class is initialised. It builds a single-factory map
 * for RegisteredPrimitive and registers DefaultKeyManager. Unless CryptoPolicy reports a
 * restricted environment, it also registers a KeyTypeHandler for KeyProtoType. keyTypeId is always
 * 0.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;

public abstract class KeyTypeRegistry {
    public static final int keyTypeId;

    static {
        keyTypeId = 0;
        PrimitiveFactory[] factories = {new PrimitiveFactory(RegisteredPrimitive.class, 6)};
        HashMap map = new HashMap<>();
        PrimitiveFactory factory = factories[0];
        // Checks whether the factory's primitive class is already in the map; only a class not yet
        // present leads to registration.
        boolean containsKey = map.containsKey(factory.primitiveClass);
        Class primitiveClass = factory.primitiveClass;
        if (!containsKey) {
            map.put(primitiveClass, factory);
            Class firstPrimitiveClass = factories[0].primitiveClass;
            Collections.unmodifiableMap(map);
            int configNameField = ConfigProto.CONFIG_NAME_FIELD_NUMBER;
            try {
                // declares the checked exception handled below
                if (false) {
                    throw (GeneralSecurityException) null;
                }
                KeyRegistry.registerManager(DefaultKeyManager.INSTANCE);
                if (!CryptoPolicy.isRestricted()) {
                    PrimitiveFactory[] extraFactories = {new PrimitiveFactory(RegisteredPrimitive.class, 6)};
                    KeyRegistry.registerKeyTypeManager(new KeyTypeHandler(KeyProtoType.class, extraFactories, 6), true);
                }
            } catch (GeneralSecurityException e) {
                // A registration failure aborts class initialisation, so later accesses to this
                // class fail with NoClassDefFoundError.
                throw new ExceptionInInitializerError(e);
            }
        } else {
            // The failure message ends with the name of the primitive class that was found twice.
            Log2.fail(NumericSupport.withClassName(primitiveClass,
                    new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
        }
    }
}
