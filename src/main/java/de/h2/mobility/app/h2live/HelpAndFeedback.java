/*
 * Shows a help screen with a back row and three rows (Feedback, CallHelp, FAQ), each of which
 * slides its own fragment into the activity's fragmentContainer on top of this screen. It also
 * records a screen view through the injected tracker. onCreate stores the hosting activity as a
 * FuelStationsMap before onCreateView uses it to resolve the tracking name. Each row's listener
 * keeps a single fragment instance, so repeated taps never stack copies.
 */
package de.h2.mobility.app.h2live;

import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import de.h2.mobility.app.h2live.common.HighlightTouchListener;
import de.h2.mobility.app.h2live.dataInjection.ui.InjectedFragment;
import de.h2.mobility.app.h2live.feedback.Feedback;

/**
 * This class shows three buttons to get contact and help
 */
public class HelpAndFeedback extends InjectedFragment {

	public final static String TAG = HelpAndFeedback.class.getName();
	/**
	 * Set in onCreate, which requires this fragment to be hosted by a FuelStationsMap activity.
	 */
	private FuelStationsMap map = null;
	private ProgressBar progressBar;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_help_and_faq, container, false);

		progressBar = v.findViewById(R.id.progressBar);
		// On API 21 and lower the spinner is tinted by hand; mutate() keeps the colour filter off
		// other views that share the same drawable state.
		if (android.os.Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP)
			progressBar.getIndeterminateDrawable().mutate().setColorFilter(getResources().getColor(R.color.colorH2M), PorterDuff.Mode.MULTIPLY);
		// The bar starts hidden, and onResume hides it again whenever the screen returns.
		progressBar.setVisibility(View.GONE);

		/* ActionBar event handling */
		View lyBack = v.findViewById(R.id.lyButtonBack);
		lyBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Pops the top entry of the parent manager's back stack rather than removing this
				// fragment by reference.
				HelpAndFeedback.this.getParentFragmentManager().popBackStack();
			}
		});
		lyBack.setOnTouchListener(new HighlightTouchListener());

		// navigating to the feedback-form
		View lyFeedback = v.findViewById(R.id.lyFeedback);
		lyFeedback.setOnClickListener(new OnClickListener(new Feedback()));
		lyFeedback.setOnTouchListener(new HighlightTouchListener());

		// navigating to the contact screen
		View lyHelp = v.findViewById(R.id.lyHelp);
		lyHelp.setOnClickListener(new OnClickListener(new CallHelp()));
		lyHelp.setOnTouchListener(new HighlightTouchListener());

		// navigating to the FAQ
		View lyFAQ = v.findViewById(R.id.lyFAQ);
		lyFAQ.setOnClickListener(new OnClickListener(new FAQ()));
		lyFAQ.setOnTouchListener(new HighlightTouchListener());

		// map is already set here because Fragment.onCreate runs before onCreateView.
		mTrackingHelper.addTrackingScreen(map.getString(R.string.trackingname_view_feedback_overview));

		return v;
	}

	// a click-listener which adds the given fragment to the fragment container
	private class OnClickListener implements View.OnClickListener {

		/**
		 * The same instance is reused on every click, so isAdded() tells whether it is still on
		 * screen.
		 */
		private Fragment fragment;

		public OnClickListener(Fragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public void onClick(View v) {
			// Popping the back stack removes the fragment, which makes isAdded() false again, so
			// the next tap adds it anew.
			if (!this.fragment.isAdded()) {    // only add the fragment once
				// add() rather than replace() keeps this screen underneath; the back-stack entry
				// lets Back reverse the slide, and the pop animations mirror the enter ones. The
				// fragment is tagged with its class name.
				getParentFragmentManager().beginTransaction().setCustomAnimations(R.animator.enter_from_right, R.animator.exit_to_right, R.animator.enter_from_right, R.animator.exit_to_right)
						.add(R.id.fragmentContainer, this.fragment, this.fragment.getClass().getName()).addToBackStack(null).commit();
			}
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		map = (FuelStationsMap)getActivity();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Hidden again on every resume, so returning from a child screen never shows a leftover
		// spinner.
		progressBar.setVisibility(View.GONE);
	}
}
