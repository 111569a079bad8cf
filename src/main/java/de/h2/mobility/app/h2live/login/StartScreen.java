/*
 * Shows the login start screen with login, register and help buttons, and keeps a progress bar
 * visible until the intro text has been laid out and the screen height fitted to it. Once the
 * height is set, it posts a success event for StartScreen on the default EventBus. Tapping
 * register starts a logout through the shared logout view model. The LiveData observer set up in
 * onViewCreated reacts to each status, and a successful logout opens the registration web view.
 */
package de.h2.mobility.app.h2live.login;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import de.h2.mobility.app.h2live.FAQ;
import de.h2.mobility.app.h2live.R;
import de.h2.mobility.app.h2live.common.HighlightTouchListener;
import de.h2.mobility.app.h2live.databinding.FragmentLoginStartBinding;
import de.h2.mobility.app.h2live.liveData.view.model.EventBusResponse;
import de.h2.mobility.app.h2live.liveData.view.model.LogoutResponse;

import org.greenrobot.eventbus.EventBus;

public class StartScreen extends LoginFragment {

    public static final String TAG = StartScreen.class.getName();

    /**
     * Created in onCreateView. The listeners, the layout callback and the logout observer all
     * reach the views through it.
     */
    private FragmentLoginStartBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView();
        binding = FragmentLoginStartBinding.inflate(getLayoutInflater(), container, false);
        parentView = binding.getRoot();
        return parentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Stays visible until the layout callback below has resized the screen, or until a logout
        // response hides it.
        binding.ProgressBar.setVisibility(View.VISIBLE);

        // Add listener events
        binding.ibLoginStartLogin.setOnClickListener(new OnClickListener(new LoginScreen()));
        binding.ibLoginStartLogin.setOnTouchListener(new HighlightTouchListener());

        binding.ibLoginStartRegister.setOnClickListener((v) -> onRegisterClicked());
        binding.ibLoginStartRegister.setOnTouchListener(new HighlightTouchListener());

        binding.ibHelp.setOnTouchListener(new HighlightTouchListener());
        binding.ibHelp.setOnClickListener(new OnHelpClickListener(new FAQ()));

        // Resize the tile height to fit the login text
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                // Without a context getResources() throws, so a fragment that is no longer
                // attached stops listening and does nothing.
                if (isDetached() || getContext() == null) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    return;
                }

                // The line count stays zero until the text has been laid out, so the listener is
                // kept for a later layout pass.
                if (binding.tvStartScreenLoginText.getLineCount() <= 0)
                    return;
                // Removed before resizing, because setLayoutParams triggers another layout pass
                // that would otherwise run this code again.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // Each line beyond four adds one line-height dimension. Six lines give two extra
                // heights, four give none, and three give minus one, so the screen ends up below
                // the base height.
                int heightOfText = (binding.tvStartScreenLoginText.getLineCount() - 4)
                        * getResources().getDimensionPixelSize(R.dimen
                        .login_tile_height_start_text);

                Log.d(TAG, "Height of Text = " + heightOfText);

                ViewGroup.LayoutParams params = parentView.getLayoutParams();
                params.height = heightOfText + getResources().getDimensionPixelSize(R.dimen
                        .login_tile_height_start);

                parentView.setLayoutParams(params);

                binding.ProgressBar.setVisibility(View.GONE);
                EventBus.getDefault().post(EventBusResponse.success(StartScreen
                        .class));
            }
        });

        // Null is skipped because SUCCESS resets the value to null. LiveData redelivers its last
        // value to each new observer, so without that reset a recreated view would open the
        // registration page again.
        mLogoutViewModel.logoutResponse().observe(getViewLifecycleOwner(), response -> {
            if (response == null)
                return;

            consumeLogoutResponse(response);
        });
    }

    private void onRegisterClicked() {
        binding.ProgressBar.setVisibility(View.VISIBLE);

        mTrackingHelper.addTrackingEvent(getString(
                R.string.trackingname_action_tap_register));

        // The outcome does not come back as a return value; it arrives through the logoutResponse
        // observer registered in onViewCreated.
        mCustomerHelper.logout(mLogoutViewModel);
    }


    private void consumeLogoutResponse(LogoutResponse logoutResponse) {
        switch (logoutResponse.status) {
            case LOADING:
                binding.ProgressBar.setVisibility(View.VISIBLE);
                break;
            case SUCCESS:
                binding.ProgressBar.setVisibility(View.GONE);
                mLogoutViewModel.logoutResponse().setValue(null);
                LoginWebviewFragment.startWebView(mConfig.getRegister());
                break;
            case ERROR:
                Log.d(TAG, "An Error occurred");
                binding.ProgressBar.setVisibility(View.GONE);
                break;
        }
    }
}
