package functions;

import kotlin.jvm.functions.Function1;

/** Kotlin's one-argument function type under the shrunk build's name. */
public interface UnaryFunction extends Function1<Object, Object> {}
