/*
 * Turns a MenuEntry into an on-screen tile with a background colour, an optional image, a header,
 * a description and one row per child entry. setView must be called before showTile, because it
 * finds the image view and because showTile, showBackgroundImage and loadIcon all read view.
 * setParentView must also be called, since showTile ends by adding view to that parent. Each row
 * stores its MenuEntry in a view tag, and the shared click listener reads it back to open
 * H2MoreMenuItem for that entry. Colour strings are accepted with or without a leading "#".
 */
package de.h2.mobility.app.h2live.bottomMenu;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import de.h2.mobility.app.h2live.App;
import de.h2.mobility.app.h2live.R;
import de.h2.mobility.app.h2live.common.H2BaseActivity;
import de.h2.mobility.app.h2live.common.HighlightTouchListener;
import de.h2.mobility.app.h2live.liveData.service.model.Config;

import java.net.URL;
import java.util.ArrayList;

import javax.inject.Inject;

public class MenuTile extends MenuEntry {
    private final static String TAG = MenuTile.class.getCanonicalName();

    private final static int MENU_TAG = 7;

    @Inject
    Config mConfig;

    /**
     * Child entries shown as rows; null means the tile gets no rows.
     */
    private ArrayList<MenuEntry> items;
    private ViewGroup view;
    private ViewGroup parentView;
    private H2BaseActivity context;
    private View.OnClickListener listener;
    private AppCompatImageView ivIcon;

    // Constructor
    public MenuTile(H2BaseActivity context) {
        // context is used for inflating rows, starting activities and Glide. Injection runs here
        // so that mConfig is set before any loadIcon call.
        this.context = context;
        ((App) context.getApplication()).getAppComponent().doInjection(this);
        // All rows of this tile share one listener, which tells them apart only through the tag
        // set in showItem.
        listener = new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Find a menu-entry object based on the technical tag of the clicked item.
                MenuEntry currentMenuItem = (MenuEntry) v.getTag(R.id.menu_tag);
                Intent i = new Intent(context, H2MoreMenuItem.class);
                i.putExtra(H2MoreMenuItem.MENU_ITEM_NAME, currentMenuItem.getLabel());
                // Only the label and the index, as a string, are passed, so H2MoreMenuItem loads
                // by index and its ref and URL stay null.
                i.putExtra(H2MoreMenuItem.MENU_ITEM_IDX, "" + currentMenuItem.getIdx());
                context.startActivity(i);
                // Slide in from the right when entering.
                context.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
            }
        };
    }

    public void showBackgroundImage() {
        // Each call may pick a different random image when the entry has several candidates.
        int backgroundImage = getBackgroundImage();

        // Ids of 0 or below mean no image, which covers the 0 that getBackgroundImage returns when
        // there are no candidates.
        if (backgroundImage > 0) {
            Log.d(TAG, "Set background image to web file : " + backgroundImage);
            loadIcon(backgroundImage);
        }
    }

    public void showTile() {
        Log.d(TAG, "showTile() ID" + getIdx());

        // Once the tile is attached, later calls return here and do not add rows or re-add view a
        // second time.
        if (view != null && view.getParent() != null) {
            Log.i(TAG, "view already added to a view");
            return;
        }

        // A missing or unparsable colour leaves the tile background as the layout sets it.
        Integer backColor = parseColor(getBackgroundColor());

        if (backColor != null) {
            view.setBackgroundColor(backColor);
            Log.d(TAG, "Set background to: " + getBackgroundColor());
        }

        // The image is requested here; loadIcon reads view's current width and height.
        showBackgroundImage();

        TextView tvHeader = view.findViewById(R.id.tvHeader);
        if (getLabel() != null && !getLabel().isEmpty()) {
            Log.d(TAG, "Set header to: " + getLabel());
            tvHeader.setText(getLabel());
        }
        // Hide the header if there is no label.
        else {
            tvHeader.setVisibility(View.GONE);
        }

        TextView tvSubHeader = view.findViewById(R.id.tvSubHeader);
        if (getDescription() != null && !getDescription().isEmpty()) {
            Log.d(TAG, "Set description to: " + getDescription());
            tvSubHeader.setText(getDescription());
        }
        // Hide the subheader if there is no description.
        else {
            tvSubHeader.setVisibility(View.GONE);
        }

        // Rows are inflated against this group and added to it.
        ViewGroup textViewGroup = view.findViewById(R.id.lyItemWrapper);

        // Adjust margins if no header or subheader found.
        if (tvSubHeader.getVisibility() == View.GONE && tvHeader.getVisibility() == View.GONE) {

            View v = view.findViewById(R.id.contentContainer);
            if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
                p.setMargins(p.leftMargin, 0, p.rightMargin, p.bottomMargin);
                v.requestLayout();
            }
            v = textViewGroup;
            if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
                p.setMargins(p.leftMargin, 0, p.rightMargin, p.bottomMargin);
                v.requestLayout();
            }
        }

        if (getItems() != null) {
            for (MenuEntry entry : getItems()) {
                TextView tvMenuItem;
                // Inflation uses textViewGroup only for layout params, without attaching. A
                // failure stops the remaining rows, but the tile is still added below.
                try {
                    LayoutInflater inflater = LayoutInflater.from(context);
                    tvMenuItem = (TextView) inflater.inflate(R.layout.content_tile_dynamic_row, textViewGroup, false);
                } catch (Exception e) {
                    Log.e(TAG, "Error inflating menu-item: " + e.getMessage());
                    e.printStackTrace();
                    break;
                }
                showItem(tvMenuItem, entry);
                try {
                    textViewGroup.addView(tvMenuItem);
                } catch (Exception e) {
                    Log.e(TAG, "Error adding menu-item to view: " + e.getMessage());
                    e.printStackTrace();
                    break;
                }
            }
        }
        // Add the content-view that has be configured full to the page.
        getParentView().addView(view);
    }

    private void showItem(TextView tvMenuItem, MenuEntry item) {

        // Cleared first so an entry without a label shows empty text instead of the layout's text.
        tvMenuItem.setText("");
        // Set the text of the menu-item.
        if (item.getLabel() != null && !item.getLabel().isEmpty()) {
            tvMenuItem.setText(item.getLabel());
        }
        // Set the text-color of the menu-item.
        if (item.getTextColor() != null && !item.getTextColor().isEmpty()) {
            tvMenuItem.setTextColor(getColorInt(item.getTextColor()));
        }

        // Set the background-color for the menu-item.
        GradientDrawable shapeDrawable = (GradientDrawable) tvMenuItem.getBackground();
        Integer backColor = parseColor(item.getBackgroundColor());
        if (backColor != null) {
            shapeDrawable.mutate();
            shapeDrawable.setColor(backColor);
        }

        tvMenuItem.setOnClickListener(listener);

        tvMenuItem.setOnTouchListener(new HighlightTouchListener());

        try {
            // Make the menu-item retrievable by storing it in the tag.
            tvMenuItem.setTag(R.id.menu_tag, item);
        } catch (Exception e) {
            Log.d(TAG, e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Receives the background image id from showBackgroundImage. The URL is the config's base,
     * then the id, then "/y=" with the tile height; for example id 42 on a 300-pixel-high tile
     * gives base + "42/y=300". Before layout the height is 0. Any exception is logged, and the
     * image view is left as it was.
     */
    protected void loadIcon(int idx) {
        try {
            URL url = new URL(mConfig.getCeemesWebfileUrl() + idx + "/y=" + view.getHeight());
            Log.d(TAG, url.toString());

            RequestListener<Drawable> requestListener = new RequestListener<Drawable>() {

                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    if (e != null) {
                        Log.w(TAG, "failed to load icon resource " + e.getMessage(), e);
                        for (Throwable cause : e.getRootCauses()) {
                            Log.e(TAG, "Caused by", cause);
                        }
                    }
                    // Returning false from both callbacks leaves Glide's default handling in
                    // place, so the target still receives the result or the failure.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            };

            // The image is centre-cropped and decoded at the tile's current size.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .override(view.getWidth(), view.getHeight());

            // setView hides the image view; it is shown only when a load actually starts.
            ivIcon.setVisibility(View.VISIBLE);
            // Use glide to put the image in target ImageView
            Glide
                    .with(context)
                    .load(url)
                    .listener(requestListener)
                    .apply(options)
                    .into(ivIcon);

        } catch (Exception e) {
            Log.d(TAG, "Error while loading icon: " + e.getMessage());
        }
    }

    /**
     * -1 (opaque white) for a missing or unparsable colour.
     */
    private int getColorInt(String backgroundColor) {
        Integer colorInt = parseColor(backgroundColor);
        return colorInt != null ? colorInt : -1;
    }

    /**
     * Null for a missing or unparsable colour.
     */
    private Integer parseColor(String backgroundColor) {
        // Example: "ff0000" becomes "#ff0000" and parses. "red" becomes "#red", which
        // Color.parseColor rejects, so null is returned.
        if (backgroundColor != null && !backgroundColor.isEmpty()) {
            String backColor = backgroundColor;
            if (!backgroundColor.startsWith("#")) {
                backColor = "#" + backgroundColor;
            }
            try {
                return Color.parseColor(backColor);
            } catch (IllegalArgumentException e) {
                Log.w(TAG, "Could not get color int from " + backColor);
            }
        }
        return null;
    }


    public ArrayList<MenuEntry> getItems() {
        return items;
    }

    public void setItems(ArrayList<MenuEntry> items) {
        this.items = items;
    }

    public ViewGroup getView() {
        return view;
    }

    /**
     * view must contain R.id.ivIcon; that image view starts hidden until loadIcon runs.
     */
    public void setView(ViewGroup view) {
        this.view = view;
        ivIcon = view.findViewById(R.id.ivIcon);
        ivIcon.setVisibility(View.GONE);
    }

    public ViewGroup getParentView() {
        return parentView;
    }

    public void setParentView(ViewGroup parentView) {
        this.parentView = parentView;
    }

}
