/*
 * Base AsyncTask that fetches the first given URL over HttpURLConnection and hands the response
 * stream to a subclass parser. doInBackground opens the connection and then applies, in order, the
 * TLS setup on older devices, the cache headers, the custom headers and the shared cookies, before
 * calling buildResult. Any exception is stored in the exception field rather than thrown.
 * onPostExecute reads that field to call either onTaskCompleted or onTaskFailed on the optional
 * callback.
 */
package net.garrinex.android.common;

import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public abstract class AbstractURLLoadingTask<ResultType> extends AsyncTask<String, Void, ResultType> {
	
	protected final String TAG = getClass().getName();

	/**
	 * Set by doInBackground on any failure; onPostExecute checks it to choose which callback
	 * method to call.
	 */
	protected Exception exception;
	private AsynCallBack<ResultType> callback;

    private boolean useCache = true;

    /**
     * The three-argument constructor replaces this empty default with the caller's map, which
     * doInBackground iterates.
     */
    private Map<String, String> customHeaderFields = new HashMap<String, String>();

    private boolean useCookies = false;

	/**
	 * Shared by all tasks, so cookies stored by one request are sent by later tasks that use
	 * cookies and load a matching URL.
	 */
	public static CookieManager msCookieManager = new CookieManager();

	static final String COOKIES_HEADER = "Set-Cookie";

	public AbstractURLLoadingTask() {

	}

    public AbstractURLLoadingTask(AsynCallBack<ResultType> callback){
        this.callback = callback;
    }

    public AbstractURLLoadingTask(AsynCallBack<ResultType> callback, boolean useCache, Map<String, String> customHeaderFields){
        this.callback = callback;
        this.useCache = useCache;
        this.customHeaderFields = customHeaderFields;
        this.useCookies = false;
    }

	public void setUseCookies(boolean useCookies) {
		this.useCookies = useCookies;
	}

	@Override
	protected void onPostExecute(ResultType result) {
		if(callback != null){
			if(exception == null)
				callback.onTaskCompleted(result);
			else {
				callback.onTaskFailed();
			}
		}
	}

	@Override
	protected ResultType doInBackground(String... urls) {
        String urlString = urls[0];
        ResultType result = null;

        try {
            URL url = new URL(urlString);
			HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();

			// On API level 19 and lower, HTTPS connections get a TLSSocketFactory that wraps the
			// socket factory of a TLS context initialised with the default key managers, trust
			// managers and random source.
			if ("HTTPS".equalsIgnoreCase(url.getProtocol())
					&& Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
				SSLContext sc;
				sc = SSLContext.getInstance("TLS");
				sc.init(null, null, null);
				TLSSocketFactory tlsSf = new TLSSocketFactory(sc.getSocketFactory());
				HttpsURLConnection httpsURLConnection = (HttpsURLConnection) urlConnection;
				httpsURLConnection.setSSLSocketFactory(tlsSf);
			}

            if(useCache) {
                int oneHourInSeconds = 3600;
                // max-stale=3600 lets the cache serve a response up to one hour past its expiry.
                urlConnection.addRequestProperty("Cache-Control", "max-stale=" + oneHourInSeconds);
                urlConnection.setUseCaches(true);
            }

            // Custom headers are applied after the cache header, so a custom Cache-Control entry
            // replaces it.
            for(Map.Entry<String, String> headerField : customHeaderFields.entrySet()) {
                urlConnection.setRequestProperty(headerField.getKey(), headerField.getValue());
            }

			if (useCookies) {
				// Set Cookies from Cookiemanager
				List<HttpCookie> cookies = msCookieManager.getCookieStore().get(url.toURI());
				// Stored cookies matching this URI are joined with ';' into one Cookie header. If
				// none are stored, no Cookie header is set.
				if(cookies.size()>0)
				{  //While joining the Cookies, use ',' or ';' as needed. Most of the servers are using ';'
					urlConnection.setRequestProperty("Cookie",TextUtils.join(";",cookies));
				}

				// Reading the header fields sends the request, so the Cookie header must be set
				// before this. For each Set-Cookie value, only the first parsed cookie is stored
				// for this URI.
				Map<String, List<String>> headerFields = urlConnection.getHeaderFields();
				if (headerFields != null) {
					List<String> cookiesHeader = headerFields.get(COOKIES_HEADER);
					if (cookiesHeader != null) {

						for (String cookie : cookiesHeader) {
							msCookieManager.getCookieStore().add(url.toURI(), HttpCookie.parse(cookie).get(0));
						}
					}

				}
			}

			// Try-with-resources closes the reader and finally disconnects the connection, whether
			// buildResult succeeds or throws.
			try (Reader reader = new InputStreamReader(urlConnection.getInputStream(), "UTF-8")) {
				result = buildResult(reader);
			} finally {
				urlConnection.disconnect();
			}

		} catch (MalformedURLException e) {
			Logger.error(TAG, "MalformedURLException beim Laden der URL " + urlString + " Reason: " + e.getMessage(), e);
            exception = e;
		} catch (SocketTimeoutException e) {
			Logger.error(TAG, "Timeout on connection to URL " + urlString + " Reason: " + e.getMessage(), e);
			exception = e;
		} catch (IOException e) {
			Logger.error(TAG, "IOException beim Laden der URL " + urlString + " Reason: " + e.getMessage(), e);
            exception = e;
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage());
            exception = e;
        }

        return result;
           
	}
	
	//Implement this to parse the content of a stream and build your result object. 
	public abstract ResultType buildResult(Reader reader) throws Exception;
	
	
	
	


}
