package continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.SafeContinuation;

/** Kotlin's SafeContinuation under the shrunk build's name: resumed at most once, awaited once. */
public final class SafeResumable<T> implements Continuation<T> {
    private final SafeContinuation<T> safe;

    public SafeResumable(Continuation<? super T> delegate) {
        safe = new SafeContinuation<>(delegate);
    }

    @Override
    public CoroutineContext getContext() {
        return safe.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        safe.resumeWith(result);
    }

    /** The value if it already arrived, else COROUTINE_SUSPENDED. */
    public Object awaitResult() {
        return safe.getOrThrow();
    }
}
