package b2;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import app.game.ContextSupplier;
import m1.k_2;

/** The deferred-link SDK's body of a value computed once: runs the task, then opens the latch. */
public final class m_2 implements Callable<Object> {
    public final ContextSupplier holder;
    public final int kind;
    public final k_2 task;

    public m_2(ContextSupplier holder, int kind, k_2 task) {
        this.holder = holder;
        this.kind = kind;
        this.task = task;
    }

    @Override
    public Object call() throws Exception {
        try {
            holder.contextProvider = task.call();
        } finally {
            ((CountDownLatch) holder.dataProvider).countDown();
        }
        return null;
    }
}
