/*
 * Loads the menu tiles from a remote endpoint, builds a MenuTile for each kept entry inside
 * lyMenuWrapper, and then requests each tile's items with a second call. requestCount counts
 * pending requests: each started request increments it, and every callback path calls
 * requestFinished. When the count reaches zero, a success event is posted on the default EventBus.
 * Missing network or a failed item load posts an error event instead of or alongside success. The
 * constructor injects the dependencies and starts loading at once.
 */
package de.h2.mobility.app.h2live.bottomMenu;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import de.h2.mobility.app.h2live.App;
import de.h2.mobility.app.h2live.FuelStationsMap;
import de.h2.mobility.app.h2live.R;
import de.h2.mobility.app.h2live.common.CeemesLoader.CeemesLoadingTask;
import de.h2.mobility.app.h2live.common.CeemesLoader.CeemesResponse;
import de.h2.mobility.app.h2live.liveData.service.model.Config;
import de.h2.mobility.app.h2live.liveData.view.model.EventBusResponse;
import de.h2.mobility.app.h2live.splashScreen.SplashScreenHelper;
import de.h2.mobility.app.h2live.system.SystemHelper;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import net.garrinex.android.common.AsynCallBack;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class H2MenuTiles {

	private final static String TAG = H2MenuTiles.class.getName();

	@Inject Config mConfig;
	@Inject SystemHelper mSystemHelper;

	private ArrayList<MenuTile> tiles;
	private FuelStationsMap context;

	/**
	 * Reset at the start of loadTiles and decremented once per callback.
	 */
	private int requestCount = 0;

	public H2MenuTiles(FuelStationsMap context) {
		this.context = context;
		((App) this.context.getApplication()).getAppComponent().doInjection(this);
		this.loadTiles();
	}

	protected void loadMenuItems(final MenuTile tile) {
		AsynCallBack callback = new AsynCallBack<CeemesResponse>() {
			@Override
			public void onTaskCompleted(CeemesResponse res) {
				JSONArray items;
				try {
					// A response without a "page" array still counts as a finished request.
					items = (JSONArray) res.response.get("page");
				} catch (JSONException e) {
					Log.d(TAG, "Could not get JSON-object page");
					requestFinished();
					return;
				}
				ArrayList<MenuEntry> menuEntries = new ArrayList<>();
				MenuEntry menuEntry;
				for (int count = 0; count < items.length(); count++) {
					menuEntry = new MenuEntry();
					try {
						// Entries that fail to parse are skipped, but count stays the index in the
						// response, so kept entries can have gaps in their positions.
						menuEntry.setFields(items.getJSONObject(count), count);
						menuEntries.add(menuEntry);
					} catch (JSONException e) {
						Log.d(TAG, e.getMessage());
						e.printStackTrace();
					}
				}
				// An empty result leaves the tile's items as they were, but the tile is shown
				// anyway.
				if (menuEntries.size() > 0) {
					Log.v(TAG, "Menu-Items loaded.");
					tile.setItems(menuEntries);
				}
				tile.showTile();
				requestFinished();
			}

			@Override
			public void onTaskFailed() {
				Log.d(TAG, "Menu-Items could not be loaded.");
				tile.showTile();
				requestFinished();
				// requestFinished runs first, so if this was the last pending request, the success
				// event is posted before this error.
				EventBus.getDefault().post(EventBusResponse.error(H2MenuTiles.class, new Throwable("Menu-Items could not be loaded.")));
			}
		};
		// Without network no request starts, the counter stays unchanged, and the tile is not
		// shown here.
		if (this.mSystemHelper.isNetworkAvailable()) {
			Log.d(TAG, "Trying to load menu-items for menu " + tile.getIdx());
			String baseUrl = this.mConfig.getCeemesBaseUrl();
			HashMap<String, String> postParams = new HashMap<>();
			postParams.put("__type__", "page");
			postParams.put("action", "xmllist");
			postParams.put("parent", String.valueOf(tile.getIdx()));
			postParams.put("__language__", this.mSystemHelper.getLanguage());
			postParams.put("__transform__", "json");
			postParams.put("__fieldsin__", this.mConfig.getMoreMenuFieldsIn());
			postParams.put("__sortby__", "ordernr,idx");
			postParams.put("__sortdir__", "ASC");
			postParams.put("__t__", this.context.getString(R.string.apitoken));
			CeemesLoadingTask task = new CeemesLoadingTask(callback, baseUrl, postParams, this.context);
			task.execute();
			this.requestCount++;
		}
	}

	protected void loadTiles() {
		AsynCallBack callback = new AsynCallBack<CeemesResponse>() {
			@Override
			public void onTaskCompleted(CeemesResponse res) {
				JSONArray tiles;
				try {
					tiles = (JSONArray) res.response.get("page");
				} catch (JSONException e) {
					Log.d(TAG, "Could not get JSON-object page");
					requestFinished();
					return;
				}
				// Each tiles response replaces the whole list.
				H2MenuTiles.this.tiles = new ArrayList<>();
				int newPosition = 0;
				ViewGroup tileParent = (ViewGroup) H2MenuTiles.this.context.findViewById(R.id.lyMenuWrapper);
				for (int tileCount = 0; tileCount < tiles.length(); tileCount++) {
					try {
						Log.d(TAG, "Menu-Idx: " + tiles.getJSONObject(tileCount).getInt("idx"));
						if (tiles.getJSONObject(tileCount).has("exf")) {
							JSONObject exf = tiles.getJSONObject(tileCount).getJSONObject("exf");
							// Tiles whose non-empty exclusive-language differs from the app
							// language (case ignored) are skipped and take no position; for
							// example "en" against "de" is skipped.
							if (exf.has("exclusive-language") && !exf.getString("exclusive-language").isEmpty()
									&& !exf.getString("exclusive-language").equalsIgnoreCase(H2MenuTiles.this.mSystemHelper.getLanguage())) {
								Log.v(TAG, "Wrong language -> tile: " + exf.getString("exclusive-language") + " <> context: " + H2MenuTiles.this.mSystemHelper.getLanguage());
								continue;
							}
						}
						MenuTile menuTile = new MenuTile(H2MenuTiles.this.context);
						menuTile.setParentView(tileParent);
						// newPosition advances only for kept tiles, so positions stay contiguous:
						// with the second of three tiles skipped, the others get 0 and 1.
						menuTile.setFields(tiles.getJSONObject(tileCount), newPosition);
						menuTile.setView((ViewGroup)LayoutInflater.from(H2MenuTiles.this.context).inflate(R.layout.content_tile_dynamic, tileParent, false));
						H2MenuTiles.this.tiles.add(newPosition, menuTile);
						Log.v(TAG, "Loaded tile: " + tiles.getJSONObject(tileCount).getString("name") + " => " + menuTile.getLabel() + " - try to get items.");
						// Each item request raises the counter before the decrement at the end of
						// this callback, so the success event waits for all item loads.
						H2MenuTiles.this.loadMenuItems(menuTile);
						newPosition++;
					} catch (JSONException e) {
						Log.d(TAG, e.getMessage());
						e.printStackTrace();
					}
				}
				requestFinished();
			}

			@Override
			public void onTaskFailed() {
				Log.d(TAG, "Menu could not be loaded.");
				requestFinished();
			}
		};
		if (this.mSystemHelper.isNetworkAvailable()) {
			this.requestCount = 0;
			SplashScreenHelper.setSplashScreenLoadingText(this.context.getResources().getString(R.string.loading_menus));
			Log.d(TAG, "Trying to load tiles from " + this.mConfig.getCeemesMoreMenuUrl());
			String baseUrl = this.mConfig.getCeemesMoreMenuUrl();
			HashMap<String, String> postParams = new HashMap<>();
			postParams.put("__t__", this.context.getString(R.string.apitoken));
			CeemesLoadingTask task = new CeemesLoadingTask(callback, baseUrl, postParams, this.context);
			task.execute();
			this.requestCount++;
		} else {
			// With no network the counter is left untouched and only an error event is posted.
			EventBus.getDefault().post(EventBusResponse.error(H2MenuTiles.class, new Throwable("Network not available")));
		}
	}

	public void refreshTiles() {
		// Does nothing until the first tiles response has created the list.
		if( this.tiles == null ) return;
		for (MenuTile menuTile: this.tiles
			 ) {
			menuTile.showBackgroundImage();
		}
	}

	private void requestFinished() {
		this.requestCount--;
		Log.w(TAG, "pending requests: " + this.requestCount);
		// Success is posted only when the count lands exactly on zero.
		if (this.requestCount == 0) {
			EventBus.getDefault().post(EventBusResponse.success(H2MenuTiles.class));
		}
	}


}
