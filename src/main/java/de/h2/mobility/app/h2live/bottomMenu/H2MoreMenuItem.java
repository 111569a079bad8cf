/*
 * Shows one menu entry's page in the inherited web view. On first creation it reads name, ref, URL
 * and index strings from the launching intent's extras. After recreation it reads them from the
 * saved state, which onSaveInstanceState writes under the same four keys. The page to load is
 * chosen in order: an index wins, then a non-empty ref, both turned into a URL by the injected
 * config helper; otherwise the raw URL is loaded. Injection must run before that choice because
 * the choice uses mConfigHelper.
 */
package de.h2.mobility.app.h2live.bottomMenu;

import android.os.Bundle;

import de.h2.mobility.app.h2live.App;
import de.h2.mobility.app.h2live.common.ConfigHelper;
import de.h2.mobility.app.h2live.webviews.H2WebView;

import javax.inject.Inject;

public class H2MoreMenuItem extends H2WebView {

    private static final String TAG = H2MoreMenuItem.class.getCanonicalName();

    /**
     * These keys are shared by the intent extras, which MenuTile fills with name and index, and by
     * the saved-state bundle.
     */
    public static String MENU_ITEM_NAME = "MENU_ITEM_NAME";
    public static String MENU_ITEM_REF = "MENU_ITEM_REF";
    public static String MENU_ITEM_URL = "MENU_ITEM_URL";
    public static String MENU_ITEM_IDX = "MENU_ITEM_IDX";


    protected String menuItemName;
    protected String menuItemRef;
    protected String menuItemUrl;
    protected String menuItemIdx;

    @Inject
    ConfigHelper mConfigHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        ((App)getApplication()).getAppComponent().doInjection(this);

        // load menuItem-name and url
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();

            // An activity started without extras ends with all four fields null, so it falls
            // through to the last branch with a null URL.
            if (extras == null) {
                menuItemName = null;
                menuItemRef = null;
                menuItemUrl = null;
                menuItemIdx = null;
            } else {
                menuItemName= extras.getString(MENU_ITEM_NAME);
                menuItemRef = extras.getString(MENU_ITEM_REF);
                menuItemUrl = extras.getString(MENU_ITEM_URL);
                menuItemIdx = extras.getString(MENU_ITEM_IDX);
            }
        } else {
            menuItemName= savedInstanceState.getString(MENU_ITEM_NAME);
            menuItemRef = savedInstanceState.getString(MENU_ITEM_REF);
            menuItemUrl = savedInstanceState.getString(MENU_ITEM_URL);
            menuItemIdx = savedInstanceState.getString(MENU_ITEM_IDX);
        }
        // Example: MenuTile passes only a name and an index such as "12", so this branch loads the
        // config helper's URL for "12". An empty ref is skipped, but an empty index string is
        // still used here.
        if (menuItemIdx != null) {
            wvView.loadUrl(mConfigHelper.getCeemesUrl(menuItemIdx));
        } else if (menuItemRef != null && !menuItemRef.isEmpty()){
            wvView.loadUrl(mConfigHelper.getCeemesUrl(menuItemRef));
        } else {
            wvView.loadUrl(menuItemUrl);
        }
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Writes the same four keys that onCreate reads back when savedInstanceState is non-null;
        // null values are stored as they are.
        outState.putString(MENU_ITEM_NAME, menuItemName);
        outState.putString(MENU_ITEM_REF, menuItemRef);
        outState.putString(MENU_ITEM_URL, menuItemUrl);
        outState.putString(MENU_ITEM_IDX, menuItemIdx);
        super.onSaveInstanceState(outState);
    }

}
