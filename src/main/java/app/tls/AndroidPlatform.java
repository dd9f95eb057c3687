/*
 * OkHttp Platform for Android that hands TLS work to the first socket adapter able to handle a
 * given socket. The constructor builds an ordered list of candidate adapters and keeps only those
 * this device supports. configureTlsExtensions and getSelectedProtocol both scan that list in
 * order for an adapter whose matchesSocket accepts the socket. Certificate chain cleaning uses
 * X509TrustManagerExtensions when it accepts the trust manager, and cleartext permission comes
 * from NetworkSecurityPolicy.
 */
package app.tls;

import android.annotation.SuppressLint;
import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import checks.NullChecks;
import kotlin.collections.ArraysKt;
import okhttp3.Protocol;
import okhttp3.internal.platform.Platform;
import okhttp3.internal.platform.android.Android10SocketAdapter;
import okhttp3.internal.platform.android.AndroidCertificateChainCleaner;
import okhttp3.internal.platform.android.AndroidSocketAdapter;
import okhttp3.internal.platform.android.BouncyCastleSocketAdapter;
import okhttp3.internal.platform.android.ConscryptSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;
import okhttp3.internal.tls.BasicCertificateChainCleaner;
import okhttp3.internal.tls.CertificateChainCleaner;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

public final class AndroidPlatform extends Platform {

  /**
   * True only on Android at API 29 or later; it is computed once, when the class loads.
   */
  public static final boolean ALPN_SUPPORTED =
      Platform.Companion.isAndroid() && Build.VERSION.SDK_INT >= 29;

  /**
   * Adapters that reported isSupported at construction, in preference order; the socket lookups
   * below read it.
   */
  public final ArrayList providers;

  public AndroidPlatform() {
    // The modern adapter needs SDK 29 or later. Below that, null is placed in the array and
    // dropped by filterNotNullTo.
    SocketAdapter first = Platform.Companion.isAndroid() && Build.VERSION.SDK_INT >= 29
        ? new Android10SocketAdapter() : null;
    SocketAdapter[] adapters = new SocketAdapter[] { first,
        new DeferredSocketAdapter(AndroidSocketAdapter.Companion.getPlayProviderFactory()),
        new DeferredSocketAdapter(ConscryptSocketAdapter.Companion.getFactory()),
        new DeferredSocketAdapter(BouncyCastleSocketAdapter.Companion.getFactory()) };

    // filterNotNullTo appends every non-null element to the new list, so below API 29 the list
    // starts with the three deferred adapters.
    ArrayList candidates = ArraysKt.filterNotNullTo(adapters, new ArrayList());

    ArrayList supported = new ArrayList();
    // Order is kept: the API 29 adapter, when present, is tried first, then the Play provider,
    // Conscrypt and BouncyCastle factories.
    for (Object candidate : candidates) {
      if (((SocketAdapter) candidate).isSupported()) {
        supported.add(candidate);
      }
    }
    providers = supported;
  }

  @Override
  public final CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager trustManager) {
    X509TrustManagerExtensions trustManagerExtensions = null;
    // X509TrustManagerExtensions throws IllegalArgumentException for a trust manager it cannot
    // wrap; that case falls back to a basic cleaner built from the trust manager's root index.
    try {
      trustManagerExtensions =
          new X509TrustManagerExtensions(trustManager);
    } catch (IllegalArgumentException e) {
    }

    return (trustManagerExtensions != null) ? new AndroidCertificateChainCleaner(trustManager,
        trustManagerExtensions) : new BasicCertificateChainCleaner(buildTrustRootIndex(
        trustManager));
  }

  @Override
  public final void configureTlsExtensions(SSLSocket sslSocket, String hostname,
      List<Protocol> protocols) {
    NullChecks.checkParameterNotNull(protocols, "protocols");
    // The first adapter whose matchesSocket is true wins; with none, the call leaves the socket's
    // TLS extensions unconfigured.
    Iterator iterator = providers.iterator();
    SocketAdapter adapter = null;
    while (true) {
      if (!iterator.hasNext()) {
        adapter = null;
        break;
      }

      Object o = iterator.next();
      SocketAdapter candidate = (SocketAdapter) o;
      if (candidate.matchesSocket(sslSocket)) {
        adapter = (SocketAdapter) o;
        break;
      }
    }

    if (adapter != null) {
      adapter.configureTlsExtensions(sslSocket, hostname, protocols);
    }
  }

  @Override
  public final String getSelectedProtocol(SSLSocket sslSocket) {

    Iterator iterator = providers.iterator();
    SocketAdapter adapter = null;
    while (true) {
      if (!iterator.hasNext()) {
        adapter = null;
        break;
      }

      Object o = iterator.next();
      SocketAdapter candidate = (SocketAdapter) o;
      if (candidate.matchesSocket(sslSocket)) {
        adapter = (SocketAdapter) o;
        break;
      }
    }

    // With no matching adapter, no negotiated protocol is reported and the result is null.
    return (adapter != null) ? adapter.getSelectedProtocol(sslSocket) : null;
  }

  @Override
  @SuppressLint(value = "NewApi")
  public final boolean isCleartextTrafficPermitted(String hostname) {
    NullChecks.checkParameterNotNull(hostname, "hostname");
    // Answers per host from the app's network security configuration; the SuppressLint annotation
    // silences the API-level lint warning for this call.
    return NetworkSecurityPolicy.getInstance()
        .isCleartextTrafficPermitted(hostname);
  }

}
