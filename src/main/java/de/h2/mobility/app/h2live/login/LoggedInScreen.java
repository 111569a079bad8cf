/*
 * Shows the signed-in customer's start screen. After the view is created it observes the
 * CustomerViewModel's LiveData, asks the injected customer helper to load the customer, and
 * switches between a progress layout and the content layout as LOADING, SUCCESS or ERROR responses
 * arrive. A successful response binds the customer into the layout, registers the customer id with
 * Intercom, stores the verified flag on the helper, reveals the refuelings button and picks a
 * car-type background, first from bundled drawables and otherwise from a web image. The menu
 * buttons open web views on URLs from the injected config, and help adds an FAQ fragment.
 */
package de.h2.mobility.app.h2live.login;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.text.LineBreaker;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import de.h2.mobility.app.h2live.App;
import de.h2.mobility.app.h2live.FAQ;
import de.h2.mobility.app.h2live.common.HighlightTouchListener;
import de.h2.mobility.app.h2live.databinding.FragmentLoginLoggedInBinding;
import de.h2.mobility.app.h2live.liveData.service.model.Customer;
import de.h2.mobility.app.h2live.liveData.service.model.Login;
import de.h2.mobility.app.h2live.liveData.view.model.CustomerResponse;
import de.h2.mobility.app.h2live.liveData.view.model.CustomerViewModel;
import de.h2.mobility.app.h2live.utils.Util;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.identity.Registration;

import java.net.URL;

import javax.inject.Inject;

public class LoggedInScreen extends LoginFragment {
    private FragmentLoginLoggedInBinding binding;
    public static final String TAG = LoggedInScreen.class.getName();
    CustomerViewModel mViewModel;
    Login mLogin;
    /**
     * Bundle key shared by newInstance and onCreateView; if the two drift apart, mLogin stays
     * null.
     */
    private static final String KEY_NAME = "LOGIN";

    /**
     * Filled by the last step of LoggedInScreen_MembersInjector, separately from the base-class
     * context.
     */
    @Inject
    Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fields used later, such as viewModelFactory, mConfig and mCustomerHelper, are filled
        // here, so injection must complete before onCreateView and onViewCreated run.
        if (getActivity() != null) {
            ((App) getActivity().getApplication()).getAppComponent().doInjection(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Calls the base class's parameterless overload, which creates mLogoutViewModel; the
        // framework never calls that overload itself.
        super.onCreateView();
        binding = FragmentLoginLoggedInBinding.inflate(getLayoutInflater(), container, false);
        // parentView is shared with the base class and later read for its width and layout params.
        parentView = binding.getRoot();
        if (getArguments() != null) {
            mLogin = getArguments().getParcelable(KEY_NAME);
        }

        return parentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mViewModel = new ViewModelProvider(this, viewModelFactory)
                .get(CustomerViewModel.class);

        // The observer is bound to the view lifecycle, so it stops with the view; null responses
        // are ignored.
        mViewModel.customerResponse().observe(getViewLifecycleOwner(), response -> {
            if (response != null) {
                consumeResponse(response);
            }
        });
        // Must follow the mViewModel assignment, since refresh passes that view model to the
        // helper.
        refresh();
        // Refuelings stays hidden until renderSuccessResponse shows it; ivTrained is never shown
        // again in this class.
        binding.ibLoggedInShowRefuelings.setVisibility(View.GONE);
        binding.ivTrained.setVisibility(View.GONE);
        binding.ibLoggedInOrderCard.setOnTouchListener(new HighlightTouchListener());
        binding.ibLoggedInShowRefuelings.setOnTouchListener(new HighlightTouchListener());
        binding.ibLoggedInVideoTraining.setOnTouchListener(new HighlightTouchListener());
        binding.ibLoggedInMyAccount.setOnTouchListener(new HighlightTouchListener());
        binding.ibHelp.setOnTouchListener(new HighlightTouchListener());
        // A new FAQ instance per view creation; OnHelpClickListener's isAdded check makes repeated
        // taps add it only once.
        binding.ibHelp.setOnClickListener(new OnHelpClickListener(new FAQ()));
        binding.ibLoggedInOrderCard.setOnClickListener(v-> onClickOrderCard());
        binding.ibLoggedInShowRefuelings.setOnClickListener(v-> onClickShowRefuelings());
        binding.ibLoggedInVideoTraining.setOnClickListener(v-> onClickVideoTraining());
        binding.ibLoggedInMyAccount.setOnClickListener(v-> onClickMyAccount());
    }


    private void onClickOrderCard() {
        LoginWebviewFragment.startWebView(mConfig.getOrderCard());
    }

    private void onClickShowRefuelings() {
        LoginWebviewFragment.startWebView(mConfig.getRefuelingHistory());
    }

    void onClickVideoTraining() {
        LoginWebviewFragment.startWebView(mConfig.getVideoTraining());
    }

    void onClickMyAccount() {
        LoginWebviewFragment.startWebView(mConfig.getMyAccount());
    }

    /**
     * ERROR only hides the progress bar, so lyLoggedIn keeps its previous visibility, for example
     * still GONE after LOADING.
     */
    private void consumeResponse(CustomerResponse response) {
        switch (response.status) {
            case LOADING:
                binding.lyLoggedIn.setVisibility(View.GONE);
                binding.lyProgressBar.setVisibility(View.VISIBLE);
                break;
            case SUCCESS:
                binding.lyLoggedIn.setVisibility(View.VISIBLE);
                binding.lyProgressBar.setVisibility(View.GONE);

                if (response.data != null) {
                    renderSuccessResponse(response.data);
                }
                break;
            case ERROR:
                binding.lyProgressBar.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Results arrive through the observer set in onViewCreated; called earlier, mViewModel would
     * still be null.
     */
    public void refresh() {
        mCustomerHelper.loadCustomer(mViewModel);
    }

    protected void loadBackgroundImage(String webfile) {
        try {
            // Example: webfile "suv.jpg" on a 1080-pixel-wide view gives base + "suv.jpg/x=1080";
            // before layout the width is 0.
            URL url = new URL(mConfig.getCeemesWebfileUrl() + webfile + "/x=" + parentView.getWidth());
            Log.d(TAG, "Trying to get background with " + url.toString());
            // Glide ties the request to this fragment's lifecycle; when the drawable is ready it
            // becomes lyLoggedIn's background.
            Glide.with(this).load(url).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    Log.d(TAG, "Setting background ");
                    binding.lyLoggedIn.setBackground(resource);
                }
            });
        } catch (Exception e) {
            // Only errors thrown while building the URL or starting the request land here; later
            // load failures don't reach this block.
            Log.d(TAG, "Error while loading icon: " + e.getMessage());
        }
    }

    private void renderSuccessResponse(Customer customer) {
        Log.d("customer=", customer.toString());
        // Hands the customer to the layout's data-binding variable, which fills the bound views.
        binding.setViewmodel(customer);
        Log.d(TAG, "Customer received:" + customer.getFirstname() + " " + customer.getLastname());

        // LineBreaker exists only from API 29, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.tvLoggedInGreeting.setBreakStrategy(LineBreaker.BREAK_STRATEGY_SIMPLE);
        }

        // Setting the unchanged params again requests a new layout pass.
        ViewGroup.LayoutParams layout = parentView.getLayoutParams();
        parentView.setLayoutParams(layout);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The Intercom user id is the customer's idx as text, for example idx 42 gives "42".
            Registration registration = Registration.create().withUserId(String.valueOf(customer.getIdx()));
            Intercom.client().registerIdentifiedUser(registration);
        }

        mCustomerHelper.setCustomerVerified(Util.checkbool(customer.getVerified()));

        binding.ibLoggedInShowRefuelings.setVisibility(View.VISIBLE);
        // Load background
        String cartype = customer.getExf().getCartype();
        // A null, empty or "none" car type leaves the background unchanged.
        if (cartype != null && !cartype.isEmpty() && !cartype.equals("none")) {
            String resourceName = "ic_background_" + cartype;
            // getIdentifier returns 0 when no such drawable exists; for cartype "suv" it looks up
            // ic_background_suv in the host activity's package.
            int id = getResources().getIdentifier("ic_background_" + cartype, "drawable", map.getPackageName());
            if (id > 0) {
                Log.d(TAG, "Resource für " + resourceName + ": " + id);
                binding.lyLoggedIn.setBackgroundResource(id);
            } else {
                Log.d(TAG, "Resource for background not found.");
                // Fallback: fetch the web image named after the car type, for example "suv.jpg".
                loadBackgroundImage(cartype + ".jpg");
            }
        }
    }

    /**
     * The Login goes into the arguments bundle, which is kept when the framework recreates the
     * fragment.
     */
    public static LoggedInScreen newInstance(Login login) {
        Bundle args = new Bundle();
        args.putParcelable(KEY_NAME, login);
        LoggedInScreen fragment = new LoggedInScreen();
        fragment.setArguments(args);

        return fragment;

    }
}
