/*
 * Turns the backend answer into a list of Offer objects, and turns error answers into an
 * IABException. Each array element is converted separately, so one malformed offer is logged and
 * dropped while the others are still returned.
 */
package net.garrinex.android.iab;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.garrinex.android.common.AbstractBackendURLLoader;
import net.garrinex.android.common.AsynCallBack;
import net.garrinex.android.common.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This loader is used to retrieve offers from the server
 */
public class OfferLoader extends AbstractBackendURLLoader<List<Offer>> {

    private final static String TAG = OfferLoader.class.getCanonicalName();

    public OfferLoader(AsynCallBack<List<Offer>> callback, boolean useGarrinexIJAuthName, Map<String, String> cookieParams) {
        super(callback, useGarrinexIJAuthName, cookieParams);
    }

    @Override
    protected List<Offer> handleAnswer(JSONAnswer jsonAnswer) throws JSONException {
        JSONArray result = (JSONArray) jsonAnswer.getResult();
        List<Offer> offers = new ArrayList<Offer>();

        Exception ex = null;
        for (int i = 0; i < result.length(); i++) {
            // This call is outside the try, so an element that is not an object aborts the parse
            // with a JSONException.
            JSONObject offerJSON = result.getJSONObject(i);
            try {
                Offer offer = new Offer(offerJSON);
                offers.add(offer);
            } catch (Exception e) {
                Logger.warn(TAG, "Creation of offer failed for JSON:\n" + offerJSON.toString(2));
                if (ex == null) {
                    ex = e;
                }
            }
        }

        // Throws only when every element failed: three elements with one failure give two offers,
        // and an empty array gives an empty list.
        if (offers.isEmpty() && result.length() > 0 && ex != null) {
            throw new JSONException(ex.getMessage());
        }
        return offers;
    }

    @Override
    protected void handleError(JSONAnswer jsonAnswer) throws IABException {
        Logger.error(TAG, jsonAnswer.getMessage());
        throw new IABException(jsonAnswer.getMessage(), null);
    }
}
