/*
 * Checks two runtime helpers under Robolectric: ThrowableSuppressor must record the extra
 * throwable as the cause's only suppressed one, and TaskExecutor must be one shared instance whose
 * postToMainThread moves work from another thread onto the main looper.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.exceptions.ThrowableSuppressor;
import app.taskexec.TaskExecutor;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RuntimePiecesTest {
    @Test
    public void addSuppressedRecordsOnCause() {
        Throwable cause = new RuntimeException("cause");
        Throwable extra = new IllegalStateException("extra");
        new ThrowableSuppressor().addSuppressed(cause, extra);
        assertArrayEquals(new Throwable[] {extra}, cause.getSuppressed());
    }

    @Test
    public void postToMainThreadRunsOnMainLooper() throws Exception {
        TaskExecutor executor = TaskExecutor.getInstance();
        assertSame(executor, TaskExecutor.getInstance());
        AtomicReference<Thread> ranOn = new AtomicReference<>();
        Thread poster = new Thread(() -> executor.postToMainThread(
                () -> ranOn.set(Thread.currentThread())));
        poster.start();
        poster.join();
        // The main looper runs the posted task only when it is idled here, after the posting
        // thread has already finished.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(Looper.getMainLooper().getThread(), ranOn.get());
    }
}
