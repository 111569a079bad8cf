/*
 * Runs the login form: it checks the email and password fields, sends them as form fields to the
 * login endpoint through LoginViewModel, and reacts to the LiveData response that comes back.
 * onViewCreated sets up the observer, fills in the stored email and, when auto-login is enabled
 * and a base URL exists, fills in the stored password and starts a silent login. A successful
 * response stores the credentials, turns auto-login on, swaps in LoggedInScreen and posts a
 * success event on the EventBus. A failed response marks the fields red, turns auto-login off and
 * posts an error event. mAutoLogin carries the kind of attempt from onLoginClicked to the response
 * handler, so that automatic attempts never open an error dialog.
 */
package de.h2.mobility.app.h2live.login;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import de.h2.mobility.app.h2live.App;
import de.h2.mobility.app.h2live.R;
import de.h2.mobility.app.h2live.common.HighlightTouchListener;
import de.h2.mobility.app.h2live.databinding.FragmentLoginScreenBinding;
import de.h2.mobility.app.h2live.liveData.service.model.Login;
import de.h2.mobility.app.h2live.liveData.view.model.EventBusResponse;
import de.h2.mobility.app.h2live.liveData.view.model.LoginResponse;
import de.h2.mobility.app.h2live.liveData.view.model.LoginViewModel;
import de.h2.mobility.app.h2live.utils.Constant;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class LoginScreen extends LoginFragment {

    public static final String TAG = LoginScreen.class.getName();
    private FragmentLoginScreenBinding binding;
    LoginViewModel mViewModel;
    /**
     * Overwritten by every onLoginClicked call, so it always describes the latest attempt;
     * consumeResponse reads it when an error arrives.
     */
    private boolean mAutoLogin;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection needs the Application object, so it only runs while an activity is present;
        // onAttach comes before onViewCreated, so whatever doInjection sets is in place before
        // viewModelFactory is used.
        if (getActivity() != null) {
            ((App) getActivity().getApplication()).getAppComponent().doInjection(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        super.onCreateView();
        binding = FragmentLoginScreenBinding.inflate(getLayoutInflater(), container, false);
        // The root is also kept in the inherited parentView field, not only returned.
        parentView = binding.getRoot();
        return parentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is scoped to this fragment. Observing with the view lifecycle owner drops
        // the observer when the view is destroyed, so a recreated view does not register it twice.
        mViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        mViewModel.loginResponse().observe(getViewLifecycleOwner(), this::consumeResponse);
        binding.lyProgressBar.setVisibility(View.GONE);
        if (!mCustomerHelper.getEmail().isEmpty()) {
            binding.editLoginEmail.setText(mCustomerHelper.getEmail());
        }
        setListener();
        // Both conditions are needed: without a base URL the request URL would become
        // "nullcustomer/login".
        if (mCustomerHelper.isAutoLoginEnabled() && mConfig.getCeemesFullUrl() != null) {
            binding.editLoginPwd.setText(mCustomerHelper.getPassword());
            // Passing true makes validation failures return silently and keeps error dialogs
            // closed for this attempt.
            onLoginClicked(true);
        }
    }

    private void setListener() {
        binding.lyButtonBack.setOnClickListener(new OnBackClickListener(new StartScreen()));
        binding.lyButtonBack.setOnTouchListener(new HighlightTouchListener());
        binding.editLoginEmail.setOnFocusChangeListener(new OnFocusChangeListener());
        binding.editLoginPwd.setOnFocusChangeListener(new OnFocusChangeListener());
        binding.ibLoginFormRegister.setOnTouchListener(new HighlightTouchListener());
        // This button starts a manual login (onStart false), so invalid input shows a dialog.
        binding.ibLoginFormRegister.setOnClickListener(view -> onLoginClicked(false));
        binding.ibLoginFormForgotPwd.setOnTouchListener(new HighlightTouchListener());
        // Opens the forgot-password page in a LoginWebviewFragment on the map activity's fragment
        // manager.
        binding.ibLoginFormForgotPwd.setOnClickListener(view -> LoginWebviewFragment.startWebView(mConfig.getForgotPwd()));

    }

    /**
     * Both fields must be non-empty after trimming; a password of only spaces counts as missing.
     */
    private boolean isValid() {
        //check user
        if (binding.editLoginEmail.getText().toString().trim().isEmpty()) {
            return false;
        }
        //check password
        if (binding.editLoginPwd.getText().toString().trim().isEmpty()) {
            return false;
        }

        return true;
    }

    /**
     * A valid form leads to a request only when the connectivity check passes; offline, the method
     * ends with no request and no message. The result arrives later in consumeResponse.
     */
    void onLoginClicked(boolean onStart){
        Log.d(TAG, "onLoginClicked - autoLogin: " + onStart);
        mAutoLogin = onStart;
        if (isValid()) {
            if (Constant.checkInternetConnection(mContext)) {
                String userName = binding.editLoginEmail.getText().toString().trim();
                String pwd = binding.editLoginPwd.getText().toString().trim();
                // No separator is added, so the configured base URL must end with "/" for the path
                // to join correctly.
                String url = mConfig.getCeemesFullUrl() + "customer/login";
                Map<String, String> fields = new HashMap<>();
                fields.put("name", userName);
                fields.put("password", pwd);
                fields.put("__language__", mSystemHelper.getLanguage());
                // Fixed fields that are sent with every login request, next to the user's name,
                // password and language.
                fields.put("cmgid", "13");
                fields.put("__transform__", "json");
                mViewModel.hitLoginApi(url, fields);
                mTrackingHelper.addTrackingEvent(getString(R.string.trackingname_action_tap_login));
            }
        } else {
            // An automatic attempt with an empty field stops here without any dialog and without
            // red fields.
            if (onStart) {
                return;
            }
            // The email is checked first, so when both fields are empty the username error is
            // shown.
            showErrorMessage(
                    getString(binding.editLoginEmail.getText().toString().trim().isEmpty()
                            ? R.string.login_username_error
                            : R.string.login_password_error));
            setLoginError();
        }
    }

    /**
     * Shared by validation failures and server errors, so the progress bar is hidden in both
     * cases.
     */
    private void setLoginError() {
        binding.editLoginEmail.setTextColor(getResources().getColor(R.color.colorError));
        binding.editLoginPwd.setTextColor(getResources().getColor(R.color.colorError));
        // We're done, hide progress bar again
        binding.lyProgressBar.setVisibility(View.GONE);
    }

    private void consumeResponse(LoginResponse apiResponse) {
        // Null arrives right after this class resets the LiveData below, and is ignored.
        if (apiResponse == null) {
            return;
        }
        switch (apiResponse.status) {

            case LOADING:
                binding.lyProgressBar.setVisibility(View.VISIBLE);
                break;

            case SUCCESS:
                binding.lyProgressBar.setVisibility(View.GONE);
                // A success without data only hides the progress bar: no reset, no navigation and
                // no event.
                if (apiResponse.data != null) {
                   renderSuccessResponse(apiResponse.data);
                   // Reset state
                    mViewModel.loginResponse().setValue(null);
                    EventBus.getDefault().post(EventBusResponse.success(LoginScreen.class));
                }
                break;

            case ERROR:
                binding.lyProgressBar.setVisibility(View.GONE);
                Log.e(TAG, "Error: " + apiResponse.error);
                setLoginError();
                //• Handle the error message and display the message on the UI
                //• Reset the state/data inside the live data so data is consumed only once.

                mViewModel.loginResponse().setValue(null);
                // This is required to reset the app state to logged out.
                mCustomerHelper.setIsLoggedIn(false);
                // With auto-login off, a stored password that failed is not tried again the next
                // time the view is created.
                mCustomerHelper.enableAutoLogin(false);
                EventBus.getDefault().post(EventBusResponse.error(LoginScreen.class, new Throwable(apiResponse.error)));
                // Only an HttpException with a non-empty response message gives a dialog; all
                // other errors are only logged and shown in red.
                if(apiResponse.error instanceof HttpException) {
                    HttpException error = (HttpException)  apiResponse.error;
                    if (error != null && error.response() != null && !error.response().message().isEmpty()) {
                        // Automatic attempts fail silently.
                        if (!mAutoLogin)
                            showErrorMessage(error.response().message());
                    }
                }
                break;
        }
    }

    /**
     * Without an id, nothing is stored and the screen does not change, but the caller still resets
     * the LiveData and posts the success event.
     */
    private void renderSuccessResponse(Login response) {
        if (response.getId() != null) {
            // The credentials are read from the fields when the response arrives, not when the
            // request was sent.
            String username = binding.editLoginEmail.getText().toString().trim();
            String password = binding.editLoginPwd.getText().toString().trim();
            mCustomerHelper.setEmail(username);
            mCustomerHelper.setPassword(password);
            mCustomerHelper.enableAutoLogin(true);
            mCustomerHelper.setLoggedIn(true);
            mTrackingHelper.setTrackingUid(response.getId());
            Log.d(TAG, "Customer logged in stored:" + response.getId().toString());
            // Replaces the content of lyLoginWrapper with LoggedInScreen without adding it to the
            // back stack, so Back does not lead to this form.
            getParentFragmentManager().beginTransaction()
                    .setCustomAnimations(R.animator.card_flip_right_in,
                            R.animator.card_flip_right_out,
                            R.animator.card_flip_left_in,
                            R.animator.card_flip_left_out)
                    .replace(R.id.lyLoginWrapper, LoggedInScreen.newInstance(response), LoggedInScreen.TAG).commit();
        } else {
            Log.e(TAG, "Login-Response has no ID");
        }
    }

    /**
     * A dialog with a single OK button whose handler does nothing, so pressing it just closes the
     * dialog.
     */
    private void showErrorMessage(String msg) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(requireActivity())
                .setMessage(msg)
                .setTitle(R.string.tvLoginErrorDialogTitle)
                .setPositiveButton(R.string.tvLoginErrorDialogOk, (dialogInterface, i) -> {
                });
        alertDialogBuilder.show();
    }}
