package base;

import kotlin.Unit;

/** Holder of Kotlin's Unit under the shrunk build's name. */
public final class NoValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private NoValue() {}
}
