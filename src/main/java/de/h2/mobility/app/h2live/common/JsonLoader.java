/*
 * Produces the JSONObject result of an AbstractURLLoadingTask by reading all text from a Reader
 * and parsing it, with an option to use cookies.
 */
package de.h2.mobility.app.h2live.common;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;

import net.garrinex.android.common.AbstractURLLoadingTask;
import net.garrinex.android.common.AsynCallBack;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonLoader extends AbstractURLLoadingTask<JSONObject> {
  
  private static final String TAG = JsonLoader.class.getName();
  
  /**
   * Delegates to the callback constructor, then sets the cookie flag.
   */
  public JsonLoader(AsynCallBack<JSONObject> ac, boolean useCookies) {
    this(ac);
    setUseCookies(useCookies);
  }

  public JsonLoader(AsynCallBack<JSONObject> ac) {
    super(ac);
  }

  public JsonLoader() {
    super();
  }

  @Override
  public JSONObject buildResult(Reader in) throws JSONException,
      IOException {
    StringBuilder sb = new StringBuilder();
    BufferedReader br = new BufferedReader(in);
    String line;
    // The lines are joined again with "\n" so the whole body is parsed at once. Empty text, or
    // text that is not a JSON object, makes the JSONObject constructor throw JSONException.
    while ((line = br.readLine()) != null) {
      sb.append(line).append("\n");
    }
    JSONObject json = new JSONObject(sb.toString());
    Log.d(TAG, "finished parsing result");
    return json;
  }
}
