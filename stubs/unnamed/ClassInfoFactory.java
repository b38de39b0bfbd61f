// Stand-in for kotlin.jvm.internal.ReflectionFactory under the name ClassInfoFactory: the Kotlin class of a Java class, as kotlin.jvm.internal.Reflection gives it.
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public class ClassInfoFactory {
    public static final ClassInfoFactory instance = new ClassInfoFactory();

    public KClass classInfoOf(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
