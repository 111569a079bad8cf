package de.h2.mobility.app.h2live;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import de.h2.mobility.app.h2live.common.Fragment_With_Stations_Spinner;
import de.h2.mobility.app.h2live.common.HighlightTouchListener;
import de.h2.mobility.app.h2live.databinding.FragmentCallHelpBinding;
import de.h2.mobility.app.h2live.fuelstation.FuelStation;

/**
 * Lets the user pick a station and call its operator's hotline. The nearest station within the
 * configured distance is preselected once a location is known.
 */
public class CallHelp extends Fragment_With_Stations_Spinner {

    public static final String TAG = CallHelp.class.getName();
    static final int CALL_PERMISSION_REQUEST_CODE = 1002;

    private FragmentCallHelpBinding binding;
    /**
     * The selected station, or null while the placeholder entry is selected.
     */
    private FuelStation mStation;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(R.layout.fragment_call_help, inflater, container, savedInstanceState);
        // No station list yet: nothing to show.
        if (rootView == null) {
            return null;
        }
        binding = FragmentCallHelpBinding.bind(rootView);

        showStation(null);

        binding.ibCall.setOnClickListener(v -> onCallPressed());
        binding.ibCall.setOnTouchListener(new HighlightTouchListener());

        requestLocation();

        return rootView;
    }

    @Override
    public void onItemSelected(FuelStation selectedStation) {
        showStation(selectedStation);
    }

    /**
     * A station with a hotline shows operator and number, one without it the no-call notice. The
     * placeholder (idx 0) shows neither.
     */
    private void showStation(FuelStation station) {
        mStation = (station != null && station.getIdx() > 0) ? station : null;

        if (mStation == null) {
            binding.lyCall.setVisibility(View.GONE);
            binding.lyNoCall.setVisibility(View.GONE);
        } else if (mStation.hasPhone()) {
            binding.tvOperator.setText(mStation.getOperator());
            binding.tvPhone.setText(mStation.getPhone());
            binding.lyCall.setVisibility(View.VISIBLE);
            binding.lyNoCall.setVisibility(View.GONE);
        } else {
            binding.lyCall.setVisibility(View.GONE);
            binding.lyNoCall.setVisibility(View.VISIBLE);
        }
    }

    private void onCallPressed() {
        if (mStation == null || !mStation.hasPhone()) {
            return;
        }
        // The user confirms the call first; the call permission is asked for only then.
        DialogInterface.OnClickListener listener = (dialog, clickedId) -> {
            switch (clickedId) {
                case DialogInterface.BUTTON_POSITIVE:
                    if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, CALL_PERMISSION_REQUEST_CODE);
                        break;
                    }
                    callOperator();
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    Toast.makeText(requireContext(), getString(R.string.dialog_call_canceled), Toast.LENGTH_SHORT).show();
                    break;
            }
        };
        String message = getString(R.string.dialog_call_message, mStation.getOperator());
        new AlertDialog.Builder(requireActivity()).setMessage(message)
                .setPositiveButton(getString(R.string.dialog_call_yes), listener)
                .setNegativeButton(getString(R.string.dialog_call_no), listener).show();
    }

    private void callOperator() {
        if (mStation == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_CALL);
        // Spaces are removed so the tel: URI holds one digit string.
        intent.setData(Uri.parse("tel:" + mStation.getPhone().replace(" ", "")));
        requireActivity().startActivity(intent);
        mTrackingHelper.addTrackingEvent(getString(R.string.trackingname_action_phone_call));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == CALL_PERMISSION_REQUEST_CODE) {
            // An empty result means the request was interrupted, which counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callOperator();
            } else {
                Toast.makeText(requireContext(), getString(R.string.error_messages_denied_call), Toast.LENGTH_LONG).show();
            }
        }
    }
}
