/*
 * Checks ContextSupplier and ScoreHolder as factories and task helpers. Each get call must build a
 * new object wired to whatever the suppliers return. The continuation must resend a reply that
 * carries a messenger and pass any other task through unchanged, and the task constructor must run
 * its work and open a latch.
 */
package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProvidersTest {
    @Test
    public void contextSupplierBuildsANewRegistryEachCall() {
        Context context = RuntimeEnvironment.getApplication();
        // The empty anonymous instances matter only by identity, for the assertSame checks.
        q2.i_2 factory = new q2.i_2() { };
        ContextSupplier supplier = new ContextSupplier((z6.a_2) () -> context, (z6.a_2) () -> factory);
        q2.k_2 first = (q2.k_2) supplier.get();
        q2.k_2 second = (q2.k_2) supplier.get();
        // The two calls must give different objects, yet both must carry the very same context and
        // factory, so nothing may be cached between calls.
        assertNotSame(first, second);
        for (q2.k_2 k : List.of(first, second)) {
            assertSame(context, k.context);
            assertSame(factory, k.creationContextFactory);
        }
    }

    @Test
    public void scoreHolderBuildsASchedulerEachCall() {
        Executor executor = Runnable::run;
        q2.e_2 registry = new q2.e_2() { };
        v2.m_2 work = new v2.m_2() { };
        w2.d_2 events = new w2.d_2() { };
        x2.b_2 guard = new x2.b_2() { };
        ScoreHolder holder = new ScoreHolder(() -> executor, () -> registry, () -> work,
                () -> events, () -> guard);
        // The scheduler's fields must hold exactly the objects the five suppliers returned, in the
        // same order.
        u2.c scheduler = (u2.c) holder.get();
        assertNotSame(scheduler, holder.get());
        assertSame(executor, scheduler.executor);
        assertSame(registry, scheduler.backendRegistry);
        assertSame(work, scheduler.workScheduler);
        assertSame(events, scheduler.eventStore);
        assertSame(guard, scheduler.guard);
    }

    @Test
    public void replyWithMessengerIsResentOthersPassUnchanged() {
        Bundle data = new Bundle();
        Bundle answer = new Bundle();
        answer.putString("ok", "yes");
        RecordingClient client = new RecordingClient(answer);
        ContextSupplier supplier = new ContextSupplier(client, data);

        Bundle messenger = new Bundle();
        // A google.messenger key in the reply triggers a resend of data through the client's a
        // method, and that call's answer becomes the result of the new task.
        messenger.putString("google.messenger", "m");
        Task<?> resent = (Task<?>) supplier.then(Tasks.forResult(messenger));
        assertEquals(List.of(data), client.sent);
        assertSame(answer, resent.getResult());

        client.sent.clear();
        Task<Bundle> plain = Tasks.forResult(new Bundle());
        Task<Bundle> failed = Tasks.forException(new IOException("x"));
        // A reply without the key, and a failed task, must come back as the very same task object,
        // with nothing sent.
        assertSame(plain, supplier.then(plain));
        assertSame(failed, supplier.then(failed));
        assertTrue(client.sent.isEmpty());
    }

    @Test
    public void taskConstructorRunsTaskAndOpensLatch() throws Exception {
        ContextSupplier supplier = new ContextSupplier((m1.k_2) () -> "done");
        // The latch sits in dataProvider and the task's result in contextProvider; the five-second
        // limit makes the test fail instead of hang if the task never runs.
        assertTrue(((CountDownLatch) supplier.dataProvider).await(5, TimeUnit.SECONDS));
        assertEquals("done", supplier.contextProvider);
    }

    static class RecordingClient extends e3.c {
        final List<Bundle> sent = new ArrayList<>();
        final Bundle answer;
        RecordingClient(Bundle answer) { this.answer = answer; }

        @Override public Task<Bundle> a(Bundle data) {
            sent.add(data);
            return Tasks.forResult(answer);
        }
    }
}
