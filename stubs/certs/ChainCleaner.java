package certs;

import okhttp3.internal.tls.CertificateChainCleaner;

/** okhttp's certificate chain cleaner, as the platform hands it out. */
public abstract class ChainCleaner {
    public final CertificateChainCleaner cleaner;

    protected ChainCleaner(CertificateChainCleaner cleaner) {
        this.cleaner = cleaner;
    }
}
