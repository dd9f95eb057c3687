package coroutineimpl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Kotlin's base of a two-argument suspend lambda (receiver and continuation). */
public abstract class SuspendBlock extends SuspendLambda {
    public SuspendBlock(Continuation completion) {
        super(2, completion);
    }
}
