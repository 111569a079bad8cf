/*
 * Builds one funding tile for a named page. The constructor inflates the layout, hides its parts,
 * injects Config and SystemHelper, and then requests the page's data from the content service.
 * When the response arrives, the callback fills a FundingEntry, styles the text and background,
 * starts the Glide logo load, clears lyFunding and adds the tile to the parent. Injection has to
 * come before loadFundingEntry because the request uses both injected objects.
 */
package de.h2.mobility.app.h2live.funding;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import de.h2.mobility.app.h2live.App;
import de.h2.mobility.app.h2live.R;
import de.h2.mobility.app.h2live.common.CeemesLoader.CeemesLoadingTask;
import de.h2.mobility.app.h2live.common.CeemesLoader.CeemesResponse;
import de.h2.mobility.app.h2live.liveData.service.model.Config;
import de.h2.mobility.app.h2live.system.SystemHelper;

import java.net.URL;
import java.util.HashMap;

import javax.inject.Inject;

import net.garrinex.android.common.AsynCallBack;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FundingTile {
    private final static String TAG = FundingTile.class.getName();
    /**
     * Page name sent as the request's "name" parameter and used in log messages.
     */
    private final String page;

    private final ViewGroup parent;
    /**
     * Inflated once in the constructor and added to parent only after a response has been handled.
     */
    private ViewGroup view;
    /**
     * Stays null until the response arrives; showInfoText and loadLogo are only called after it is
     * set.
     */
    private FundingEntry entry;
    private final Context context;
    private TextView tvInfotext;
    private AppCompatImageView ivLogo;

    /**
     * Both injected fields are null until doInjection runs in the constructor.
     */
    @Inject
    Config mConfig;
    @Inject
    SystemHelper mSystemHelper;


    /**
     * Constructor of class FundingTile
     *
     * @param context The context
     * @param parent  The parent view
     * @param page    The page to load funding entries for
     */
    public FundingTile(Context context, ViewGroup parent, String page) {
        this.context = context;
        this.parent = parent;
        this.page = page;

        // Inflated with attachToRoot false, so the tile does not show until the callback calls
        // addView.
        view = (ViewGroup) LayoutInflater.from(this.context)
                .inflate(R.layout.content_tile_funding, parent, false);

        ivLogo = view.findViewById(R.id.ivLogo);
        // Logo and text stay hidden until there is data for them.
        ivLogo.setVisibility(View.GONE);
        tvInfotext = view.findViewById(R.id.tvInfotext);
        tvInfotext.setVisibility(View.GONE);

        Log.d(TAG, "Funding: Trying to load data");
        // Dependency injection
        ((App) context.getApplicationContext()).getAppComponent().doInjection(this);

        loadFundingEntry();
    }

    /**
     * Load funding entry data from ceemes environment
     */
    private void loadFundingEntry() {
        AsynCallBack asynCallBack = new AsynCallBack<CeemesResponse>() {
            @Override
            public void onTaskCompleted(CeemesResponse oReturnValue) {
                Log.d(TAG, "Funding: Found information with page " + page);
                JSONObject item;
                try {
                    // Uses only the first object in the response's "page" array; if it cannot be
                    // read, the method returns and the tile is never added.
                    item = ((JSONArray) oReturnValue.response.get("page")).getJSONObject(0);
                } catch (JSONException e) {
                    Log.d(TAG, "Funding: Could not get JSON-object page");
                    return;
                }

                //create new fundingObj
                entry = new de.h2.mobility.app.h2live.funding.FundingEntry();
                Log.d(TAG, "Funding: setting fields");
                entry.setFields(item);
                showInfoText();
                loadLogo();

                try {
                    // Clears any tiles already in lyFunding; if that layout is not found,
                    // findViewById returns null and the resulting exception is ignored.
                    LinearLayout linearLayout = parent.findViewById(R.id.lyFunding);
                    linearLayout.removeAllViewsInLayout();
                } catch (NullPointerException e) {
                    // no views to remove, go on
                }

                try {
                    parent.addView(view);
                } catch (Exception e) {
                    Log.e(TAG, "Funding: Error adding funding-item to view: " + e.getMessage());
                    e.printStackTrace();
                }

            }

            @Override
            public void onTaskFailed() {
                Log.d(TAG, "Menu-Items could not be loaded.");
            }
        };

        // Without a network connection no request is sent and the tile is never added to parent.
        if (mSystemHelper.isNetworkAvailable()) {
            Log.d(TAG, "Funding: Trying to load funding information with page " + page);
            String url = mConfig.getCeemesBaseUrl();
            HashMap<String, String> param = new HashMap<>();
            param.put("__type__", "page");
            param.put("action", "xmllist");
            param.put("name", page);
            param.put("__language__", mSystemHelper.getLanguage());
            param.put("__transform__", "json");
            // The fields-in value and the API token come from config and resources, not from the
            // page.
            param.put("__fieldsin__", mConfig.getFundingFieldsIn());
            param.put("__t__", context.getString(R.string.apitoken));

            new CeemesLoadingTask(asynCallBack, url, param, context).execute();
        }
    }

    /**
     * Show info-text in funding-element
     */
    protected void showInfoText() {
        Log.d(TAG, "Funding: setting infotext visible");

        tvInfotext.setVisibility(View.VISIBLE);

        Log.d(TAG, "Funding: Text = " + entry.getInfoText());
        // set text and color
        tvInfotext.setText(entry.getInfoText());
        if (entry.hasTextColor()) {
            tvInfotext.setTextColor(Color.parseColor(entry.getTextColor()));
        }

        // set textsize
        if (entry.hasTextSize()) {
            // The size is read as dip, so a value of 14 means 14dp no matter the screen density.
            tvInfotext.setTextSize(TypedValue.COMPLEX_UNIT_DIP, entry.getTextSize());
        }

        // set background color or gradient
        if (entry.hasBackgroundColor()) {
            Log.d(TAG, "Funding: hasBackgroundColor: " + entry.getBackgroundColorStart());
            // If an end color is also set, the gradient below replaces this solid color.
            parent.setBackgroundColor(Color.parseColor(entry.getBackgroundColorStart()));
        }
        if (entry.hasGradient()) {
            Log.d(TAG, "Funding: hasGradient");
            parent.setBackgroundResource(R.drawable.gradient_funding_background);
            // Calling mutate gives this view its own copy of the drawable, so setting colors does
            // not change other views that use the same resource.
            GradientDrawable gradientDrawable = (GradientDrawable) parent.getBackground().mutate();
            gradientDrawable.setColors(new int[]{
                    Color.parseColor(entry.getBackgroundColorStart()),
                    Color.parseColor(entry.getBackgroundColorEnd())
            });
            // With angle 0 the drawable keeps the orientation defined in the resource.
            if (entry.hasAngle()) {
                gradientDrawable.setOrientation(entry.getOrientation());
            }
            gradientDrawable.mutate();
        }
    }

    /**
     * Load Logo-image from ceemes environment
     */
    protected void loadLogo() {
        int logo = entry.getLogo();
        Log.d(TAG, "Funding: Logo " + String.valueOf(logo));
        // 0 is the default when the JSON has no usable "logo" value.
        if (logo == 0) {
            //no logo
            return;
        }

        try {
            // The id is appended directly to the base URL, so the base must end where the id
            // belongs; for example, base + 42 ends in "42".
            URL icon_uri = new URL(mConfig.getCeemesWebfileUrl() + logo);
            RequestListener listener = new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    Log.d(TAG, "Funding: Logo onLoadFailed");
                    if (e != null) {
                        Log.w(TAG, "failed to load icon resource " + e.getMessage(), e);
                        for (Throwable t : e.getRootCauses()) {
                            Log.e(TAG, "Caused by", t);
                        }
                }
                    // Returning false lets Glide handle the failure or the ready image on the
                    // target itself; the listener only logs.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    Log.d(TAG, "Funding: Logo onResourceReady");
                    return false;
                }
            };

            // configure glide
            RequestOptions options = new RequestOptions()
                    .fitCenter()
                    .override(entry.getLogoWidth(), entry.getLogoHeight());

            // The view is shown before loading starts, so it stays visible even if the load fails.
            ivLogo.setVisibility(View.VISIBLE);

            Glide.with(context)
                    .load(icon_uri)
                    .listener(listener)
                    .apply(options)
                    .into(ivLogo);
        } catch (Exception e) {
            // Errors while building the URL or the request are logged, and the tile keeps the rest
            // of its content.
            Log.d(TAG, "Funding: Error while loading icon: " + e.getMessage());
        }
    }
}
