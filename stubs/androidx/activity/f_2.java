package androidx.activity;

/** The shrunk build's outline of starting a StringBuilder with a text. */
public final class f_2 {
    private f_2() {}

    public static StringBuilder c(String start) {
        return new StringBuilder().append(start);
    }
}
