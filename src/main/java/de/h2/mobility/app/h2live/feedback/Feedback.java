/*
 * Runs a screen where the user sends a feedback note with an email address, an optional station
 * and an optional image or video attachment. startFeedback shows the screen, and onCreateView
 * binds the views, resets the form and attaches the listeners. Typing and attachment changes call
 * canEnableSendButton, which allows sending only with a valid email plus a note or an attachment
 * preview. An attachment goes through a permission check, a chooser of camera and gallery apps, a
 * MIME check in onActivityResult, and then addUploadImage, which decodes, rotates and scales it
 * into editPicture before createPreview shows it. The send listener passes the inputs to
 * mFeedbackCustomer along with feedbackCallback, which updates the UI on the UI thread and resets
 * the form three seconds after a success.
 */
package de.h2.mobility.app.h2live.feedback;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.FragmentManager;

import de.h2.mobility.app.h2live.App;
import de.h2.mobility.app.h2live.R;
import de.h2.mobility.app.h2live.ceemesRequests.RequestResponseListener;
import de.h2.mobility.app.h2live.common.CeemesLoader.CeemesResponse;
import de.h2.mobility.app.h2live.common.Fragment_With_Stations_Spinner;
import de.h2.mobility.app.h2live.common.HighlightTouchListener;
import de.h2.mobility.app.h2live.fuelstation.FuelStation;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import net.garrinex.android.common.DeviceHelper;

public class Feedback extends Fragment_With_Stations_Spinner
{
    /**
     * Used both as the fragment tag and as the back-stack name, so startFeedback can find an
     * instance that is already showing.
     */
    public static final String TAG = Feedback.class.getName ();
    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult acts only on this
     * code.
     */
    private static final int ALL_PERMISSIONS_RESULT = 107;
    /**
     * The current attachment, or null when there is none. addUploadImage sets it, and the close
     * button and resetFeedbackForm clear it. canEnableSendButton counts it only when its preview
     * is non-null.
     */
    protected UploadImage editPicture = null;
    /**
     * Target length in pixels of the long side of a decoded attachment; getResizedBitmap scales to
     * it in both directions.
     */
    private static final int PIC_MAX_SIZE = 1500;
    /**
     * Request code for the chooser started from the attach button or after permissions are
     * granted; onActivityResult matches it.
     */
    private static final int REQUEST_IMAGE = 109;
    /**
     * Filled in onCreateView with the camera and storage permissions that must be granted before
     * the chooser opens.
     */
    private final ArrayList<String> permissions = new ArrayList<> ();
    /**
     * The permissions found missing at the last attach tap. Kept so onRequestPermissionsResult
     * rechecks the same set.
     */
    private ArrayList<String> permissionsToRequest;
    /**
     * File URI that camera apps are asked to write to. getPickImageChooserIntent sets it, and
     * getPickImageResultUri and addUploadImage read it back after a capture.
     */
    private Uri mOutputFileUri;
    /**
     * Serves both as the filter for the gallery intents and as the whitelist checked in
     * onActivityResult.
     */
    private String[] mimeTypes = {"image/jpeg", "video/mp4"};
    /**
     * Set in onCreateView; used for MIME lookups, stream opening and name/size queries on
     * attachment URIs.
     */
    private ContentResolver cr;

    private View lyInfo;
    private EditText editNote, editEmail;
    private ScrollView lyFeedbackScroll;
    private ViewGroup lyFeedback, lySend;
    private TextView lySendLabel;
    private ViewGroup lyProgressBar;
    private TextView tvSendMsg;
    private TextView tvError;
    private View ivAttach;
    private AppCompatImageView ivPreview;
    private View lyPreview;

    /**
     * Base context of the activity, captured in onCreateView; uploadFailed uses it for toasts and
     * hasPermission uses it for permission checks.
     */
    private Context context;
    private Activity activity;

    /**
     * Set by doInjection in onAttach, so it is available before any send.
     */
    @Inject FeedbackCustomer mFeedbackCustomer;


    /**
     * Reuses the instance registered under TAG by only changing its station, or else adds a new
     * one that receives the station index as an argument.
     */
    public static void startFeedback (FragmentManager fm, int stationIdx)
    {
        Feedback feedback = (Feedback) fm.findFragmentByTag (Feedback.TAG);

        if (feedback != null)
        {
            try
            {
                Log.d (Feedback.TAG, String.format ("Refreshing existing Feedback with idx %1s", stationIdx));
                // Station changes on a fragment that already exists are wrapped so an
                // IllegalStateException is logged instead of crashing the caller.
                feedback.setStationIdx (stationIdx);
            }
            catch (IllegalStateException e)
            {
                Log.e (TAG, "tried to commit a transaction after the activity has been stopped. " + e.getMessage ());
            }
        }
        else
        {
            Bundle argBundle = new Bundle ();
            // Key read back with getInt in onCreateView to preselect the station.
            argBundle.putInt ("station", stationIdx);

            feedback = new Feedback ();
            feedback.setArguments (argBundle);

            // Added, not replaced, so the screen underneath stays. The back-stack entry lets the
            // back button and popBackStack remove this fragment again.
            fm.beginTransaction ()
                .setCustomAnimations
                    (
                        R.animator.enter_from_right,
                        R.animator.exit_to_right,
                        R.animator.enter_from_right,
                        R.animator.exit_to_right
                    )
                .add (R.id.fragmentContainer, feedback, Feedback.TAG)
                .addToBackStack (Feedback.TAG)
                .commit ();
        }
    }


    /**
     * The hasOnClickListeners guard stops every keystroke from reinstalling both listeners.
     * disableSendButton clears the click listener, so the next call after a disable attaches them
     * again.
     */
    void enableSendButton ()
    {
        lySend.setAlpha (1f);
        if (! lySend.hasOnClickListeners ())
        {
            lySend.setOnTouchListener (new HighlightTouchListener ()
            {
                @Override
                public boolean onTouch (View v, MotionEvent event)
                {
                    // The label changes to the progress text only when the inherited onTouch
                    // reports that it handled the event; the result is passed on unchanged.
                    boolean retVal = super.onTouch (v, event);
                    if (retVal)
                        lySendLabel.setText (R.string.feedback_send_progress);
                    return retVal;
                }
            });
            lySend.setOnClickListener (sendFeedback ());

            Log.d (TAG, "added click listener");
        }
    }


    /**
     * Both listeners are removed, so taps do nothing and hasOnClickListeners turns false, which
     * lets enableSendButton attach fresh ones later.
     */
    void disableSendButton ()
    {
        lySend.setAlpha (0.5f);
        lySend.setOnClickListener (null);
        lySend.setOnTouchListener (null);

        Log.d (TAG, "removed click listener");
    }


    @Nullable
    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The layout is inflated by the base class; a null result ends the view setup here.
        View rootView = super.onCreateView (R.layout.fragment_feedback, inflater, container, savedInstanceState);
        if (rootView == null)
        {
            onDestroy ();
            return null;
        }

        lyFeedbackScroll = rootView.findViewById (R.id.lyFeedbackScroll);
        lyFeedbackScroll.setSmoothScrollingEnabled(true);

        lyFeedback = rootView.findViewById (R.id.lyFeedback);
        editNote = lyFeedback.findViewById (R.id.editNote);
        editEmail = lyFeedback.findViewById (R.id.editEmail);
        ivPreview = lyFeedback.findViewById (R.id.ivPreview);
        lyPreview = lyFeedback.findViewById (R.id.lyPreview);
        lyProgressBar = rootView.findViewById (R.id.lyProgressBar);
        tvSendMsg = lyFeedback.findViewById (R.id.tvSendMsg);
        tvError = lyFeedback.findViewById (R.id.tvError);
        lyInfo = lyFeedback.findViewById (R.id.lyInfo);
        lySend = lyFeedback.findViewById (R.id.lySend);
        lySendLabel = lySend.findViewById (R.id.lySendLabel);
        ivAttach = lyFeedback.findViewById (R.id.ivAttach);

        // Must run after every view lookup above, because it touches all of those fields.
        resetFeedbackForm ();

        // Removing the attachment may leave no content to send, so the send button state is
        // evaluated again right after editPicture is cleared.
        lyFeedback.findViewById (R.id.ivClose).setOnClickListener (new View.OnClickListener ()
        {
            @Override
            public void onClick (View v)
            {
                editPicture = null;

                ivAttach.setVisibility (View.VISIBLE);
                ivPreview.setVisibility (View.GONE);
                lyPreview.setVisibility (View.GONE);
                ivPreview.setImageBitmap (null);
                if (canEnableSendButton ())
                    enableSendButton ();
                else
                    disableSendButton ();

                mTrackingHelper.addTrackingEvent (getString (R.string.trackingname_action_feedback_attachment_removed));
            }
        });

        activity = getActivity ();

        context = activity.getBaseContext ();

        // Without a base context, setup stops here and returns null before the station,
        // permissions and listeners are wired.
        if (context == null)
            return null;

        // The "station" argument exists only for instances created by startFeedback; later station
        // changes go through setStationIdx.
        Bundle args = getArguments ();
        if (args != null)
        {
            FuelStation station = mStationHelper.getStation (args.getInt ("station"));
            setSelectedStation (station);
        }


        permissions.add (Manifest.permission.CAMERA);
        permissions.add (Manifest.permission.READ_EXTERNAL_STORAGE);
        permissions.add (Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // Tapping the field labels moves focus into the matching input.
        rootView.findViewById (R.id.labelEdit).setOnClickListener (new View.OnClickListener ()
        {
            @Override
            public void onClick (View v)
            {
                editNote.requestFocus ();
            }
        });

        rootView.findViewById (R.id.labelEmail).setOnClickListener (new View.OnClickListener ()
        {
            @Override
            public void onClick (View v)
            {
                editEmail.requestFocus ();
            }
        });

        // When the focused note has more lines than its maximum, the parent ScrollView is told not
        // to intercept, so drags scroll the text field. ACTION_SCROLL gives interception back and
        // consumes the event. Returning false otherwise lets the EditText handle the touch itself.
        editNote.setOnTouchListener (
            (view, event) ->
            {
                if (editNote.hasFocus () && editNote.getLineCount () > editNote.getMaxLines ())
                {
                    view.getParent ().requestDisallowInterceptTouchEvent (true);
                    if ((event.getAction () & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_SCROLL)
                    {
                        view.getParent ().requestDisallowInterceptTouchEvent (false);
                        return true;
                    }
                }
                return false;
            }
        );

        // One watcher is shared by both fields because the send rule depends on both of them.
        TextWatcher textWatcher = new TextWatcher ()
        {
            @Override
            public void beforeTextChanged (CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged (CharSequence s, int start, int before, int count)
            {
                // canEnableSendButton decides, so an emptied field still allows sending when the
                // remaining input suffices.
                if (canEnableSendButton ())
                    enableSendButton ();
                else
                    disableSendButton ();
            }

            @Override
            public void afterTextChanged (Editable s) { }
        };

        editNote.addTextChangedListener (textWatcher);
        editEmail.addTextChangedListener (textWatcher);

        // Missing permissions are requested first, and in that case the chooser opens later from
        // onRequestPermissionsResult. It opens at once only when nothing is missing.
        ivAttach.setOnClickListener (new View.OnClickListener ()
        {
            @Override
            public void onClick (View v)
            {
                Log.d (TAG, "openFileDialog");

                permissionsToRequest = findUnAskedPermissions (permissions);
                if (permissionsToRequest.size () > 0)
                    requestPermission (permissionsToRequest);
                else
                    startActivityForResult (getPickImageChooserIntent (), REQUEST_IMAGE);

                mTrackingHelper.addTrackingEvent (getString (R.string.trackingname_action_add_feedback_attachment_button_tapped));
            }
        });

        rootView.findViewById (R.id.lyButtonBack).setOnClickListener (new View.OnClickListener ()
        {
            @Override
            public void onClick (View v)
            {
                // The keyboard is hidden before popping so it does not stay over the previous
                // screen.
                hideKeyboard ();
                getParentFragmentManager ().popBackStack ();
            }
        });

        mTrackingHelper.addTrackingScreen (map.getString (R.string.trackingname_view_give_feedback));

        cr = activity.getContentResolver ();

        // A stored email pre-fills the field. It is locked only for a logged-in customer, while
        // other users can still edit it.
        String email = mCustomerHelper.getEmail ();
        if (email != null && ! email.isEmpty ())
        {
            editEmail.setText (email);

            if (mCustomerHelper.isLoggedIn ())
                editEmail.setEnabled (false);
        }

        requestLocation ();

        return rootView;
    }


    /**
     * Returns the click listener that submits the form. It disables the button first so repeated
     * taps cannot send twice while the request runs. The button comes back through
     * requestEndedWithError or the offline branch; after a success, resetFeedbackForm leaves it
     * disabled.
     */
    private View.OnClickListener sendFeedback ()
    {
        return new View.OnClickListener ()
        {
            @Override
            public void onClick (View v)
            {
                disableSendButton ();

                tvError.setText ("");

                // The email is trimmed, matching the trimmed value that canEnableSendButton
                // validated; the note is sent as typed.
                String email = editEmail.getText ().toString ().trim ();
                String note = editNote.getText ().toString ();
                FuelStation station = (FuelStation) spinnerStations.getSelectedItem ();
                String stationName = "";

                // Only a station with an index above 0 counts as chosen. Otherwise, for example
                // with an entry whose index is 0, stationIdx 0 and an empty name are sent.
                int stationIdx = 0;
                if (station != null && station.getIdx () > 0)
                {
                    stationName = station.getName ();
                    stationIdx = station.getIdx ();
                }

                // A note can be empty when only an attachment enabled the button; "-" is sent in
                // its place.
                if (note.isEmpty ())
                    note = "-";

                // The typed email is stored only when no email is stored yet, so an existing
                // stored address is never overwritten here.
                if (mCustomerHelper.getEmail () == null || mCustomerHelper.getEmail ().isEmpty ())
                    mCustomerHelper.setEmail (email);

                hideKeyboard ();
                lyInfo.setVisibility (View.GONE);

                // When offline, a CeemesResponse carrying the no-network message goes through the
                // same error callback, so the user sees the usual error UI.
                if (mSystemHelper.isNetworkAvailable ())
                    mFeedbackCustomer.setFeedback (stationIdx, stationName, email, note, editPicture, feedbackCallback);
                else
                {
                    CeemesResponse ceemesResponse = new CeemesResponse ();
                    ceemesResponse.errors.add (getString (R.string.feedback_error_no_network));
                    feedbackCallback.requestEndedWithError (ceemesResponse);
                    enableSendButton ();
                }
            }
        };
    }


    /**
     * Focus is cleared and the soft input is hidden from both fields' window tokens, whichever
     * field had the keyboard.
     */
    private void hideKeyboard ()
    {
        editEmail.clearFocus ();
        editNote.clearFocus ();

        InputMethodManager imm = (InputMethodManager) activity.getSystemService (Context.INPUT_METHOD_SERVICE);
        if (imm != null)
        {
            imm.hideSoftInputFromWindow (editEmail.getWindowToken (), 0);
            imm.hideSoftInputFromWindow (editNote.getWindowToken (), 0);
        }
    }


    /**
     * Returns the form to its initial state: note cleared, attachment dropped, messages hidden and
     * send disabled. The email field is kept. Called when the view is created and three seconds
     * after a successful send.
     */
    protected void resetFeedbackForm ()
    {
        lyProgressBar.setVisibility (View.GONE);
        tvError.setText ("");
        lyInfo.setVisibility (View.GONE);
        editNote.setText ("");
        lySend.setVisibility (View.VISIBLE);
        lySendLabel.setText (R.string.feedback_send);
        tvSendMsg.setVisibility (View.GONE);

        ivPreview.setVisibility (View.GONE);
        lyPreview.setVisibility (View.GONE);

        // upload functionality is API 23 or newer
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            ivAttach.setVisibility (View.VISIBLE);
        else
            ivAttach.setVisibility (View.GONE);

        lySend.setAlpha (0.5f);

        // Dropped so canEnableSendButton no longer counts an attachment from the previous
        // submission.
        editPicture = null;

        disableSendButton ();
    }


    /**
     * Called when the chooser returns without a usable result; it does nothing.
     */
    public void uploadCanceled ()
    {
    }


    /**
     * Shows the message as a long toast using the base context captured in onCreateView.
     */
    public void uploadFailed (String message)
    {
        Toast.makeText (context, message, Toast.LENGTH_LONG).show ();
    }


    /**
     * Returns the subset of wanted permissions that hasPermission reports as not granted, in the
     * same order. An empty result means the chooser can open at once.
     */
    private ArrayList<String> findUnAskedPermissions (ArrayList<String> wanted)
    {
        ArrayList<String> result = new ArrayList<> ();

        for (String perm : wanted)
            if (! hasPermission (perm))
                result.add (perm);

        return result;
    }


    /**
     * Counts a permission as granted when canMakeSmores is false or the SDK is below M, because
     * runtime grants apply only from M on. Otherwise it asks ContextCompat for the current grant.
     */
    private boolean hasPermission (String permission)
    {
        return ! canMakeSmores ()
            || Build.VERSION.SDK_INT < Build.VERSION_CODES.M
            || (ContextCompat.checkSelfPermission (context, permission) == PackageManager.PERMISSION_GRANTED);
    }


    /**
     * Results arrive in onRequestPermissionsResult under ALL_PERMISSIONS_RESULT; below M no
     * request is made.
     */
    @TargetApi (Build.VERSION_CODES.M)
    private void requestPermission (final ArrayList<String> permissionsToRequest)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            requestPermissions (permissionsToRequest.toArray (new String[permissionsToRequest.size ()]), ALL_PERMISSIONS_RESULT);
    }


    /**
     * True when the SDK is above LOLLIPOP_MR1.
     */
    private boolean canMakeSmores ()
    {
        return (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1);
    }


    /**
     * Null data, or an intent whose action is ACTION_IMAGE_CAPTURE, is treated as a camera result
     * and resolves to the capture file URI. Any other intent, such as a gallery result with no
     * action, yields its data URI, which may be null.
     */
    public Uri getPickImageResultUri (Intent data)
    {
        boolean isCamera = true;
        if (data != null)
        {
            String action = data.getAction ();
            isCamera = action != null && action.equals (MediaStore.ACTION_IMAGE_CAPTURE);
        }
        return isCamera ? getCaptureImageOutputUri () : data.getData ();
    }


    /**
     * Only the three rotation orientations are applied. A missing tag defaults to normal, and
     * mirrored or transposed values return the bitmap unchanged.
     */
    private Bitmap rotateImageIfRequired (Bitmap img, Uri selectedImage) throws IOException
    {
        // Orientation is read through the content resolver, which opens the gallery's content URIs
        // and the camera's file URI alike. If the image can't be read, the IOException is caught in
        // addUploadImage and the bitmap keeps its decoded orientation.
        ExifInterface ei;
        try (InputStream in = cr.openInputStream (selectedImage))
        {
            ei = new ExifInterface (in);
        }
        int orientation = ei.getAttributeInt
        (
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL
        );

        switch (orientation)
        {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return rotateImage (img, 90);
            case ExifInterface.ORIENTATION_ROTATE_180:
                return rotateImage (img, 180);
            case ExifInterface.ORIENTATION_ROTATE_270:
                return rotateImage (img, 270);
            default:
                return img;
        }
    }


    /**
     * The source bitmap is recycled, so callers must keep only the returned one. The matrix makes
     * createBitmap swap width and height for 90 and 270 degrees.
     */
    private static Bitmap rotateImage (Bitmap img, int degree)
    {
        Matrix matrix = new Matrix ();
        matrix.postRotate (degree);
        Bitmap rotatedImg = Bitmap.createBitmap (img, 0, 0, img.getWidth (), img.getHeight (), matrix, true);
        img.recycle ();
        return rotatedImg;
    }


    /**
     * Keeps the aspect ratio. When setHeight is false, the long side becomes newSize; for example,
     * 4000x3000 gives 1500x1125, and 3000x4000 gives 1125x1500. When setHeight is true, the height
     * is always newSize, so a 1500x1125 bitmap with newSize 150 becomes 200x150. A null bitmap
     * returns null.
     */
    public Bitmap getResizedBitmap (Bitmap bm, int newSize, boolean setHeight)
    {
        if (bm == null)
            return null;

        int width = bm.getWidth ();
        int height = bm.getHeight ();
        int newWidth;
        int newHeight;

        float ratio = (float) width / height;

        if (width > height && ! setHeight)
        {
            newWidth = newSize;
            newHeight = (int) (newWidth / ratio);
        }
        else
        {
            newHeight = newSize;
            newWidth = (int) (newHeight * ratio);
        }

        return Bitmap.createScaledBitmap (bm, newWidth, newHeight, true);
    }


    /**
     * Builds an UploadImage from the chooser result. A resolvable URI is decoded, rotated, scaled
     * and then named and sized; otherwise the capture file or the intent's "data" extra is used.
     * The result replaces editPicture only after the size check, and then the preview is built.
     */
    public void addUploadImage (Intent data)
    {
        UploadImage picture = new UploadImage ();
        int picSize = 0;
        String title="";

        Uri res = getPickImageResultUri (data);
        if (res != null)
        {
            picture.uri = getPickImageResultUri (data);
            // The MIME type stored here is what createPreview later uses to tell videos from
            // images.
            picture.type = cr.getType (picture.uri);

            try
            {
                picture.bitmap = MediaStore.Images.Media.getBitmap (cr, picture.uri);

                try
                {
                    picture.bitmap = rotateImageIfRequired (picture.bitmap, picture.uri);
                }
                catch (IOException e)
                {
                    e.printStackTrace ();
                }

                // Scaling follows the rotation, so the long side of the upright image is the one
                // capped at PIC_MAX_SIZE.
                picture.bitmap = getResizedBitmap (picture.bitmap, PIC_MAX_SIZE, false);
            }
            catch (IOException e)
            {
                // If decoding fails, the method returns after the toast and editPicture keeps any
                // earlier attachment.
                e.printStackTrace ();
                uploadFailed ("Failed to load");
                return;
            }

            //reads name and size
            if (picture.uri.getScheme ().equals ("file"))
            {
                // File URIs give their last path segment as the name. picSize stays 0 for them, so
                // the size limit below never rejects a camera file.
                title = picture.uri.getLastPathSegment ();
            }
            else
            {
                Cursor returnCursorTitle = null;
                Cursor returnCursorSize = null;
                try
                {
                    // The name is read with a DISPLAY_NAME projection, while the size query uses
                    // the full projection. Both cursors are closed in finally, even when a query
                    // throws.
                    returnCursorTitle = cr.query (picture.uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
                    if (returnCursorTitle != null && returnCursorTitle.moveToFirst ())
                    {
                        int titleIndex = returnCursorTitle.getColumnIndex (OpenableColumns.DISPLAY_NAME);
                        title = returnCursorTitle.getString (titleIndex);
                    }

                    returnCursorSize = cr.query (picture.uri, null, null, null, null);
                    if (returnCursorSize != null && returnCursorSize.moveToFirst ())
                    {
                        int sizeIndex = returnCursorSize.getColumnIndex (OpenableColumns.SIZE);
                        picSize = returnCursorSize.getInt (sizeIndex);
                    }
                }
                finally
                {
                    if (returnCursorTitle != null)
                        returnCursorTitle.close ();

                    if (returnCursorSize != null)
                        returnCursorSize.close ();
                }
            }
        }
        else
        {
            // Reached when no URI could be resolved. The capture file is tried if one exists, and
            // otherwise the bitmap the camera put in the "data" extra. A NullPointerException from
            // a null intent or missing extras is only logged, which leaves the bitmap null.
            try
            {
                if (mOutputFileUri != null)
                {
                    try
                    {
                        picture.bitmap = MediaStore.Images.Media.getBitmap (cr, mOutputFileUri);
                    }
                    catch (Exception e)
                    {
                        Toast.makeText (activity, "Failed to load", Toast.LENGTH_SHORT).show ();
                        Log.d (TAG, "Failed to load", e);
                    }
                }
                else
                {
                    picture.bitmap = (Bitmap) data.getExtras ().get ("data");
                }

                picture.bitmap = getResizedBitmap (picture.bitmap, PIC_MAX_SIZE, false);
            }
            catch (NullPointerException e)
            {
                Log.d (TAG, e.getMessage ());
            }
        }

        // Only the content-URI query sets a nonzero size, so images without a known size always
        // pass the limit.
        picture.size = picSize;

        // 8 MiB
        if (picture.size > 8388608)
        {
            // A too-large file returns before editPicture is assigned, so any earlier attachment
            // stays.
            uploadFailed (getString (R.string.upload_error_message_file_size));
            return;
        }

        // A name that is still empty, such as one from a bitmap extra, is replaced with
        // "temp.jpg".
        if (title.isEmpty ())
            title = "temp.jpg";

        picture.filename = title;

        editPicture = picture;

        createPreview ();
    }


    /**
     * A video gets a thumbnail made from the file path that PathUtil resolves, and an image gets
     * its bitmap scaled to 50dp high. If path resolution fails, preview stays null, and then
     * showPreview shows nothing and the attachment does not count toward sending.
     */
    private void createPreview ()
    {
        int dps = DeviceHelper.dpToPx (50);

        if (editPicture.uri != null && editPicture.type != null && editPicture.type.startsWith ("video"))
        {
            try
            {
                String filePath = PathUtil.getPath (activity, editPicture.uri);
                editPicture.preview = ThumbnailUtils.createVideoThumbnail (filePath, MediaStore.Images.Thumbnails.MINI_KIND);
            }
            catch (URISyntaxException e)
            {
                e.printStackTrace ();
            }
        }
        else if (editPicture.bitmap != null)
            editPicture.preview = getResizedBitmap (editPicture.bitmap, dps, true);

        showPreview ();
    }


    /**
     * Enables sending when the inputs qualify but never disables; it runs only after a new
     * attachment, which can only add content.
     */
    private void showPreview ()
    {
        if (editPicture.preview != null)
        {
            ivAttach.setVisibility (View.GONE);

            ivPreview.setVisibility (View.VISIBLE);
            lyPreview.setVisibility (View.VISIBLE);
            ivPreview.setImageBitmap (editPicture.preview);

            if (canEnableSendButton ())
                enableSendButton ();
        }
    }

    /**
     * True when the note is not empty or an attachment has a preview, and the trimmed email also
     * matches the address pattern. For example, an empty note with an image preview and a valid
     * email gives true, while any input with an empty email gives false.
     */
    private boolean canEnableSendButton ()
    {
        boolean enable = false;

        boolean note = editNote != null && ! TextUtils.isEmpty (editNote.getText ());

        boolean picture = false;
        if (editPicture != null && editPicture.preview != null)
            picture = true;

        boolean email = editEmail != null && ! TextUtils.isEmpty (editEmail.getText ()) && isEmailValid (editEmail.getText ().toString ().trim ());

        if ((note || picture) && email)
            enable = true;

        return enable;
    }


    private boolean isEmailValid (CharSequence email)
    {
        // matches() requires the whole string to fit the pattern, not just a part of it.
        return Patterns.EMAIL_ADDRESS.matcher (email).matches ();
    }


    @Override
    public void onAttach (Context context)
    {
        // Injection happens here so mFeedbackCustomer is set before onCreateView wires the send
        // button. It is skipped when no activity is attached.
        super.onAttach (context);
        if (getActivity () != null)
            ((App) getActivity ().getApplication ()).getAppComponent ().doInjection (this);
    }


    @Override
    public void onActivityResult (int requestCode, int resultCode, Intent data)
    {
        // Any other request code or result code counts as a cancel and is tracked as such.
        if (requestCode == REQUEST_IMAGE && resultCode == Activity.RESULT_OK)
        {
            // The MIME whitelist is checked only when the result resolves to a URI. Null data is
            // accepted as a camera image, while a type outside mimeTypes, for example a PDF from a
            // file picker, is rejected with a toast.
            boolean isImage = true;
            if (data != null)
            {
                Uri res = getPickImageResultUri (data);
                if (res != null)
                {
                    String mime = cr.getType (res);
                    Log.d (TAG, "Mime-Type: " + mime);
                    isImage = Arrays.asList (mimeTypes).contains (mime);
                }
            }

            if (! isImage)
            {
                Toast.makeText (activity, "wrong Mime-Type", Toast.LENGTH_LONG).show ();
                return;
            }

            addUploadImage (data);
            mTrackingHelper.addTrackingEvent (getString (R.string.trackingname_action_feedback_attachment_added));
        }
        else
        {
            uploadCanceled ();
            mTrackingHelper.addTrackingEvent (getString (R.string.trackingname_action_add_feedback_attachment_cancelled));
        }
    }


    /**
     * Builds a chooser with one explicit intent per camera app, each given the capture file URI,
     * and one per app that handles the filtered GET_CONTENT intent. The documents UI activity, or
     * failing that the last intent, becomes the chooser's main intent, and the rest are offered as
     * initial intents.
     */
    public Intent getPickImageChooserIntent ()
    {
        // Clearing the field first makes getCaptureImageOutputUri create a new temp file for each
        // chooser instead of reusing the old one.
        mOutputFileUri = null;
        mOutputFileUri = getCaptureImageOutputUri ();

        List<Intent> allIntents = new ArrayList<> ();
        PackageManager packageManager = activity.getPackageManager ();

        Intent captureIntent = new Intent (MediaStore.ACTION_IMAGE_CAPTURE);
        List<ResolveInfo> listCam = packageManager.queryIntentActivities (captureIntent, 0);
        for (ResolveInfo res : listCam)
        {
            Intent intent = new Intent (captureIntent);
            intent.setComponent (new ComponentName (res.activityInfo.packageName, res.activityInfo.name));
            intent.setPackage (res.activityInfo.packageName);
            if (mOutputFileUri != null)
                intent.putExtra (MediaStore.EXTRA_OUTPUT, mOutputFileUri);

            allIntents.add (intent);
        }

        Intent galleryIntent = setIntentMimeType (new Intent (Intent.ACTION_GET_CONTENT));
        List<ResolveInfo> listGallery = packageManager.queryIntentActivities (galleryIntent, 0);
        for (ResolveInfo res : listGallery)
        {
            Intent intent = setIntentMimeType (new Intent (galleryIntent));
            intent.setComponent (new ComponentName (res.activityInfo.packageName, res.activityInfo.name));
            intent.setPackage (res.activityInfo.packageName);
            allIntents.add (intent);
        }

        Intent mainIntent = allIntents.get (allIntents.size () - 1);
        for (Intent intent : allIntents)
        {
            if (intent.getComponent ().getClassName ().equals ("com.android.documentsui.DocumentsActivity"))
            {
                mainIntent = intent;
                break;
            }
        }
        // Removed so the main intent is not listed a second time among the initial intents.
        allIntents.remove (mainIntent);

        Intent chooser = Intent.createChooser (mainIntent, "Select source");
        chooser.putExtra (Intent.EXTRA_INITIAL_INTENTS, allIntents.toArray (new Parcelable[allIntents.size ()]));

        return chooser;
    }

    private Intent setIntentMimeType (Intent intent)
    {
        intent.addCategory (Intent.CATEGORY_OPENABLE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
        {
            intent.setType (mimeTypes.length == 1 ? mimeTypes[0] : "image/*,video/*");
            if (mimeTypes.length > 0)
                intent.putExtra (Intent.EXTRA_MIME_TYPES, mimeTypes);
        }
        else
        {
            String mimeTypesStr = "";
            for (String mimeType : mimeTypes)
                mimeTypesStr += mimeType + "|";
            intent.setType (mimeTypesStr.substring (0, mimeTypesStr.length () - 1));
        }

        return intent;
    }


    /**
     * Returns mOutputFileUri when it is set. Otherwise it creates an empty temp file in the public
     * Pictures directory, named "JPEG_" plus a timestamp and a random suffix, and returns its file
     * URI without storing it; the caller stores it. If creation fails, the error is logged and
     * null is returned.
     */
    private Uri getCaptureImageOutputUri ()
    {
        Uri outputFileUri = mOutputFileUri;
        if (outputFileUri == null)
        {
            File getImage = null;
            try
            {
                getImage = File.createTempFile ("JPEG_"
                    + new SimpleDateFormat ("yyyyMMdd_HHmmss").format (new Date ()) + "_",
                    ".jpg",
                    Environment.getExternalStoragePublicDirectory (Environment.DIRECTORY_PICTURES));
            }
            catch (IOException e)
            {
                Log.e (TAG, e.getLocalizedMessage ());
            }
            if (getImage != null)
                outputFileUri = Uri.fromFile (getImage);
        }
        return outputFileUri;
    }


    /**
     * grantResults is not read; each permission in permissionsToRequest is checked again with
     * hasPermission. The chooser opens only if all are now granted; otherwise nothing happens.
     */
    @Override
    public void onRequestPermissionsResult (int requestCode, String permissions[], int[] grantResults)
    {
        if (requestCode == ALL_PERMISSIONS_RESULT)
        {
            boolean allGranted = true;
            for (String perms : permissionsToRequest)
            {
                if (! hasPermission (perms))
                {
                    allGranted = false;
                    break;
                }
            }

            if (allGranted)
                startActivityForResult (getPickImageChooserIntent (), REQUEST_IMAGE);
        }
    }


    /**
     * Both methods post their UI work with runOnUiThread, so the sender may call them from any
     * thread.
     */
    public RequestResponseListener feedbackCallback = new RequestResponseListener ()
    {
        @Override
        public void requestCompleted (CeemesResponse ceemesResponse)
        {
            Log.d (Feedback.TAG, "Feedback stored");

            activity.runOnUiThread (new Runnable ()
            {
                @Override
                public void run ()
                {
                    lyProgressBar.setVisibility (View.GONE);
                    mTrackingHelper.addTrackingEvent (getString (R.string.trackingname_action_send_feedback_form));
                    lySendLabel.setText (R.string.feedback_send_done);
                    lySend.setVisibility (View.GONE);

                    lyInfo.setVisibility (View.VISIBLE);

                    tvSendMsg.setVisibility (View.VISIBLE);
                    tvSendMsg.requestFocus ();

                    // The TimerTask runs on the timer's own thread, so the reset is posted back to
                    // the UI thread. Cancelling inside the task ends the timer thread after its
                    // single run.
                    Timer mTimer = new Timer ();
                    mTimer.schedule (new TimerTask ()
                    {
                        @Override
                        public void run ()
                        {
                            mTimer.cancel ();
                            map.runOnUiThread (new Runnable ()
                            {
                                @Override
                                public void run ()
                                {
                                    resetFeedbackForm ();
                                    Log.d (Feedback.TAG, "Resetting feedback form");
                                }
                            });
                        }
                    }, 3000);
                }
            });
        }

        @Override
        public void requestEndedWithError (final CeemesResponse ceemesResponse)
        {
            map.runOnUiThread (new Runnable ()
            {
                @Override
                public void run ()
                {
                    // Each error is appended after a space, so ["A", "B"] becomes " A B". With no
                    // errors, the previous text, cleared when sending began, stays empty.
                    if (ceemesResponse != null && ceemesResponse.errors != null && ! ceemesResponse.errors.isEmpty ())
                    {
                        StringBuilder errorList = new StringBuilder ();
                        for (String error : ceemesResponse.errors)
                            errorList.append (" ").append (error);
                        ((TextView) lyFeedback.findViewById (R.id.tvError)).setText (errorList.toString ());
                    }

                    lyProgressBar.setVisibility (View.GONE);
                    lyInfo.setVisibility (View.VISIBLE);

                    lySend.setVisibility (View.VISIBLE);
                    lySendLabel.setText (R.string.feedback_send);
                    // The button is re-enabled only if the inputs still qualify; otherwise it
                    // stays disabled from the send tap.
                    if (canEnableSendButton ())
                        enableSendButton ();

                    lyInfo.requestFocus ();

                    Log.d (Feedback.TAG, "Feedback could not be stored.");
                }
            });
        }
    };


    /**
     * Does nothing; sendFeedback reads the selected station from the spinner when sending.
     */
    @Override
    public void onItemSelected (FuelStation selectedStation)
    {

    }


    /**
     * An index of 0 is ignored, so the current selection stays; other indices are looked up and
     * selected.
     */
    public void setStationIdx (int stationIdx)
    {
        if (stationIdx != 0)
        {
            FuelStation station = mStationHelper.getStation (stationIdx);
            setSelectedStation (station);
        }
    }
}
