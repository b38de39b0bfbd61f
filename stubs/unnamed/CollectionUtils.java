// Stand-in for kotlin.collections.CollectionsKt under the name CollectionUtils: hands on to kotlin-stdlib.
// It carries the members of every name of the CollectionsKt group (the other names are subclasses);
// R8 reordered some parameters (count or index first), as the callers show.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Most methods hand their arguments on to kotlin-stdlib's CollectionsKt or ArraysKt. Some
 * signatures take the count or index first, and those methods reorder the arguments for the call,
 * so results follow the library's.
 */
public class CollectionUtils {
    protected CollectionUtils() {
    }

    // collectionSizeOrDefault, under the names the callers use.
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int collectionSize(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static <T> Set<T> toMutableSet(Iterable<? extends T> iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }

    /** toMutableList of a collection (a new ArrayList). */
    public static <T> ArrayList<T> toMutableList(Collection<? extends T> collection) {
        return (ArrayList<T>) CollectionsKt.toMutableList(collection);
    }

    public static <T> ArrayList<T> copyToArrayList(Collection<? extends T> collection) {
        return (ArrayList<T>) CollectionsKt.toMutableList(collection);
    }

    public static <T> T first(Iterable<? extends T> iterable) {
        return CollectionsKt.first(iterable);
    }

    public static <T> T last(Iterable<? extends T> iterable) {
        return CollectionsKt.last(iterable);
    }

    public static <T> T firstOrNull(Iterable<? extends T> iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    public static <T> T lastOrNull(Iterable<? extends T> iterable) {
        return CollectionsKt.lastOrNull(iterable);
    }

    /** getOrNull, index first. */
    public static <T> T getOrNull(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** getOrNull, index first. */
    public static <T> T elementOrNull(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static <T> T single(Iterable<? extends T> iterable) {
        return CollectionsKt.single(iterable);
    }

    public static <T> T singleItem(Iterable<? extends T> iterable) {
        return CollectionsKt.single(iterable);
    }

    public static <T> T singleOf(Iterable<? extends T> iterable) {
        return CollectionsKt.single(iterable);
    }

    public static <T> T singleOrNull(Iterable<? extends T> iterable) {
        return CollectionsKt.singleOrNull(iterable);
    }

    public static <T> ArrayList<T> plus(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return (ArrayList<T>) CollectionsKt.plus(collection, elements);
    }

    public static <T> ArrayList<T> plus(Collection<? extends T> collection, T element) {
        return (ArrayList<T>) CollectionsKt.plus(collection, element);
    }

    /** plus of two collections. */
    public static <T> ArrayList<T> merge(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return (ArrayList<T>) CollectionsKt.plus(collection, elements);
    }

    public static <T> List<T> take(Iterable<? extends T> iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    /** take. */
    public static <T> List<T> limitTo(Iterable<? extends T> iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    /** takeLast, count first. */
    public static <T> List<T> takeLast(int n, List<? extends T> list) {
        return CollectionsKt.takeLast(list, n);
    }

    public static <T> List<T> takeLast(List<? extends T> list, int n) {
        return CollectionsKt.takeLast(list, n);
    }

    public static <T extends Comparable<? super T>> List<T> sorted(Iterable<? extends T> iterable) {
        return CollectionsKt.sorted(iterable);
    }

    /** sortedWith. */
    public static <T> List<T> sorted(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static <T> void sortWith(List<T> list, Comparator<? super T> comparator) {
        CollectionsKt.sortWith(list, comparator);
    }

    public static <T extends Comparable<? super T>> T minOrNull(Iterable<? extends T> iterable) {
        return CollectionsKt.minWithOrNull(iterable, kotlin.comparisons.ComparisonsKt.naturalOrder());
    }

    /** minWithOrNull: the first element in the comparator's order. */
    public static <T> T pickWith(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.minWithOrNull(iterable, comparator);
    }

    public static <T> Set<T> intersect(Iterable<? extends T> iterable, Iterable<? extends T> other) {
        return CollectionsKt.intersect(iterable, other);
    }

    public static <T> Iterable<kotlin.collections.IndexedValue<T>> withIndex(Iterable<? extends T> iterable) {
        return (Iterable) CollectionsKt.withIndex(iterable);
    }

    public static ArrayList<kotlin.Pair> zip(Iterable<?> iterable, Iterable<?> other) {
        return (ArrayList<kotlin.Pair>) (List) CollectionsKt.zip(iterable, other);
    }

    /**
     * joinToString as compiled with R8: separator, prefix, postfix and transform, with Kotlin's
     * default-argument mask (bit 0 separator, 1 prefix, 2 postfix, 5 transform); limit and truncated
     * keep their defaults.
     */
    public static String joinToString(Iterable<?> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        // Example: mask 6 sets bits 1 and 2, so prefix and postfix become "" while the given
        // separator and transform are kept; mask 0 keeps all four arguments as passed.
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        if ((mask & 2) != 0) {
            prefix = "";
        }
        if ((mask & 4) != 0) {
            postfix = "";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        // Bits 3 and 4 are never read. Limit and truncated are always -1 and "...", the library's
        // own defaults, so no caller of this stub can cap the output.
        return CollectionsKt.joinToString(iterable, separator, prefix, postfix, -1, "...", transform);
    }

    /** joinToString. */
    public static String joinToText(Iterable<?> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        return joinToString(iterable, separator, prefix, postfix, transform, mask);
    }

    public static int[] toIntArray(Collection<Integer> collection) {
        return CollectionsKt.toIntArray(collection);
    }

    public static <T> ListSequence<T> asSequence(Iterable<T> iterable) {
        kotlin.sequences.Sequence<T> sequence = CollectionsKt.asSequence(iterable);
        return sequence::iterator;
    }

    public static <T> boolean addAll(Collection<? super T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    /** removeAll(predicate). */
    public static <T> boolean removeMatching(List<T> list, Function1 predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> singletonList(T element) {
        return CollectionsKt.listOf(element);
    }

    /** listOf(element). */
    public static <T> List<T> singletonListOf(T element) {
        return CollectionsKt.listOf(element);
    }

    /** listOf(element). */
    public static <T> List<T> wrap(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> asList(T[] array) {
        return ArraysKt.asList(array);
    }

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static <T> List<T> listOfNotNull(T element) {
        return CollectionsKt.listOfNotNull(element);
    }

    public static int lastIndex(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** createListBuilder. */
    public static <E> ArrayList2<E> createList() {
        return new ArrayList2<E>();
    }

    public static <E> ArrayList2<E> createListBuilder() {
        return new ArrayList2<E>();
    }

    public static <E> ArrayList2<E> newListBuilder() {
        return new ArrayList2<E>();
    }

    /** build of a list builder. */
    public static <E> ArrayList2<E> build(ArrayList2<E> builder) {
        return builder.build();
    }

    /** build of a list builder. */
    public static <E> List<E> buildList(ArrayList2<E> builder) {
        return builder.build();
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /** Binary search of the first size sorted keys; a miss gives the complement of the insertion point. */
    public static int binarySearch(int[] keys, int size, int key) {
        // Example: keys {2, 5, 9}, size 3, key 6 gives -3, the complement of insertion point 2;
        // entries at or past size are never looked at.
        return Arrays.binarySearch(keys, 0, size, key);
    }
}
