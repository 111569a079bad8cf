/*
 * Parses a server reply. It reads the message, an additional message, a numeric status from
 * "errorCode", and an optional result of any JSON type. It can also be built directly from those
 * four values.
 */
package net.garrinex.android.iab;

import org.json.JSONException;
import org.json.JSONObject;

public class JSONAnswer
{
    private static final String JSON_ADDITIONAL_MESSAGE = "additionalMessage";
    private static final String JSON_MESSAGE = "message";
    private static final String JSON_RESULT = "result";
    private static final String JSON_STATUS = "errorCode";

    private String additionalMessage;
    private String message;
    private Object result;
    private int status;

    public JSONAnswer(String additionalMessage, String message, Object result, int status)
    {
        this.additionalMessage = additionalMessage;
        this.message = message;
        this.result = result;
        this.status = status;
    }

    public JSONAnswer(String jResponseString) throws JSONException
    {
        // Malformed JSON text throws JSONException before any field is set.
        this(new JSONObject(jResponseString));
    }

    public JSONAnswer(JSONObject jObject) throws JSONException
    {
        // Each of the three getters throws JSONException if its key is missing. The "errorCode"
        // value must convert to an int.
        this.additionalMessage = jObject.getString(JSON_ADDITIONAL_MESSAGE);
        this.message = jObject.getString(JSON_MESSAGE);
        this.status = jObject.getInt(JSON_STATUS);
        
        // Without a "result" key the field stays null. If the key is present, the raw JSON value
        // is kept (JSONObject, JSONArray, String, number or JSONObject.NULL), and the caller must
        // check its type.
        if (jObject.has(JSON_RESULT))
        {
            this.result = jObject.get(JSON_RESULT);
        }
    }

    public String getMessage()
    {
        return this.message;
    }

    public String getAdditionalMessage()
    {
        return this.additionalMessage;
    }

    public Object getResult()
    {
        return this.result;
    }

    public int getStatus()
    {
        return this.status;
    }
}
