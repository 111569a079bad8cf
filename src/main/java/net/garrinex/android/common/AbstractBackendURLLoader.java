/*
 * Turns a back-end response body into a typed result. The whole stream is read into one JSON
 * document, its "answer" object is wrapped in a JSONAnswer, and the status decides whether the
 * subclass builds a result or handles an error. It plugs into AbstractURLLoadingTask, which calls
 * buildResult on the background thread once the connection is open.
 */
package net.garrinex.android.common;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Map;

import net.garrinex.android.iab.IABException;
import net.garrinex.android.iab.JSONAnswer;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbstractBackendURLLoader<T> extends AbstractURLLoadingTask<T> {


    private static final String TAG = AbstractBackendURLLoader.class.getName();


    public AbstractBackendURLLoader(AsynCallBack<T> callback, boolean useCache, Map<String, String> customHeaderFields){
        super(callback, useCache, customHeaderFields);
    }
    /**
     * Read into a JSONObject / null
     */
    @Override
    public T buildResult(Reader reader) throws IABException {

        // Each line is appended with a trailing newline, so a response read as the lines "{" and
        // "}" becomes "{\n}\n" before parsing.
        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader bufferedReader = new BufferedReader(reader);
        String inputLine;
        try {
            while ((inputLine = bufferedReader.readLine ()) != null) {
                stringBuilder.append(inputLine);
                stringBuilder.append("\n");
            }

            JSONObject jsonObject = new JSONObject(stringBuilder.toString());
            JSONAnswer answer = new JSONAnswer(jsonObject.getJSONObject("answer"));

            // Status 0 goes to handleAnswer. Any other status goes to handleError and then null is
            // returned, so the task reports success with a null result unless handleError throws.
            if(answer.getStatus() == 0) {
                return handleAnswer(answer);
            } else {
                handleError(answer);
                return null;
            }

        } catch(IOException e){
            Log.e(TAG, "Error reading response. Reason: " + e.getMessage());
            // Read and parse failures are rethrown as IABException; AbstractURLLoadingTask catches
            // it, stores it and so reports onTaskFailed.
            throw new IABException("Error reading response.", e);
        } catch(JSONException e) {
            Log.e(TAG, "Error handling response");
            throw new IABException("Error handling response", e);
        }
    }

    protected abstract T handleAnswer(JSONAnswer answer) throws IABException, JSONException;

    protected abstract void handleError(JSONAnswer answer) throws IABException;


}
