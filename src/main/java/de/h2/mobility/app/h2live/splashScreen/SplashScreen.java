/*
 * Fragment shown while the app loads, with an indeterminate progress bar and a status text.
 * setLoadingText lets code on any thread replace that text by posting the change to the UI thread.
 * The binding is kept in a field so the text view can be reached after onCreateView has run.
 */
package de.h2.mobility.app.h2live.splashScreen;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import de.h2.mobility.app.h2live.R;
import de.h2.mobility.app.h2live.databinding.FragmentSplashScreenBinding;

import java.util.Objects;

public class SplashScreen extends Fragment {
    /**
     * SplashScreenHelper finds the fragment by this tag, so the fragment has to be added under it.
     */
    public final static String TAG = SplashScreen.class.getName();
    private FragmentSplashScreenBinding binding;

    @Override
    // Layout Components Initialisation
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentSplashScreenBinding.inflate(getLayoutInflater(), container, false);

        // tint the progress bar white on devices with api level 21 and below
        if (Build.VERSION.SDK_INT <= 21) {
            // mutate() gives this bar its own drawable state, so the white filter does not spread
            // to other bars built from the same resource.
            Drawable drawable = binding.loadingProgressBar.getIndeterminateDrawable().mutate();
            drawable.setColorFilter(getResources().getColor(R.color.colorWhite), PorterDuff.Mode.SRC_IN);
        }

        return binding.getRoot();
    }

    // Set text of loading state TextView
    public void setLoadingText(final @NonNull String text) {
        Log.i(TAG, "Setting text: " + text);
        // requireActivity() throws when the fragment is detached; the catch turns that into a log
        // entry instead of an exception in the caller.
        try {
            // ui-thread stuff has to be run on ui-thread:
            requireActivity().runOnUiThread(() -> binding.splashScreenLoadingText.setText(text));
        } catch (@NonNull Exception e) {
            Log.e(TAG, Objects.requireNonNull(e.getLocalizedMessage()));
        }
    }
}
