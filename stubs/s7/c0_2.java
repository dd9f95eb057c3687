package s7;

import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DefaultExecutorKt;

/** kotlinx.coroutines' default Delay, used when the dispatcher has none of its own. */
public final class c0_2 {
    public static final Delay a = DefaultExecutorKt.getDefaultDelay();

    private c0_2() {}
}
