package tlsadapters;

import android.net.http.X509TrustManagerExtensions;

import javax.net.ssl.X509TrustManager;

import certs.ChainCleaner;
import okhttp3.internal.platform.android.AndroidCertificateChainCleaner;

/** The chain cleaner that asks Android's trust manager extensions. */
public final class ExtensionsChainCleaner extends ChainCleaner {
    public ExtensionsChainCleaner(X509TrustManager trustManager, X509TrustManagerExtensions extensions) {
        super(new AndroidCertificateChainCleaner(trustManager, extensions));
    }
}
