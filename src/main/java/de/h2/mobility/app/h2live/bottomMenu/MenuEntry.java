/*
 * Holds one menu entry's display data, filled from a JSON document by setFields and read through
 * getters by MenuTile. Colours are kept as strings; images and icons are kept as integer ids
 * parsed from string values in the "exf" object. getBackgroundImage is the only getter with side
 * effects. With several candidate images it picks a random one and remembers it, so the next call
 * avoids repeating the previous pick.
 */
package de.h2.mobility.app.h2live.bottomMenu;

import android.os.Build;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parent class for a menu-item and a simple menu-entry.
 */

public class MenuEntry {
        
    private final static String TAG = MenuEntry.class.getCanonicalName();

    private int idx;
    /**
     * A position supplied by the caller of setFields, not read from the JSON.
     */
    private int orderNr;

    private String label;
    private String textColor;
    private String href;
    private String description;
    private String backgroundColor;
    private String borderColor;
    /**
     * The image most recently chosen or set; getBackgroundImage only re-rolls while this equals
     * lastBackgroundImage.
     */
    private int    backgroundImage;
    private int    lastBackgroundImage;
    /**
     * Filled only from "exf" keys starting with "background-images"; stays null until setFields
     * sees an "exf" object.
     */
    private List<Integer> backgroundImages;
    private int    icon;

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String color) {
        this.backgroundColor = color;
    }

    public int getBackgroundImage() {
        // Select a random background-image that differs from the last one returned
        if (backgroundImages == null || backgroundImages.size() < 1) return 0;
        else if (backgroundImages.size() == 1) {
            backgroundImage = backgroundImages.get(0);
        } else {
            int newImageIdx = 0;
            // With every entry equal to the last one, no pick can differ from it.
            boolean allLikeLast = Collections.frequency(backgroundImages, lastBackgroundImage) == backgroundImages.size();
            // Example: with candidates [5, 7], last 5 and current 5, a pick of 5 repeats the loop
            // and a pick of 7 ends it. If the current image already differs, for example after
            // setBackgroundImage(9) with last 5, the loop is skipped and 9 is returned.
            while (backgroundImage == lastBackgroundImage && !allLikeLast) {
                // ThreadLocalRandom requires API 21; older versions use Math.random. Both give an
                // index from 0 to size-1.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    newImageIdx = ThreadLocalRandom.current().nextInt(0, backgroundImages.size());
                } else {
                    newImageIdx = (int) (Math.random() * backgroundImages.size());
                }
                backgroundImage = backgroundImages.get(newImageIdx);
            }
            // Recording the pick means the next call re-rolls, because backgroundImage then equals
            // lastBackgroundImage again.
            lastBackgroundImage = backgroundImage;
        }
        return backgroundImage;
    }

    public void setBackgroundImage(int backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public int getOrderNr() {
        return orderNr;
    }

    public void setOrderNr(int orderNr) {
        this.orderNr = orderNr;
    }

    public int getIdx() {
        return idx;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(String borderColor) {
        this.borderColor = borderColor;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    /**
     * "idx" is required: if it is absent or not an int, the JSONException skips everything after
     * it, including orderNr. A later JSONException stops at that key, with earlier fields already
     * set. Absent or empty keys keep the field's previous value. Integer.valueOf throws
     * NumberFormatException for non-numeric image or icon strings, and that exception is not
     * caught here.
     */
    public void setFields(JSONObject currentDoc, int pos) {

        try {
              setIdx(currentDoc.getInt("idx"));
              setOrderNr(pos);
              if (currentDoc.optJSONObject("exf") != null) {
                  // Reset backgroundImages
                  backgroundImages = new ArrayList<>();

                  JSONObject obj = currentDoc.getJSONObject("exf");
                  if (obj.has("menu-titel") && !obj.getString("menu-titel").isEmpty()) {
                      setLabel(obj.getString("menu-titel"));
                  }
                  if (obj.has("menu-description") && !obj.getString("menu-description").isEmpty()) {
                      setDescription(obj.getString("menu-description"));
                  }
                  if (obj.has("background-color") && !obj.getString("background-color").isEmpty()) {
                      setBackgroundColor(obj.getString("background-color"));
                  }
                  if (obj.has("background-image") && !obj.getString("background-image").isEmpty()) {
                      setBackgroundImage(Integer.valueOf(obj.getString("background-image")));
                  }
                  // Loop through the attributes to retrieve the background-images
                  Iterator iter = obj.keys();
                  // Keys come in the order keys() yields them, so candidate order may vary. Any
                  // suffix matches, such as "background-images-1". The single "background-image"
                  // key is shorter than the prefix and does not match.
                  while (iter.hasNext()) {
                      String key = (String) iter.next();
                      if (key.startsWith("background-images") && !obj.getString(key).isEmpty()) {
                          Log.d(TAG, key + " : " + obj.getString(key));
                          backgroundImages.add(Integer.valueOf(obj.getString(key)));
                      }
                  }
                  if (obj.has("text-color") && !obj.getString("text-color").isEmpty()) {
                      setTextColor(obj.getString("text-color"));
                  }
                  if (obj.has("border-color") && !obj.getString("border-color").isEmpty()) {
                      setBorderColor(obj.getString("border-color"));
                  }
                  if (obj.has("icon") && !obj.getString("icon").isEmpty()) {
                      setIcon(Integer.valueOf(obj.getString("icon")));
                  }
              }
          } catch (JSONException e) {
              Log.d(TAG, e.getMessage());
              e.printStackTrace();
          }
    }
}
