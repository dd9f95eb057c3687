package tlsadapters;

import okhttp3.internal.platform.android.DeferredSocketAdapter;

/** An adapter made only when a socket of its provider first shows up. */
public final class LazySocketAdapter extends SocketAdapter {
    public LazySocketAdapter(DeferredSocketAdapter.Factory factory) {
        super(new DeferredSocketAdapter(factory));
    }
}
