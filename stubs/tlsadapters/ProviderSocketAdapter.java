package tlsadapters;

import okhttp3.internal.platform.android.AndroidSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;

/** The adapter for the Play services TLS provider's sockets. */
public final class ProviderSocketAdapter {
    public static final DeferredSocketAdapter.Factory factory =
            AndroidSocketAdapter.Companion.getPlayProviderFactory();

    private ProviderSocketAdapter() {}
}
