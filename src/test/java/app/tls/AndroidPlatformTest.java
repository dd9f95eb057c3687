/*
 * Checks AndroidPlatform's TLS handling under Robolectric with real Conscrypt and JDK sockets. Its
 * providers list must hold three DeferredSocketAdapter entries, of which only the second claims a
 * Conscrypt socket. configureTlsExtensions must set ALPN names on that socket and leave a JDK
 * socket unchanged. The platform must also build a certificate chain cleaner and answer the
 * cleartext policy, and getSelectedProtocol must be null before any handshake.
 */
package app.tls;

import static org.junit.Assert.*;

import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.util.Arrays;
import java.util.List;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;
import okhttp3.Protocol;
import okhttp3.internal.platform.android.AndroidCertificateChainCleaner;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;
import org.conscrypt.Conscrypt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AndroidPlatformTest {
    private final AndroidPlatform platform = new AndroidPlatform();
    /**
     * HTTP_2 comes before HTTP_1_1, so the ALPN names must appear in that order, as "h2" then
     * "http/1.1".
     */
    private final List<Protocol> protocols = Arrays.asList(Protocol.HTTP_2, Protocol.HTTP_1_1);

    @Test
    public void routesConscryptSocketsAndAnswersPolicy() throws Exception {
        // A new Conscrypt provider is passed only to this context, so the socket is a Conscrypt
        // one without changing the global provider list.
        SSLSocket socket = newSocket(SSLContext.getInstance("TLS", Conscrypt.newProvider()));
        assertEquals(3, platform.providers.size());
        for (int i = 0; i < 3; i++) {
            SocketAdapter adapter = (SocketAdapter) platform.providers.get(i);
            assertTrue(adapter instanceof DeferredSocketAdapter);
            // Only index 1 must match: i == 1 is true there and false at 0 and 2.
            assertEquals(i == 1, adapter.matchesSocket(socket));
        }
        platform.configureTlsExtensions(socket, "example.com", protocols);
        assertArrayEquals(new String[] {"h2", "http/1.1"}, Conscrypt.getApplicationProtocols(socket));
        // No handshake has run, so no protocol has been negotiated.
        assertNull(platform.getSelectedProtocol(socket));

        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory use the platform's default trust anchors.
        tmf.init((KeyStore) null);
        X509TrustManager trustManager = (X509TrustManager) tmf.getTrustManagers()[0];
        assertTrue(platform.buildCertificateChainCleaner(trustManager) instanceof AndroidCertificateChainCleaner);

        assertTrue(platform.isCleartextTrafficPermitted("example.com"));
        try {
            // A null hostname must fail with a NullPointerException whose message names
            // "hostname"; fail() catches the case where no exception is thrown.
            platform.isCleartextTrafficPermitted(null);
            fail();
        } catch (NullPointerException e) {
            assertTrue(e.getMessage().contains("hostname"));
        }
    }

    @Test
    public void leavesJdkSocketsAlone() throws Exception {
        // The JDK's TLS stack cannot start while Conscrypt is the first provider.
        Provider conscrypt = Security.getProvider("Conscrypt");
        // Conscrypt is removed only while the JDK context is fetched; finally puts it back at
        // position 1 even if that fetch throws.
        Security.removeProvider("Conscrypt");
        SSLSocket socket;
        try {
            socket = newSocket(SSLContext.getInstance("TLS", "SunJSSE"));
        } finally {
            Security.insertProviderAt(conscrypt, 1);
        }
        platform.configureTlsExtensions(socket, "example.com", protocols);
        // An empty ALPN list shows configureTlsExtensions left the JDK socket as it was.
        assertEquals(0, socket.getSSLParameters().getApplicationProtocols().length);
        assertNull(platform.getSelectedProtocol(socket));
    }

    private static SSLSocket newSocket(SSLContext context) throws Exception {
        context.init(null, null, null);
        return (SSLSocket) context.getSocketFactory().createSocket();
    }
}
