// Stand-in for kotlin.jvm.internal.ReflectionFactory (Reflection.getOrCreateKotlinClass) under the name the database builder uses: the KClass of a Java class, from kotlin-stdlib.
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public class ClassRefFactory {
    public static final ClassRefFactory instance = new ClassRefFactory();

    public KClass<?> create(Class<?> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
