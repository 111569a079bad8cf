/*
 * Feeds a RecyclerView from a list of news entries, showing each entry's title and an image loaded
 * with Glide. A spinner in each row stays visible until the image load succeeds or fails. Tapping
 * a row opens NewsDetailActivity with the whole list and the tapped position, and records a
 * tracking event chosen by isBottomMenu. The tracker is injected only through the constructor that
 * takes a context; otherwise it stays null and taps go untracked. Helpers look up entries by their
 * idx values, return the highest one, or list all of them.
 */
package de.h2.mobility.app.h2live.news;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import de.h2.mobility.app.h2live.App;
import de.h2.mobility.app.h2live.R;
import de.h2.mobility.app.h2live.tracking.Tracker;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsEntryViewHolder> {

    @Inject
    Tracker mTrackingHelper;

    /**
     * Keeps the list object passed in and sends it whole to the detail screen. getItemCount reads
     * its size, so it must not be null.
     */
    private ArrayList<NewsEntry> entries;

    /**
     * Only decides which of the two tracking events a tap records.
     */
    private boolean isBottomMenu = false;

    /**
     * The context is cast to App, so it must be the application object. With null, no injection
     * takes place and tracking stays off.
     */
    public NewsAdapter(Context context, ArrayList<NewsEntry> entries, boolean isBottomMenu) {
        this.entries = entries;
        this.isBottomMenu = isBottomMenu;

        if (context != null)
            ((App) context).getAppComponent().doInjection(this);
    }

    /**
     * No injection here, so mTrackingHelper stays null and the null check in
     * startDetailForPosition skips tracking.
     */
    public NewsAdapter(ArrayList<NewsEntry> entries, boolean isBottomMenu) {
        this.entries = entries;
        this.isBottomMenu = isBottomMenu;
    }

    public NewsAdapter(ArrayList<NewsEntry> entries) {
        this(entries, false);
    }

    @Override
    public NewsEntryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.news_entry, parent, false);
        return new NewsEntryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NewsEntryViewHolder holder, int position) {
        holder.configureView(entries, position);
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    /**
     * Scans the whole list comparing each entry's idx to newsIndex. Every match opens a detail
     * screen, and if nothing matches, nothing opens.
     */
    public void startDetailForIndex(Context context, int newsIndex){
        for(int i = 0; i < entries.size(); i++) {
            NewsEntry entry = entries.get(i);

            if(Integer.valueOf(entry.getIdx()) == newsIndex){
                startDetailForPosition(context, i);
            }
        }
    }

    /**
     * The detail activity gets the position plus the full list, so it can show this entry along
     * with the strip of all entries.
     */
    private void startDetailForPosition(Context context, int position) {
        Intent intent = new Intent(context, NewsDetailActivity.class);
        intent.putExtra(NewsDetailActivity.EXTRA_NEWS_ENTRY_INDEX, position);
        intent.putParcelableArrayListExtra(NewsDetailActivity.EXTRA_NEWS_ENTRIES, entries);
        context.startActivity(intent);

        if (mTrackingHelper != null) {
            if (isBottomMenu)
                mTrackingHelper.addTrackingEvent(context.getString(
                        R.string.trackingname_action_read_news_item_in_bottom_area));
            else
                mTrackingHelper.addTrackingEvent(context.getString(
                        R.string.trackingname_action_read_news_item_under_article));
        }
    }

    /**
     * Starts at 0, so an empty list, or one holding only negative idx values, returns 0. For idx
     * values 3, 7 and 5 the result is 7.
     */
    public int getHighestIdx(){
        int highestIdx = 0;

        for (NewsEntry entry : entries){
            int idx = Integer.valueOf(entry.getIdx());

            if (idx > highestIdx)
                highestIdx = idx;
        }

        return highestIdx;
    }

    /**
     * Returns the idx values in list order, keeping any duplicates.
     */
    public List<Integer> getIndices() {
        List<Integer> indices = new ArrayList<>();

        for (NewsEntry entry : entries){
            indices.add(Integer.valueOf(entry.getIdx()));
        }
        return indices;
    }

    public class NewsEntryViewHolder extends RecyclerView.ViewHolder {

        private final String TAG = NewsEntryViewHolder.class.getName();
        private TextView title;
        private AppCompatImageView AppCompatImageView;
        private ProgressBar progressBar;

        NewsEntryViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            AppCompatImageView = itemView.findViewById(R.id.imageView);
            progressBar = itemView.findViewById(R.id.newsEntryProgressBar);
            // On API level 21 and older, the spinner is tinted by multiplying it with colorH2M.
            // mutate() gives this bar its own drawable state, so the filter does not spread to
            // other bars that share the same drawable.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {  // Lollipop
                Drawable indeterminateDrawable = progressBar.getIndeterminateDrawable().mutate();
                indeterminateDrawable.setColorFilter(progressBar.getContext().getResources().getColor(R.color.colorH2M), android.graphics.PorterDuff.Mode.MULTIPLY);
            }
        }

        /**
         * position is captured when the row is bound, so a click opens whichever entry sat at that
         * position at bind time.
         */
        void configureView(final ArrayList<NewsEntry> newsEnties, final int position) {
            NewsEntry entry = newsEnties.get(position);
            title.setText(entry.getTitle());
            loadIcon(entry.getImageURL());

            // bind OnClickListener
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    startDetailForPosition(v.getContext(), position);
                }
            });
        }

        void loadIcon(String iconUrl) {
            // With no image URL there is nothing to wait for, so the spinner is hidden at once.
            if (iconUrl == null) {
                progressBar.setVisibility(View.GONE);
                return;
            }

            URL url = null;
            // An invalid string is caught here, before Glide sees it, and ends with the spinner
            // hidden and no request made.
            try {
                url = new URL(iconUrl);
            } catch (MalformedURLException e) {
                Log.d("NewsEntryViewHolder", "Error while loading icon: " + e.getMessage());
                progressBar.setVisibility(View.GONE);
                return;
            }
            progressBar.setVisibility(View.VISIBLE);

            // Both callbacks only hide the spinner. Returning false leaves Glide to finish as
            // usual, putting the image or the failure drawable on the target.
            RequestListener<Drawable> listener = new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    progressBar.setVisibility(View.GONE);

                    if (e != null) {
                        Log.i(TAG, "failed to load icon resource " + e.getMessage(), e);

                        // Each root cause is logged separately, with its own stack trace.
                        for (final Throwable throwable : e.getRootCauses()) {
                            Log.e(TAG, "Caused by", throwable);
                        }
                    }

                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    progressBar.setVisibility(View.GONE);
                    return false;
                }
            };

            // The image is cropped to fill and requested at the image view's current width and
            // height.
            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop()
                    .override(AppCompatImageView.getWidth(), AppCompatImageView.getHeight());

            Glide.with(AppCompatImageView.getContext()).load(url).listener(listener).apply(requestOptions).into(AppCompatImageView);
        }

        private Activity getActivity(Context context) {
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    return (Activity)context;
                }
                context = ((ContextWrapper)context).getBaseContext();
            }
            return null;
        }

    }
}
