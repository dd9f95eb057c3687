/*
 * Drives CursorCallback over in-memory MatrixCursor rows under Robolectric and expects every apply
 * call to return null. Kind 1 should fill a plain map with key/value pairs grouped by the id
 * column. Kind 0 should record each row's count in a q_2 under a key built from its text, and
 * onComplete should cancel the ScheduledFuture it was given. The pairs helper turns the stored
 * q_2.b_2 objects into "key=value" strings so the result can be compared with Map.of and Set.of.
 */
package app.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.MatrixCursor;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import w2.q_2;

@RunWith(RobolectricTestRunner.class)
public class CursorCallbackTest {
    @Test
    public void kindOneGroupsPairsById() {
        MatrixCursor cursor = new MatrixCursor(new String[] {"id", "key", "value"});
        cursor.addRow(new Object[] {7L, "a", "1"});
        cursor.addRow(new Object[] {9L, "b", "2"});
        cursor.addRow(new Object[] {7L, "c", "3"});
        Map<Object, Object> map = new HashMap<>();
        // Rows 7/a/1 and 7/c/3 share id 7, so one set under 7L must hold both pairs while 9L holds
        // only b=2; the Long ids must stay the keys as they were added.
        assertNull(new CursorCallback(1, map).apply(cursor));
        assertEquals(Map.of(7L, Set.of("a=1", "c=3"), 9L, Set.of("b=2")), pairs(map));
    }

    @Test
    public void otherKindMarksRowsAndEmptyCursorChangesNothing() {
        q_2 store = new q_2();
        MatrixCursor empty = new MatrixCursor(new String[] {"count", "text"});
        new CursorCallback(0, store).apply(empty);
        assertTrue(store.droppedCounts.isEmpty());
        MatrixCursor cursor = new MatrixCursor(new String[] {"count", "text"});
        cursor.addRow(new Object[] {3, "alpha"});
        cursor.addRow(new Object[] {4, "beta"});
        assertNull(new CursorCallback(0, store).apply(cursor));
        // Each row must land under "MAX_RETRIES_REACHED/" plus its text, with its int count held
        // as a Long, e.g. 3 gives 3L under MAX_RETRIES_REACHED/alpha; Map.equals would fail on an
        // Integer value.
        assertEquals(Map.of("MAX_RETRIES_REACHED/alpha", 3L, "MAX_RETRIES_REACHED/beta", 4L),
                store.droppedCounts);
    }

    @Test
    public void completionCancelsTheScheduledFuture() {
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        try {
            // A one-hour delay keeps the task pending, so isCancelled can only be true if
            // onComplete cancelled it; shutdownNow in finally stops the executor thread even when
            // an assertion fails.
            ScheduledFuture<?> future = executor.schedule(() -> { }, 1, TimeUnit.HOURS);
            // onComplete gets null here; only the cancel is checked, not what is passed.
            new CursorCallback(0, future).onComplete(null);
            assertTrue(future.isCancelled());
        } finally {
            executor.shutdownNow();
        }
    }

    /**
     * Each value is cast to a Set of q_2.b_2, so any other stored value throws ClassCastException;
     * TreeMap also needs mutually comparable keys, which the Long ids are.
     */
    private static Map<Object, Set<String>> pairs(Map<Object, Object> map) {
        Map<Object, Set<String>> out = new TreeMap<>();
        for (Map.Entry<Object, Object> e : map.entrySet()) {
            Set<String> set = new TreeSet<>();
            for (Object o : (Set<?>) e.getValue()) {
                q_2.b_2 pair = (q_2.b_2) o;
                set.add(pair.key + "=" + pair.value);
            }
            out.put(e.getKey(), set);
        }
        return out;
    }
}
