/*
 * Configures Glide's network loading for API level 19 and below: it builds an SSLContext around
 * the platform's default X509 trust manager, wraps its socket factory in TLSSocketFactory, and
 * registers an OkHttp client using them as Glide's GlideUrl-to-InputStream loader. On newer levels
 * the method does nothing, leaving Glide's default loader.
 */
package de.h2.mobility.app.h2live.common;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import net.garrinex.android.common.TLSSocketFactory;

import okhttp3.OkHttpClient;

public class CustomTlsGlideModule extends AppGlideModule {

    private static final String TAG = CustomTlsGlideModule.class.getName();

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        if (Build.VERSION.SDK_INT <= 19) {
            Log.d(TAG, "trying to replace the socket factory used by Glide during load operations");
            try {
                // Initialising with a null KeyStore loads the system's default trusted
                // certificates.
                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // Find the X509TrustManager in the default TrustManager
                trustManagerFactory.init((KeyStore) null);
                TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
                // OkHttp's sslSocketFactory needs the matching X509TrustManager, so exactly one
                // must exist; this IllegalStateException is not caught below and propagates out of
                // registerComponents.
                if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                    throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
                }
                X509TrustManager trustManager = (X509TrustManager) trustManagers[0];
                // Create the TLS socket factory
                SSLContext sslContext = SSLContext.getInstance("TLS");
                sslContext.init(null, new TrustManager[]{trustManager}, null);
                TLSSocketFactory sslSocketFactory = new TLSSocketFactory(sslContext.getSocketFactory());
                // Create OkHttpClient with the correct TrustManager and SocketFactory
                OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
                // OkHttp takes the trust manager alongside the factory, so both must come from the
                // same setup.
                httpClientBuilder.sslSocketFactory(sslSocketFactory, trustManager);
                // Use this as URL loader
                registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(httpClientBuilder.build()));
                // replace has dropped Glide's earlier loaders for this pair, so every URL image
                // load now goes through this client.
                Log.i(TAG, "successfully replaced the socket factory used by Glide during load operations");
            } catch (NoSuchAlgorithmException | KeyManagementException | KeyStoreException e) {
                // On these errors Glide keeps its default loader.
                Log.w(TAG, "could not replace socket factory, images will probably fail to load. " + e.getMessage());
            }
        }
    }
}
