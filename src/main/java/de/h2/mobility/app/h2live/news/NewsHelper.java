package de.h2.mobility.app.h2live.news;

import android.content.Context;
import android.util.Log;

import de.h2.mobility.app.h2live.R;
import de.h2.mobility.app.h2live.liveData.service.model.Config;
import de.h2.mobility.app.h2live.utils.Util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;

import javax.inject.Inject;
import javax.inject.Singleton;

import net.garrinex.android.common.AbstractURLLoadingTask;
import net.garrinex.android.common.AsynCallBack;

/**
 * Loads the news entry CSS from the configured URL. It mirrors the CSS into a file in the app
 * cache dir and keeps the text in a static field shared by all callers.
 */
@Singleton
public class NewsHelper {
    private static final String TAG = NewsHelper.class.getCanonicalName();
    private static final String CSS_FILE_NAME = "news_entry.css";
    /**
     * This is static so getNewsEntryCSS works without an instance. It stays null until a load or a
     * cache read succeeds.
     */
    private static String newsEntryCSS;
    private Context mContext;
    private Config mConfig;

    @Inject
    public NewsHelper(Context context, Config mConfig) {
        this.mContext = context;
        this.mConfig = mConfig;
    }

    /**
     * Method to retrieve news entry CSS from the server and cache it.
     */
    public void loadNewsEntryCSS() {
        final AsynCallBack<String> asynCallBack = new AsynCallBack<String>() {
            @Override
            public void onTaskCompleted(String result) {
                Log.d(TAG, String.format("Loading CSS from server: %1s", result));
                // A null or empty reply, or one without "{", is not taken as CSS, so the packaged
                // raw resource is used. The cache file still holds whatever buildResult wrote;
                // only the in-memory copy is replaced.
                if (result == null || result.isEmpty() || !result.contains("{")) {
                    //fallback to packaged css file
                    Log.d(TAG, "Loading CSS from static file.");
                    result = Util.getTextBufferFromResource(mContext.getResources(), R.raw.app_news_css);
                }
                newsEntryCSS = result;
            }

            @Override
            public void onTaskFailed() {
                Log.d(TAG, "onTaskFailed");
                Log.d(TAG, "Loading CSS from static file.");
                newsEntryCSS = Util.getTextBufferFromResource(mContext.getResources(), R.raw.app_news_css);
            }
        };
        String urlStr = mConfig.getCeemesNewsEntryCssUrl();
        // The task writes the response into the cache file while reading it. Cookies are sent with
        // the request.
        AbstractURLLoadingTask<String> aut = new CSSLoadingTask(new File(mContext.getCacheDir(), CSS_FILE_NAME), asynCallBack);
        aut.setUseCookies(true);
        aut.execute(urlStr);
    }

    /**
     * Accessor Method for the in memory CSS string.
     *
     * @param context current context
     * @return CSS string or null
     */
    public static String getNewsEntryCSS(Context context) {
        // On first access this falls back to the disk cache. If the file is missing or unreadable
        // the field stays null, so the next call tries the disk again.
        if (newsEntryCSS == null) {
            newsEntryCSS = readCachedCSSFile(context);
        }
        return newsEntryCSS;
    }

    /**
     * Forcibly re-read the cached CSS file from disk and set the in memory CSS string.
     *
     * @param context current context
     * @return loaded CSS string or null
     */
    public static String reloadNewsEntryCSSFromCache(Context context) {
        // This always overwrites the in-memory copy, even with null when the read fails.
        newsEntryCSS = readCachedCSSFile(context);
        return newsEntryCSS;
    }

    /**
     * Helper method for reading the cached CSS File.
     *
     * @param context current context
     * @return CSS string or null
     */
    private static String readCachedCSSFile(Context context) {
        File cacheFile = new File(context.getCacheDir(), CSS_FILE_NAME);
        // Every line gets a trailing '\n', so the result ends with a newline even if the file does
        // not.
        StringBuilder text = new StringBuilder();
        try (FileInputStream is = new FileInputStream(cacheFile);
             InputStreamReader isr = new InputStreamReader(is);
             BufferedReader reader = new BufferedReader(isr)) {
            String line;
            while ((line = reader.readLine()) != null) {
                text.append(line);
                text.append('\n');
            }
        } catch (IOException e) {
            // A missing file lands here (FileNotFoundException is an IOException) and yields null,
            // not an empty string.
            return null;
        }
        return text.toString();
    }

    /**
     * Extends {@link AbstractURLLoadingTask} and adds caching of the resulting CSS File.
     */
    private static class CSSLoadingTask extends AbstractURLLoadingTask<String> {
        private File cacheFile;

        CSSLoadingTask(File cacheFile, AsynCallBack<String> asynCallBack) {
            super(asynCallBack);
            this.cacheFile = cacheFile;
        }

        /**
         * Builds the returned string and the cache file in one pass over the response.
         */
        @Override
        public String buildResult(Reader is) throws Exception {

            BufferedReader bufferedReader = new BufferedReader(is);
            FileOutputStream is2 = new FileOutputStream(cacheFile);
            OutputStreamWriter isr2 = new OutputStreamWriter(is2);
            BufferedWriter bufferedWriter = new BufferedWriter(isr2);

            String line;
            StringBuilder sb = new StringBuilder();
            // A read error is held until the writer is closed and then rethrown. A failure while
            // closing is swallowed, so it never hides the read error.
            Exception ex = null;
            try {
                while ((line = bufferedReader.readLine()) != null) {
                    sb.append(line).append("\n");
                    // Lines go to the file with a '\n' after each line, just like the returned
                    // string.
                    bufferedWriter.append(line).append('\n');
                }
            } catch (Exception localEx) {
                ex = localEx;
            } finally {
                try {
                    bufferedWriter.close();
                } catch (Exception e) {/*ignore this exception*/}
                if (ex != null) {
                    throw ex;
                }
            }
            return sb.toString();
        }
    }

}
