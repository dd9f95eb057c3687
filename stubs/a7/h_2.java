package a7;

import android.os.Bundle;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Tasks;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/** Statics that the shrunk build merged into one holder; each hands on to its library. */
public final class h_2 {
    /** A reply that carries a messenger completes with nothing; any other reply is the result. */
    public static final SuccessContinuation<Bundle, Bundle> f =
            reply -> Tasks.forResult(reply.containsKey("google.messenger") ? null : reply);

    private h_2() {}

    /** Runs the suspend block on the IO dispatcher and answers its result (or COROUTINE_SUSPENDED). */
    public static Object h(Function2 block, Continuation completion) {
        return BuildersKt.withContext(Dispatchers.getIO(), block, completion);
    }
}
