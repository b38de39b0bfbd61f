// Stand-in for kotlin-reflect's JavaToKotlinClassMap.mapKotlinToJava under the name TypeUtils: the Java class a Kotlin built-in class is on the JVM.
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Looks up a table filled once in the static block and gives a ClassInfo with the JVM slash name,
 * so kotlin.collections.MutableList gives java/util/List just as List does; unlike the library
 * map, kotlin.Int and the other primitives and function types are absent and give null.
 */
public final class TypeUtils {
    /** Built-in classes are in the kotlin package. */
    public static final String PREFIX = "kotlin.";

    private static final Map<String, String> KOTLIN_TO_JAVA = new HashMap<>();

    static {
        String[][] pairs = {
                {"kotlin.Any", "java/lang/Object"},
                {"kotlin.String", "java/lang/String"},
                {"kotlin.CharSequence", "java/lang/CharSequence"},
                {"kotlin.Throwable", "java/lang/Throwable"},
                {"kotlin.Cloneable", "java/lang/Cloneable"},
                {"kotlin.Number", "java/lang/Number"},
                {"kotlin.Comparable", "java/lang/Comparable"},
                {"kotlin.Enum", "java/lang/Enum"},
                {"kotlin.Annotation", "java/lang/annotation/Annotation"},
                {"kotlin.collections.Iterable", "java/lang/Iterable"},
                {"kotlin.collections.MutableIterable", "java/lang/Iterable"},
                {"kotlin.collections.Iterator", "java/util/Iterator"},
                {"kotlin.collections.MutableIterator", "java/util/Iterator"},
                {"kotlin.collections.Collection", "java/util/Collection"},
                {"kotlin.collections.MutableCollection", "java/util/Collection"},
                {"kotlin.collections.List", "java/util/List"},
                {"kotlin.collections.MutableList", "java/util/List"},
                {"kotlin.collections.ListIterator", "java/util/ListIterator"},
                {"kotlin.collections.MutableListIterator", "java/util/ListIterator"},
                {"kotlin.collections.Set", "java/util/Set"},
                {"kotlin.collections.MutableSet", "java/util/Set"},
                {"kotlin.collections.Map", "java/util/Map"},
                {"kotlin.collections.MutableMap", "java/util/Map"},
                {"kotlin.collections.Map.Entry", "java/util/Map$Entry"},
                {"kotlin.collections.MutableMap.MutableEntry", "java/util/Map$Entry"},
        };
        for (String[] p : pairs) {
            KOTLIN_TO_JAVA.put(p[0], p[1]);
        }
    }

    private TypeUtils() {
    }

    /** The Java class for a Kotlin class name, or null when it is not a mapped built-in. */
    public static ClassInfo find(String kotlinFqName) {
        String javaName = KOTLIN_TO_JAVA.get(kotlinFqName);
        return javaName == null ? null : new ClassInfo(javaName, null);
    }
}
