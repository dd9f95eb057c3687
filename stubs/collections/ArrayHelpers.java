package collections;

import java.util.ArrayList;

import kotlin.collections.ArraysKt;

/** Kotlin's array helpers under the shrunk build's names. */
public final class ArrayHelpers {
    private ArrayHelpers() {}

    public static <T> ArrayList<T> listOfNonNull(T[] items) {
        return ArraysKt.filterNotNullTo(items, new ArrayList<T>());
    }
}
