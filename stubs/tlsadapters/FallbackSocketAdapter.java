package tlsadapters;

import okhttp3.internal.platform.android.BouncyCastleSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;

/** The adapter for Bouncy Castle's sockets. */
public final class FallbackSocketAdapter {
    public static final DeferredSocketAdapter.Factory factory = BouncyCastleSocketAdapter.Companion.getFactory();

    private FallbackSocketAdapter() {}
}
