/*
 * A DownloadFile subtype that adds no behavior; both constructors hand their JSON object or string
 * to the parent.
 */
package net.garrinex.android.iab;

import org.json.JSONException;
import org.json.JSONObject;

public class ZippedDownloadFile extends DownloadFile {

    public ZippedDownloadFile(JSONObject jsonObject) throws JSONException {
        super(jsonObject);
    }

    public ZippedDownloadFile(String data) {
        super(data);
    }
}
