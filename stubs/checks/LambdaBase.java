package checks;

import kotlin.jvm.internal.Lambda;

/** Kotlin's lambda base class under the shrunk build's name. */
public abstract class LambdaBase extends Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
