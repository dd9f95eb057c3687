package app.tls;

import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import certs.BasicChainCleaner;
import certs.ChainCleaner;
import okhttp3.Protocol;
import okhttp3.internal.tls.BasicTrustRootIndex;
import okhttp3.internal.tls.TrustRootIndex;

/** okhttp's TLS platform in the shape the app's platform overrides; the work is okhttp's. */
public class Platform {

    public ChainCleaner createCertificateChainCleaner(X509TrustManager trustManager) {
        return new BasicChainCleaner(createTrustRootIndex(trustManager));
    }

    public TrustRootIndex createTrustRootIndex(X509TrustManager trustManager) {
        return new BasicTrustRootIndex(trustManager.getAcceptedIssuers());
    }

    public void configureTlsExtensions(SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols) {}

    public String getSelectedProtocol(SSLSocket sslSocket) {
        return null;
    }

    public boolean isCleartextTrafficPermitted(String hostname) {
        return true;
    }

    /** What the code runs on. */
    public static final class Environment {
        private Environment() {}

        public static boolean isAndroid() {
            return okhttp3.internal.platform.Platform.Companion.isAndroid();
        }
    }
}
