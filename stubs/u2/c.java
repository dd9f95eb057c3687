/*
 * Only stores its five parts; unlike the runtime's DefaultScheduler, this stub has no schedule
 * method.
 */
package u2;

import java.util.concurrent.Executor;

import q2.e_2;
import v2.m_2;
import w2.d_2;
import x2.b_2;

/** The transport runtime's default scheduler, built from its five parts. */
public final class c {
    public final Executor executor;
    public final e_2 backendRegistry;
    public final m_2 workScheduler;
    public final d_2 eventStore;
    public final b_2 guard;

    public c(Executor executor, e_2 backendRegistry, m_2 workScheduler, d_2 eventStore, b_2 guard) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.guard = guard;
    }
}
