package de.h2.mobility.app.h2live.countries;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.maps.model.LatLng;

import de.h2.mobility.app.h2live.common.ConfigHelper;
import de.h2.mobility.app.h2live.liveData.service.model.Config;
import de.h2.mobility.app.h2live.liveData.view.model.FuelCountriesFlagsModel;
import de.h2.mobility.app.h2live.liveData.view.model.FuelCountriesFlagsResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import net.garrinex.android.common.DeviceHelper;

/**
 * Holds the countries with a lookup by short name and loads their flags for the map.
 */
@Singleton
public class CountryHelper {

    public static final String TAG = CountryHelper.class.getName();

    /**
     * Flags are requested 32 dp wide: the two counters drawn next to a flag on the map need at
     * least that width.
     */
    private static final int FLAG_WIDTH_DP = 32;

    private Context mContext;
    private Config mConfig;
    private ConfigHelper mConfigHelper;
    private FuelCountriesFlagsModel mFuelCountriesFlagsModel;

    private ArrayList<FuelCountry> mArrayOfCountries = new ArrayList<>();
    private HashMap<String, FuelCountry> mIndexOfCountries = new HashMap<>();

    @Inject
    public CountryHelper(Context context, Config config, ConfigHelper configHelper,
                         FuelCountriesFlagsModel fuelCountriesFlagsModel) {
        mContext = context;
        mConfig = config;
        mConfigHelper = configHelper;
        mFuelCountriesFlagsModel = fuelCountriesFlagsModel;
    }

    /**
     * Replaces the countries and the lookup by short name. Null clears both.
     */
    public void setArrayOfCountries(List<FuelCountry> countries) {
        mArrayOfCountries = new ArrayList<>();
        mIndexOfCountries = new HashMap<>();
        if (countries == null) {
            return;
        }
        for (FuelCountry country : countries) {
            mArrayOfCountries.add(country);
            if (country.getShortName() != null) {
                mIndexOfCountries.put(country.getShortName(), country);
            }
        }
    }

    /**
     * Null when the short name is unknown.
     */
    public FuelCountry getCountry(String shortName) {
        return shortName != null ? mIndexOfCountries.get(shortName) : null;
    }

    /**
     * Null when the short name is unknown.
     */
    public LatLng getCountryLatLng(String shortName) {
        FuelCountry country = getCountry(shortName);
        return country != null ? country.getLatLng() : null;
    }

    /**
     * Loads the flag of every country from its web file (the configured web file URL, the
     * country's webfileidx and the width) and sets it on the country. When every load has
     * finished, failed ones included, success is posted on the FuelCountriesFlagsModel; a country
     * whose flag failed keeps a null flag. Must be called on the main thread.
     */
    public void loadCountryFlags() {
        mFuelCountriesFlagsModel.getData().postValue(FuelCountriesFlagsResponse.loading());

        final ArrayList<FuelCountry> countries = mArrayOfCountries;
        final String webfileUrl = mConfig.getCeemesWebfileUrl();
        if (countries.isEmpty() || webfileUrl == null) {
            Log.w(TAG, "No countries or no web file URL, no flags loaded.");
            mFuelCountriesFlagsModel.getData().postValue(FuelCountriesFlagsResponse.success());
            return;
        }

        // Glide calls back on the main thread, so the counter needs no locking. Each call counts
        // its own loads.
        final int[] pending = {countries.size()};
        int width = DeviceHelper.dpToPx(FLAG_WIDTH_DP);
        for (final FuelCountry country : countries) {
            String url = webfileUrl + country.getWebfileidx() + "/x=" + width;
            Glide.with(mContext.getApplicationContext())
                    .load(url)
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            country.setFlag(resource);
                            onFlagDone(pending);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            Log.e(TAG, "Could not load flag for " + country.getShortName() + " from " + url);
                            onFlagDone(pending);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
        }
    }

    private void onFlagDone(int[] pending) {
        pending[0]--;
        if (pending[0] == 0) {
            Log.d(TAG, "All flags loaded.");
            mFuelCountriesFlagsModel.getData().postValue(FuelCountriesFlagsResponse.success());
        }
    }
}
