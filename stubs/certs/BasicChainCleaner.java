package certs;

import okhttp3.internal.tls.BasicCertificateChainCleaner;
import okhttp3.internal.tls.TrustRootIndex;

/** The chain cleaner that works from a trust root index. */
public final class BasicChainCleaner extends ChainCleaner {
    public BasicChainCleaner(TrustRootIndex trustRootIndex) {
        super(new BasicCertificateChainCleaner(trustRootIndex));
    }
}
