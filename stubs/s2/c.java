package s2;

/** The transport runtime's record of dropped log events. */
public final class c {
    private c() {}

    /** Why events were dropped. */
    public enum a_2 {
        MAX_RETRIES_REACHED
    }
}
