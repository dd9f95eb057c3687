package androidx.activity;

import java.util.ArrayList;

import bg.zenledex.ladypopular.fashionaren.R;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

/**
 * Statics that the shrunk build merged into one holder. x(long) stands for the obfuscator's
 * hidden strings: it decodes nothing and answers a stable opaque text for each key.
 */
public final class n_2 {
    public static final int[] p = R.styleable.MaterialCalendar;

    private n_2() {}

    public static void T(Object result) {
        ResultKt.throwOnFailure(result);
    }

    @SafeVarargs
    public static <T> ArrayList<T> G(T... items) {
        return CollectionsKt.arrayListOf(items);
    }

    public static String x(long key) {
        return "s" + Long.toHexString(key);
    }
}
