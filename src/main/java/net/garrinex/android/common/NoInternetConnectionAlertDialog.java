/*
 * Non-cancelable alert telling the user there is no internet connection, with a single OK button
 * whose null message makes a click do nothing beyond dismissing the dialog.
 */
package net.garrinex.android.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Message;

import net.garrinex.android.R;

public class NoInternetConnectionAlertDialog extends AlertDialog {
    public NoInternetConnectionAlertDialog(Activity activity) {
        super(activity);
        this.setTitle(R.string.error_dialog_no_internet_connection_title);
        this.setMessage(getContext().getString(R.string.error_dialog_no_internet_connection_message));
        // The back key cannot dismiss it, so the OK button is the way to close it.
        this.setCancelable(false);
        this.setButton(BUTTON_POSITIVE, getContext().getString(R.string.error_dialog_button_title_ok), (Message) null);
    }
}
