/*
 * Holds one shared Retrofit instance behind a lazily created singleton. withBaseUrl builds a fresh
 * OkHttp client with 60-second timeouts, ExpiredInterceptor followed by RequestInterceptor, the
 * platform trust store and the default hostname verifier. It then wraps that client in Retrofit
 * with Gson conversion and RxJava call adapters. create() builds service proxies from whichever
 * Retrofit the latest successful withBaseUrl left in place. buildClient returns the same OkHttp
 * setup without Retrofit.
 */
package app.http;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    private static RetrofitClient instance;
    /**
     * Stays null until withBaseUrl succeeds once; each later successful call replaces it.
     */
    private Retrofit retrofit;

    private RetrofitClient() {

    }

    public static RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }

        return instance;
    }

    public <T> T create(Class<T> service) {
        if (retrofit == null) {
            // Returns null rather than throwing when withBaseUrl has never succeeded, so callers
            // must configure a base URL first.
            return null;
        }
        return retrofit.create(service);
    }

    protected HostnameVerifier createHostnameVerifier() {
        return new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                // Each check is handed to the default hostname verifier of HttpsURLConnection.
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            }
        };
    }

    protected SSLSocketFactory createSslSocketFactory(DefaultTrustManager trustManager) {
        SSLContext sslContext = null;
        SSLSocketFactory ssfFactory = null;
        try {
            // Any failure here leaves ssfFactory null, and that null is returned to the caller.
            sslContext = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered; the given trust manager
            // decides on server certificates.
            sslContext.init(null, new TrustManager[] {
                    trustManager
            }, new SecureRandom());
            ssfFactory = sslContext.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ssfFactory;
    }

    public OkHttpClient buildClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS);

        // ExpiredInterceptor is added first, so it is the outer interceptor. It sees each response
        // after RequestInterceptor has logged it, and any retry it sends passes through
        // RequestInterceptor again.
        builder.addInterceptor(new ExpiredInterceptor()).build();
        builder.addInterceptor(new RequestInterceptor()).build();

        DefaultTrustManager trustManager = new DefaultTrustManager();
        SSLSocketFactory sslSocketFactory = this.createSslSocketFactory(trustManager);
        // OkHttp receives the same trust manager instance that the socket factory was initialised
        // with.
        builder.sslSocketFactory(sslSocketFactory, trustManager);
        builder.hostnameVerifier(this.createHostnameVerifier());

        return builder.build();
    }

    /**
     * Rebuilds the OkHttp client and Retrofit on every call and swaps the shared retrofit field. A
     * call with a different base URL therefore changes what every later create() targets, for all
     * users of the singleton.
     */
    public RetrofitClient withBaseUrl(String baseUrl) {
        try {

            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS);

            builder.addInterceptor(new ExpiredInterceptor()).build();
            builder.addInterceptor(new RequestInterceptor()).build();

            DefaultTrustManager trustManager = new DefaultTrustManager();
            SSLSocketFactory sslSocketFactory = this.createSslSocketFactory(trustManager);
            builder.sslSocketFactory(sslSocketFactory, trustManager);
            builder.hostnameVerifier(this.createHostnameVerifier());

            Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                    .client(builder.build())
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create());

            retrofit = retrofitBuilder.build();

        } catch (Exception e) {
            // If building fails, for example because Retrofit rejects the base URL, the previous
            // retrofit stays in place and the singleton is still returned.
            e.printStackTrace();
        }

        return this;
    }

    // Delegates certificate checks to the platform's default trust store.
    public class DefaultTrustManager implements X509TrustManager {
        /**
         * Looked up once when the manager is constructed; null if the platform offers no X509
         * trust manager.
         */
        private final X509TrustManager delegate = systemTrustManager();

        private X509TrustManager systemTrustManager() {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // Initialising with a null KeyStore loads the platform's default trusted
                // certificates. The first X509TrustManager found is the one used.
                factory.init((KeyStore) null);
                for (TrustManager manager : factory.getTrustManagers()) {
                    if (manager instanceof X509TrustManager) {
                        return (X509TrustManager) manager;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            if (delegate == null) {
                // With no delegate, no accepted issuers are advertised.
                return new X509Certificate[0];
            }
            return delegate.getAcceptedIssuers();
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            if (delegate == null) {
                // With no delegate, every server chain is rejected, so TLS handshakes fail instead
                // of proceeding unchecked.
                throw new CertificateException("No system trust manager available");
            }
            delegate.checkServerTrusted(chain, authType);
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            if (delegate == null) {
                throw new CertificateException("No system trust manager available");
            }
            delegate.checkClientTrusted(chain, authType);
        }
    }
}
