package functions;

import kotlin.jvm.functions.Function2;

/** Kotlin's two-argument function type under the shrunk build's name. */
public interface BinaryFunction extends Function2<Object, Object, Object> {}
