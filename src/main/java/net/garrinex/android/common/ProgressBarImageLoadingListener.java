/*
 * Image-loader listener that shows a progress bar while an image loads and hides it when loading
 * completes, fails or is cancelled. onLoadingStarted records the start time, which the completion
 * and failure callbacks use to log the load duration. On failure, a message for the fail reason is
 * logged and, when an activity was given, also shown as a short toast.
 */
package net.garrinex.android.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Date;

import net.garrinex.android.R;

public class ProgressBarImageLoadingListener extends SimpleImageLoadingListener {
	private static final String TAG = ProgressBarImageLoadingListener.class.getName();

	private ProgressBar progressBar;
	private Activity activity;

	/**
	 * Null until onLoadingStarted runs; while it is null, the duration logs are skipped.
	 */
	private Date loadStartDate;

	public ProgressBarImageLoadingListener(ProgressBar progressBar) {
		this(progressBar, null);
	}

	public ProgressBarImageLoadingListener(ProgressBar progressBar, Activity activity) {
		this.progressBar = progressBar;
		this.activity = activity;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
		progressBar.setVisibility(View.VISIBLE);
		loadStartDate = new Date();
		Logger.verbose(TAG, "Start loading Image " + imageUri);
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		Date loadEndDate = new Date();

		String toastText = null;
		progressBar.setVisibility(View.GONE);

		Context context = progressBar.getContext();
		if (context != null) {
			// Each known fail type maps to its own string resource; any other type leaves
			// toastText null.
			switch (failReason.getType()) {
				case IO_ERROR:
					toastText = context.getString(R.string.ProgressBarToastIOError);
					break;
				case DECODING_ERROR:
					toastText = context.getString(R.string.ProgressBarToastDecodingError);
					break;
				case NETWORK_DENIED:
					toastText = context.getString(R.string.ProgressBarToastNetworkError);
					break;
				case OUT_OF_MEMORY:
					toastText = context.getString(R.string.ProgressBarToastMemoryError);
					break;
				case UNKNOWN:
					toastText = context.getString(R.string.ProgressBarToastUnkownError);
					break;
				default:
					break;
			}
		}

		if (loadStartDate != null) {
			// Milliseconds between start and failure: a start at 1000 and a failure at 1350 give
			// 350ms.
			long duration = loadEndDate.getTime() - loadStartDate.getTime();
			Logger.warn(TAG, imageUri + " Error: " + toastText + " after " + duration + "ms");
		}

		// Without an activity, as with the one-argument constructor, no toast is shown.
		if (activity != null) {
			Toast.makeText(activity, toastText, Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		progressBar.setVisibility(View.GONE);
		if (loadStartDate != null) {
			Date loadEndDate = new Date();
			long duration = loadEndDate.getTime() - loadStartDate.getTime();
			Logger.verbose(TAG, "Finished loading Image " + imageUri + " duration: " + duration + "ms");
		}
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {
		super.onLoadingCancelled(imageUri, view);
		progressBar.setVisibility(View.GONE);
		Logger.verbose(TAG, "loading of image " + imageUri + " cancelled");
	}

}
