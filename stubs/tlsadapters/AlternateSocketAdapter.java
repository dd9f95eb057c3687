package tlsadapters;

import okhttp3.internal.platform.android.ConscryptSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;

/** The adapter for Conscrypt's sockets. */
public final class AlternateSocketAdapter {
    public static final DeferredSocketAdapter.Factory factory = ConscryptSocketAdapter.Companion.getFactory();

    private AlternateSocketAdapter() {}
}
