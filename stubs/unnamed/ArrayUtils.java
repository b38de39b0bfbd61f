// Stand-in for kotlin.collections.ArraysKt and SetsKt (R8 merged them) under the name ArrayUtils: hands on to kotlin-stdlib.
// It carries the members of the ArraysKt/SetsKt names (ArrayHelpers, SetUtils, SetOps are subclasses);
// R8 moved the arrays of copyInto/fill to the end, as the callers show.
package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public class ArrayUtils {
    protected ArrayUtils() {
    }

    public static <T> List<T> asList(T[] array) {
        return ArraysKt.asList(array);
    }

    /** asList of a byte array. */
    public static List<Byte> byteList(byte[] array) {
        return ArraysKt.asList(array);
    }

    /** asList of an int array. */
    public static List<Integer> intList(int[] array) {
        return ArraysKt.asList(array);
    }

    /** asList of a long array. */
    public static List<Long> longList(long[] array) {
        return ArraysKt.asList(array);
    }

    /** asList of a float array. */
    public static List<Float> floatList(float[] array) {
        return ArraysKt.asList(array);
    }

    /** asList of a boolean array. */
    public static List<Boolean> booleanList(boolean[] array) {
        return ArraysKt.asList(array);
    }

    /** copyInto(destination, destinationOffset, startIndex, endIndex) of bytes, arrays last. */
    public static byte[] copyInto(int destinationOffset, int startIndex, int endIndex, byte[] source, byte[] destination) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /** copyInto(destination, destinationOffset, startIndex, endIndex) of ints. */
    public static int[] copyInts(int[] source, int[] destination, int destinationOffset, int startIndex, int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /** copyInto(destination, destinationOffset, startIndex, endIndex) of objects, arrays last. */
    public static Object[] copyObjects(int destinationOffset, int startIndex, int endIndex, Object[] source, Object[] destination) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /** fill(element, fromIndex, toIndex), array last. */
    public static void fill(int fromIndex, int toIndex, Object element, Object[] array) {
        ArraysKt.fill(array, element, fromIndex, toIndex);
    }

    public static <T> List<T> filterNotNull(T[] array) {
        return ArraysKt.filterNotNull(array);
    }

    /** createListBuilder. */
    public static <E> ArrayList2<E> newArrayList() {
        return new ArrayList2<E>();
    }

    /** build of a list builder. */
    public static <E> ArrayList2<E> copyOf(ArrayList2<E> builder) {
        return builder.build();
    }

    @SafeVarargs
    public static <T> Set<T> setOf(T... elements) {
        return SetsKt.setOf(elements);
    }

    public static <T> List<T> take(T[] array, int n) {
        return ArraysKt.take(array, n);
    }

    public static <T> List<T> toList(T[] array) {
        return ArraysKt.toList(array);
    }

    public static <T> Set<T> toSet(T[] array) {
        return ArraysKt.toSet(array);
    }

    public static <T> Set<T> union(Iterable<? extends T> iterable, Iterable<? extends T> other) {
        return CollectionsKt.union(iterable, other);
    }
}
