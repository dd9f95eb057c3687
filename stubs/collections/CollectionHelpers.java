package collections;

import java.util.Collection;

import kotlin.collections.CollectionsKt;
import random.RandomSource;

/** Kotlin's collection helpers under the shrunk build's names. */
public final class CollectionHelpers {
    private CollectionHelpers() {}

    public static Object randomElement(Collection<?> items, RandomSource random) {
        return CollectionsKt.random(items, random.source);
    }
}
