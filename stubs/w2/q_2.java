package w2;

import java.util.HashMap;
import java.util.Map;

/** The transport runtime's event store, keeping the counts of dropped events in memory. */
public class q_2 implements d_2 {
    public static final m2.b_2 g = new m2.b_2("proto");

    /** Dropped events counted by reason and log source, as "REASON/source". */
    public final Map<String, Long> droppedCounts = new HashMap<>();

    public void b(long count, s2.c.a_2 reason, String logSource) {
        // Counts are kept in memory only, while the runtime's store writes them to its SQLite
        // database.
        droppedCounts.merge(reason + "/" + logSource, count, Long::sum);
    }

    /** A step that reads a query's result. */
    public interface a_2 {
        Object apply(Object input);
    }

    /** One metadata pair of an event. */
    public static final class b_2 {
        public final String key;
        public final String value;

        public b_2(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
