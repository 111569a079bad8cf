/*
 * A two-page onboarding tour built on a ViewPager. Each page shows one text, while the pictures,
 * page indicators and back, continue and close buttons sit outside the pager. setScreen1 and
 * setScreen2 set those outside views for their page and record the page in mCurrentView. The
 * pager's page-change listener calls them, and the continue and back buttons only compute a target
 * page from mCurrentView and move the pager, so all state changes go through the listener. The
 * close button uses the inherited OnBackClickListener to mark onboarding done and leave.
 */
package de.h2.mobility.app.h2live.onboarding;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import de.h2.mobility.app.h2live.R;
import de.h2.mobility.app.h2live.common.HighlightTouchListener;

public class OnboardingScreen extends OnboardingFragment {
    public static final String TAG = OnboardingScreen.class.getCanonicalName();
    private ViewPager viewPager;
    /**
     * Starts at 1 but is set to 0 by setScreen1 before the view is returned. Only setScreen1 and
     * setScreen2 write it, so it holds 0 or 1.
     */
    private int mCurrentView = 1;

   @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The base overload already stores the inflated view in parentView, so this assignment
        // stores the same object again.
        parentView = super.onCreateView(R.layout.fragment_onboarding, layoutInflater, viewGroup, bundle);
        // load images only for current screen
        parentView.findViewById(R.id.ic_onboarding_1).setVisibility(View.GONE);
        // Both pictures begin GONE, and setScreen1 at the end of this method fades in the first
        // one.
        parentView.findViewById(R.id.ic_onboarding_2).setVisibility(View.GONE);

        View btnSkip = parentView.findViewById(R.id.tv_onboarding_close);
        if (btnSkip != null) {
            // super.onClick sets the onboarding flag, shows the spinner and pops the back stack,
            // and only then is the close event tracked.
            btnSkip.setOnClickListener(new OnBackClickListener() {
                @Override
                public void onClick(View v) {
                    super.onClick(v);
                    mTrackingHelper.addTrackingEvent(getString(R.string.trackingname_action_tour_close));
                }
            });
            btnSkip.setOnTouchListener(new HighlightTouchListener());
        }

        viewPager = parentView.findViewById(R.id.viewPager);
        PagerAdapter pagerAdapter = new PagerAdapter() {
            // The activity is captured once when the adapter is built and is used to inflate every
            // page.
            private Context context = getActivity();
            // The page count is fixed at 2 by this array, so pager positions are 0 and 1.
            final private String[] steps = {getString(R.string.onboarding_text_1), getString(R.string.onboarding_text_2)};
            @Override
            public int getCount() {
                return steps.length;
            }

            @Override
            public Object instantiateItem(ViewGroup collection, int position) {
                String step = steps[position];
                LayoutInflater inflater = LayoutInflater.from(context);
                // Inflated with attachToRoot false, then added by hand. The returned layout is the
                // key that isViewFromObject compares by identity.
                ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.onboarding_template, collection, false);
                TextView tvOnboardingText = layout.findViewById(R.id.tv_onboarding_text);
                tvOnboardingText.setText(step);
                collection.addView(layout);
                return layout;
            }

            @Override
            public void destroyItem(ViewGroup collection, int position, Object view) {
                collection.removeView((View) view);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        };
        viewPager.setAdapter(pagerAdapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions outside 0 and 1 cannot occur with two pages, so they leave the state
                // unchanged.
                switch(position) {
                    case 0: {
                        setScreen1();
                        break;
                    }
                    case 1: {
                        setScreen2();
                        break;
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        parentView.findViewById(R.id.tv_onboarding_continue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: on the first page mCurrentView is 0, so nextView is 1. The pager moves,
                // onPageSelected(1) runs setScreen2, and mCurrentView becomes 1. From page 2,
                // nextView would be 2, past the last page, but setScreen2 hides this button there.
                int nextView = 0;
                switch(mCurrentView) {
                    case 0: {
                        nextView = 1;
                        break;
                    }
                    case 1: {
                        nextView = 2;
                        break;
                    }
                    case 2: {
                        nextView = 0;
                        break;
                    }
                }
                // The next event is tracked on every tap, whether or not the page actually
                // changes.
                viewPager.setCurrentItem(nextView);
                mTrackingHelper.addTrackingEvent(getString(R.string.trackingname_action_tour_next));
            }
        });

        parentView.findViewById(R.id.tv_onboarding_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: on page 2 mCurrentView is 1, so prevView is 0 and the pager returns to
                // the first page. On the first page the target stays 0.
                int prevView = 0;
                switch(mCurrentView) {
                    case 0: {
                        prevView = 0;
                        break;
                    }
                    case 1: {
                        prevView = 0;
                        break;
                    }
                    case 2: {
                        prevView = 1;
                        break;
                    }
                }
                viewPager.setCurrentItem(prevView);
                mTrackingHelper.addTrackingEvent(getString(R.string.trackingname_action_tour_prev));
            }
        });
       // Applies the first page's state directly, so the buttons, pictures and mCurrentView are
       // right before any swipe.
       setScreen1();
        return parentView;
    }

    /**
     * The first page shows only the continue button, fades picture 1 in and picture 2 out, and
     * lights the left indicator.
     */
    private void setScreen1() {
        parentView.findViewById(R.id.tv_onboarding_back).setVisibility(View.GONE);
        parentView.findViewById(R.id.tv_onboarding_close).setVisibility(View.GONE);
        parentView.findViewById(R.id.tv_onboarding_continue).setVisibility(View.VISIBLE);
        showView(parentView.findViewById(R.id.ic_onboarding_1));
        hideView(parentView.findViewById(R.id.ic_onboarding_2));
        ((AppCompatImageView)parentView.findViewById(R.id.ivActiveLeft)).setImageDrawable(getResources().getDrawable(R.drawable.ic_swipe_indicator_white));
        ((AppCompatImageView)parentView.findViewById(R.id.ivActiveRight)).setImageDrawable(getResources().getDrawable(R.drawable.ic_swipe_indicator_grey));
        // Set last, after the views are switched, so continue and back always compute from the
        // page that is actually shown.
        mCurrentView = 0;
    }

    /**
     * The second page swaps continue for back and close, reverses the picture fades and lights the
     * right indicator.
     */
    private void setScreen2() {
        parentView.findViewById(R.id.tv_onboarding_back).setVisibility(View.VISIBLE);
        parentView.findViewById(R.id.tv_onboarding_continue).setVisibility(View.GONE);
        parentView.findViewById(R.id.tv_onboarding_close).setVisibility(View.VISIBLE);
        hideView(parentView.findViewById(R.id.ic_onboarding_1));
        showView(parentView.findViewById(R.id.ic_onboarding_2));
        ((AppCompatImageView)parentView.findViewById(R.id.ivActiveLeft)).setImageDrawable(getResources().getDrawable(R.drawable.ic_swipe_indicator_grey));
        ((AppCompatImageView) parentView.findViewById(R.id.ivActiveRight)).setImageDrawable(getResources().getDrawable(R.drawable.ic_swipe_indicator_white));
        mCurrentView = 1;
    }
}
