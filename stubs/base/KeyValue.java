package base;

import kotlin.Pair;

/** A key and its value, handed on as Kotlin's Pair. */
public final class KeyValue<A, B> {
    public final Pair<A, B> pair;

    public KeyValue(A first, B second) {
        pair = new Pair<>(first, second);
    }
}
