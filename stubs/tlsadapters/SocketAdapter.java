package tlsadapters;

import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

/** One of okhttp's TLS socket adapters, in the shape the app's platform calls. */
public abstract class SocketAdapter {
    public final okhttp3.internal.platform.android.SocketAdapter adapter;

    protected SocketAdapter(okhttp3.internal.platform.android.SocketAdapter adapter) {
        this.adapter = adapter;
    }

    public boolean isSupported() {
        return adapter.isSupported();
    }

    public boolean matchesSocket(SSLSocket sslSocket) {
        return adapter.matchesSocket(sslSocket);
    }

    public void configureTlsExtensions(SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols) {
        adapter.configureTlsExtensions(sslSocket, hostname, protocols);
    }

    public String getSelectedProtocol(SSLSocket sslSocket) {
        return adapter.getSelectedProtocol(sslSocket);
    }
}
