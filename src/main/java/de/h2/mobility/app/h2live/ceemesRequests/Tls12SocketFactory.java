/*
 * Before Lollipop, OkHttp's TLS connections are routed through a TLSv1.2 SSLContext that is built
 * with the platform's default trust manager. enableTls12OnPreLollipop builds that context and
 * wraps its socket factory in this class. It then installs the wrapper on the builder, together
 * with the matching X509TrustManager.
 */
package de.h2.mobility.app.h2live.ceemesRequests;

import android.os.Build;
import android.util.Log;

import java.security.KeyStore;
import java.util.Arrays;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import net.garrinex.android.common.TLSSocketFactory;

import okhttp3.OkHttpClient;

/**
 * Enables TLS 1.2 on the sockets it creates, for OkHttp clients on Android versions before
 * Lollipop.
 */
public class Tls12SocketFactory extends TLSSocketFactory {

    private static final String TAG = Tls12SocketFactory.class.getName();

    public Tls12SocketFactory(SSLSocketFactory delegate) {
        super(delegate);
    }

    /**
     * Before Lollipop, sets this factory with the default trust manager on the builder. Other
     * versions get the builder back unchanged.
     */
    public static OkHttpClient.Builder enableTls12OnPreLollipop(OkHttpClient.Builder client) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            try {
                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory use the system's default CA certificates.
                trustManagerFactory.init((KeyStore) null);
                TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
                // OkHttp's sslSocketFactory overload needs exactly one X509TrustManager to check
                // certificate chains, so any other set aborts to the catch below.
                if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                    throw new IllegalStateException("Unexpected default trust managers: " + Arrays.toString(trustManagers));
                }
                SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
                sslContext.init(null, trustManagers, null);
                client.sslSocketFactory(new Tls12SocketFactory(sslContext.getSocketFactory()), (X509TrustManager) trustManagers[0]);
            } catch (Exception e) {
                // The failure is logged instead of thrown, so the caller always gets the builder
                // back.
                Log.e(TAG, "Could not enable TLS 1.2", e);
            }
        }
        return client;
    }
}
