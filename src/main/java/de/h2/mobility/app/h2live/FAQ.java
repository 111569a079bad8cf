package de.h2.mobility.app.h2live;

import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.h2.mobility.app.h2live.common.HighlightTouchListener;
import de.h2.mobility.app.h2live.databinding.FragmentFaqBinding;
import de.h2.mobility.app.h2live.webviews.InjectedWebviewFragment;

/**
 * Shows the FAQ page configured in Config (faq_menu). It is added on top of
 * R.id.fragmentContainer by its callers, and the back button pops it again.
 */
public class FAQ extends InjectedWebviewFragment {

    public static final String TAG = FAQ.class.getName();

    private FragmentFaqBinding binding;

    @Override
    protected void setWebview(View v) {
        wvView = binding.wvView;

        if (android.os.Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            binding.progressBar.getIndeterminateDrawable().mutate().setColorFilter(
                    getResources().getColor(R.color.colorH2M), PorterDuff.Mode.MULTIPLY);
        }
        // The page stays hidden until onPageFinished in the base class shows it.
        binding.progressBar.setVisibility(View.GONE);
        wvView.setProgressBar(binding.progressBar);
        wvView.setVisibility(View.GONE);
        wvView.setOnPageFinishedListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFaqBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        binding.lyButtonBack.setOnClickListener(v -> getParentFragmentManager().popBackStack());
        binding.lyButtonBack.setOnTouchListener(new HighlightTouchListener());

        setWebview(view);

        // The URL is null until a config with faq_menu has been loaded.
        if (mConfig.getFaqMenu() != null) {
            wvView.loadUrl(mConfig.getFaqMenu());
        }

        return view;
    }
}
