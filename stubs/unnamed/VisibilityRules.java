// Stand-in for kotlin-reflect's visibility tables under the name VisibilityRules: the descriptor visibility ordering and the JDK member lists (JvmBuiltInsSignatures) that decide how a Java collection member shows in Kotlin.
package unnamed;

import java.util.Set;

public final class VisibilityRules {
    public static final MemberVisibility PUBLIC = new AccessMode("public", true);
    public static final MemberVisibility PROTECTED = new AccessMode("protected", true);

    /** private and private-to-this < internal, protected < public. */
    public static final OrderingTable table = new OrderingTable()
            .put(PrivateToThisVisibility.INSTANCE, 0)
            .put(PrivateVisibility.INSTANCE, 0)
            .put(InternalVisibility.INSTANCE, 1)
            .put(PROTECTED, 1)
            .put(PUBLIC, 2);

    /** JDK members Kotlin hides ("java/util/Class.member" names as JvmClassName + '.' + member). */
    public static final Set<String> hiddenNames = Set.of(
            "java/lang/CharSequence.isEmpty",
            "java/lang/Iterable.spliterator",
            "java/util/Collection.stream",
            "java/util/Collection.parallelStream",
            "java/lang/String.codePointAt");
    /** JDK members visible as they are. */
    public static final Set<String> visibleNames = Set.of(
            "java/util/Collection.removeIf",
            "java/util/Iterator.forEachRemaining",
            "java/lang/Iterable.forEach",
            "java/util/Map.getOrDefault",
            "java/util/Map.forEach",
            "java/util/Map.putIfAbsent",
            "java/util/Map.replaceAll",
            "java/util/List.replaceAll");
    /** List members Kotlin shows as deprecated in favour of its own. */
    public static final Set<String> deprecatedNames = Set.of(
            "java/util/List.getFirst",
            "java/util/List.getLast",
            "java/util/List.removeFirst",
            "java/util/List.removeLast");
    /** JDK members dropped from the Kotlin view. */
    public static final Set<String> dropNames = Set.of(
            "java/util/List.sort",
            "java/util/Collection.toArray");

    private VisibilityRules() {
    }
}
