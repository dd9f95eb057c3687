package tlsadapters;

import okhttp3.internal.platform.android.Android10SocketAdapter;

/** The adapter for Android 10's own TLS sockets. */
public final class ModernSocketAdapter extends SocketAdapter {
    public ModernSocketAdapter() {
        super(new Android10SocketAdapter());
    }
}
