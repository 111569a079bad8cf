/*
 * Runs a storefront: it loads offers from a backend and merges them with offers stored on the
 * device, prices them through in-app billing, carries out purchases, and downloads purchased
 * content through the system DownloadManager. A single instance is created by getInstance, which
 * starts billing setup; offer loads that arrive before setup completes are queued and replayed on
 * the main thread once onIabSetupFinished runs. Offer lists and price inventories are cached per
 * username, and purchases and offers are persisted through the DAO classes. Running downloads live
 * in a shared static list that a background poller scans every 100 ms to report progress until the
 * list empties.
 */
package net.garrinex.android.iab;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import net.garrinex.android.R;
import net.garrinex.android.common.AbstractBackendURLLoader;
import net.garrinex.android.common.AsynCallBack;
import net.garrinex.android.common.DeviceHelper;
import net.garrinex.android.common.DeviceInfo;
import net.garrinex.android.common.Logger;
import net.garrinex.android.common.ServerConnectionManager;
import net.garrinex.android.iab.util.IabHelper;
import net.garrinex.android.iab.util.IabResult;
import net.garrinex.android.iab.util.Inventory;
import net.garrinex.android.iab.util.Purchase;
import net.garrinex.android.iab.util.SkuDetails;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShopManager extends ServerConnectionManager implements IabHelper.OnIabSetupFinishedListener {
	/**
	 * Per-user cache value: offers is set once a load succeeds, and inventory stays null until a
	 * price query for those offers succeeds.
	 */
	private class OfferInventoryEntry {
		List<Offer> offers;
		Inventory inventory;
	}
	
	private static final String	TAG			= ShopManager.class.getName();

	/**
	 * Codes 767 to 770 are built locally and passed to PurchaseCallBack.purchaseFailed by
	 * dealWithPurchaseSuccess; they do not come from the billing service.
	 */
	private static final int	RESPONSE_SKU_NOT_MATCHED = 767;
	private static final int	RESPONSE_DEVELOPER_PAYLOAD_NOT_MATCHED = 768;
	private static final int	RESPONSE_ORDER_ID_ALREADY_PROCESSED = 769;
	
	private static final int	RESTORE_REQUIRED = 770;
	
	/**
	 * Shared by every thread. The list synchronizes single calls itself, but every iteration over
	 * it is wrapped in synchronized(runningDownloads), because an iterator over a synchronized
	 * list is not guarded on its own.
	 */
	private static final List<Download> runningDownloads	= Collections.synchronizedList(new ArrayList<Download>());
	
	/**
	 * Placed in the signature slot of purchases built on the device, for free offers and restored
	 * offers, instead of a store signature.
	 */
	private static final String		SKIP_VALIDATION_SIGNATURE = "PTX_SKIP_VALIDATION";
	
	private static ShopManager			instance;

	/**
	 * Both flags are written only by onIabSetupFinished. Until it runs, inAppBillingSupported
	 * reads false even on devices that support billing.
	 */
	private boolean				inAppBillingSupported		= false;
	private boolean				setupFinished = false;

	private IabHelper			billingHelper;

	/**
	 * Keyed by username. loadOfferInternal and requestOfferPrice write it; getOfferForUser and
	 * getSkuDetails read it.
	 */
	Map<String, OfferInventoryEntry> cache = new HashMap<String, OfferInventoryEntry>();

	private final Context		context;

	DownloadManager downloadManager;

	private static final String	PTX_IAP_PROTOCOL_VERSION_HEADER_FIELD	= "PTX-IAP-Protocol-Version";
	private static final String	PTX_IAP_PROTOCOL_VERSION				= "1.1";

	/**
	 * Sent with every backend request. The language is read once when the class loads, so a later
	 * change of the default locale is not picked up while the process lives.
	 */
	private static final Map<String, String>	headerFields			= new HashMap<String, String>();

	static {
		headerFields.put(PTX_IAP_PROTOCOL_VERSION_HEADER_FIELD, PTX_IAP_PROTOCOL_VERSION);
		headerFields.put("Accept-Language", Locale.getDefault().getLanguage());
	}

	private static final String	ACTION_GET_OFFER				= "offer/offerForUser.json";
	private static final String	ACTION_GET_PURCHASED_OFFER		= "offer/purchasedOffer.json";
	private static final String	ACTION_GET_DOWNLOAD_FILES		= "offer/downloadOfferItem.json";
	private static final String	ACTION_CHECK_OFFER_PURCHASEABLE_BY_USER		= "offer/offerPurchaseableByUser.json";
	private static final String	ACTION_REGISTER_USER			= "user/registerUser.json";
	private static final String	ACTION_REQUEST_NEW_PASSWORD		= "user/newPassword.json";
	private static final String	ACTION_RECORD_PURCHASE			= "/purchase/recordPurchase.json";
	
	public static final String 	ISSUES_FOLDER_NAME				= "issues";
	
    /**
     * Single-thread progress poller. It is non-null only from the first enqueued download until
     * the running list empties.
     */
    private ScheduledThreadPoolExecutor executor;
    
	/**
	 * Keeps the application context rather than the caller's, so the singleton does not hold on to
	 * an Activity.
	 */
	private ShopManager(Context context) {
		this.context = context.getApplicationContext();
	}

	/**
	 * Synchronized so two threads cannot both see a null instance and create two billing helpers.
	 * Only the first call sets up the download manager and starts billing setup; later calls
	 * ignore their context argument. Setup completion arrives asynchronously in
	 * onIabSetupFinished.
	 */
	public static synchronized ShopManager getInstance(Context context) {
		if (instance == null) {
			instance = new ShopManager(context);
			instance.downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
			
			instance.billingHelper = new IabHelper(context);
			instance.billingHelper.startSetup(instance);
		}
		return instance;
	}
	
	public boolean isInitialized() {
		return setupFinished;
	}
	
	public boolean isInAppBillingSupported() {
		return inAppBillingSupported;
	}
	
	/**
	 * Deferred loadOfferForUser calls. loadOfferForUser appends to it and onIabSetupFinished
	 * drains it; both are synchronized on this instance, so a runnable cannot be added during the
	 * drain and lost.
	 */
	private final ArrayList<Runnable> runables = new ArrayList<Runnable>();

	/**
	 * Marks setup as finished even when it fails, so queued loads run and then take the
	 * unsupported path in loadOfferForUser. Each queued runnable is posted to the main looper
	 * rather than run inline. It therefore runs after this synchronized method returns and can
	 * take the lock itself.
	 */
	@Override
	public synchronized void onIabSetupFinished(IabResult result) {
		Logger.debug(TAG, "IAB setup completed");
		
		setupFinished = true;
		
		inAppBillingSupported = result.isSuccess();
		
        if (result.isFailure()) {
            Logger.debug("", "Problem setting up In-app Billing: " + result);
            Logger.info(TAG, "Sorry In App Billing isn't available on your device");
        } 
        
        if (!runables.isEmpty()) {
        	Handler handler = new Handler(Looper.getMainLooper());
        	for (Runnable runnable : runables) {
        		handler.post(runnable);
        	}
        	runables.clear();
        }
    }
	
	/**
	 * Serves offers only from the cache. On a miss it returns false without calling the callback,
	 * leaving the caller to use loadOfferForUser. On a hit the offers are delivered at once;
	 * prices come from the cached inventory, or are fetched if billing works and none is cached
	 * yet.
	 */
	public synchronized boolean getOfferForUser(User user, final RequestOfferCallBack callBack) {
		Logger.verbose(TAG, "getOfferForUser called");
		OfferInventoryEntry entry = cache.get(user.getUsername());
		if (entry != null) {
			callBack.offersReceived(entry.offers);
			if (entry.inventory != null) {
				callBack.offersPriceReceived(entry.offers, entry.inventory);
			} else if (inAppBillingSupported) {
				requestOfferPrice(user, entry.offers, callBack);
			}
			
			return true;
		} else {
			return false;
		}
	}
	
	public synchronized void loadOfferForUser(final User user, final RequestOfferCallBack callBack) {
		Logger.verbose(TAG, "loadOfferForUser called");
		
		// Setup is not finished yet, so the same call is replayed from onIabSetupFinished and the
		// callback fires only after setup.
		if (!isInitialized()) {
			Logger.debug(TAG, "delaying request till setup is finished");
			
			Runnable retryLoad = new Runnable() {
				@Override
				public void run() {
					loadOfferForUser(user, callBack);
				}};
				
			runables.add(retryLoad);
			return;
		}
		
		if (!isInAppBillingSupported()) {
			callBack.requestOffersFailed();
			return;
		}
		
		// Stored offers are read before the inventory query, so offers whose purchase state
		// changed can be dropped from this list.
		final List<Offer> offlineOffer = OfferDAO.findAll(context);
		// Offers passed to onTaskCompleted had a local purchase that was just deleted. Removing
		// them from the offline list keeps them from showing as owned; e.g. offline [A, B] with
		// changed [B] leaves [A]. If the check cannot run, the full offline list is used.
		checkForPurchaseChanges(new AsynCallBack<List<Offer>>() {
			@Override
			public void onTaskCompleted(List<Offer> result) {
				List<Offer> toRemoveFromOfflineOffer = new ArrayList<Offer>();
				
				for (Offer changedOffer : result) {
					for (Offer offer : offlineOffer) {
						if (offer.getProductIdentifier().equals(changedOffer.getProductIdentifier())) {
							toRemoveFromOfflineOffer.add(offer);
						}
					}
				}
				
				offlineOffer.removeAll(toRemoveFromOfflineOffer);
				loadOfferInternal(user, callBack, offlineOffer);
			}
			
			@Override
			public void onTaskFailed() {
				loadOfferInternal(user, callBack, offlineOffer);
			}
		});
	}

	/**
	 * Merges server offers with offline ones. Without a connection only offlineOffer is delivered,
	 * posted to the main thread, and neither the cache nor prices are touched.
	 */
	private synchronized void loadOfferInternal(final User user, final RequestOfferCallBack callBack, final List<Offer> offlineOffer) {
		Logger.verbose(TAG, "loadOfferInternal called");
		if (DeviceHelper.isConnectedToInternet(context)) {
			AsynCallBack<List<Offer>> offerCallBack = new AsynCallBack<List<Offer>>() {

				@Override
				public void onTaskCompleted(final List<Offer> offers) {
					// Each offline offer takes the place of the server offer with the same
					// reference name, compared ignoring case, after absorbing that offer's data
					// through update. Example: server [A, B] and offline [a] matching A give [B,
					// a], where a carries A's data. Offline offers with no server match are
					// appended unchanged.
					for (Offer offlineOfferItem : offlineOffer) {
						Offer toRemove = null;
						for (Offer offer : offers) {
							if (offer.getReferenceName().equalsIgnoreCase(offlineOfferItem.getReferenceName())) {
								toRemove = offer;
								break;
							}
						}
						if (toRemove != null) {
							offers.remove(toRemove);
							offlineOfferItem.update(toRemove);
						}
						offers.add(offlineOfferItem);
					}
					
					// The existing entry is reused so an inventory fetched earlier survives a
					// reload; only the offer list is replaced.
					OfferInventoryEntry entry = cache.get(user.getUsername());
					if (entry == null) {
						entry = new OfferInventoryEntry();
					}
					entry.offers = offers; 
					cache.put(user.getUsername(), entry);
					
					callBack.offersReceived(offers);
					// Prices are fetched only when billing works. Otherwise a null inventory is
					// reported, so the caller still gets a price callback.
					if (inAppBillingSupported) {
						requestOfferPrice(user, offers, callBack);
					} else {
						callBack.offersPriceReceived(offers, null);
					}
				}
				
				@Override
				public void onTaskFailed() {
					// On a server failure, the failure notice and the offline offers are posted in
					// one runnable and the null-priced offline offers in a second. Both go to the
					// main looper, so they arrive in that order.
					Handler handler = new Handler(Looper.getMainLooper());
					
					handler.post(new Runnable() {
						@Override
						public void run() {
							callBack.requestOffersFailed();
							callBack.offersReceived(offlineOffer);
						}
					});
					
					handler.post(new Runnable() {
						@Override
						public void run() {
							callBack.offersPriceReceived(offlineOffer, null);
						}
					});
				}
			};
			
            try {
    			StringBuilder url = new StringBuilder(getServerURL(context))
    				.append(ACTION_GET_OFFER)
    				.append("?deviceInfo=").append(URLEncoder.encode(DeviceInfo.getInstance(context).toJSONString(), "UTF-8"))
    				.append("&user=").append(URLEncoder.encode(user.toJSONString(), "UTF-8"));

    			// Device info and the user travel as URL-encoded JSON query parameters; if
    			// encoding fails, the caller gets requestOffersFailed directly.
    			new OfferLoader(offerCallBack, false, headerFields).execute(url.toString());
            } catch (UnsupportedEncodingException e) {
            	e.printStackTrace();
				callBack.requestOffersFailed();
            }
		} else {
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					callBack.offersReceived(offlineOffer);
				}
			});
		}
	}
	
	/**
	 * Precondition: a cache entry for the user exists. Both callers create or find one first, and
	 * the success listener writes the inventory into it.
	 */
	private synchronized void requestOfferPrice(final User user, final List<Offer> offers, final RequestOfferCallBack callBack) {
        Logger.verbose(TAG, "requestOfferPrice called");
		List<String> skus = new ArrayList<String>();

		// Free offers have no store product, so they are left out of the SKU query.
		for (Offer offer : offers) {
			if (!offer.isFreeOffer()) {
				skus.add(offer.getProductIdentifier());
			}
		}

		IabHelper.QueryInventoryFinishedListener queryInventoryFinishedListener = new IabHelper.QueryInventoryFinishedListener() {
			@Override
			public void onQueryInventoryFinished(IabResult inabResult, Inventory inventoryResult) {
				if (inabResult.isSuccess()) {
					// Stores the inventory so later getOfferForUser and getSkuDetails calls reuse
					// the prices without another query.
					cache.get(user.getUsername()).inventory = inventoryResult;
					callBack.offersPriceReceived(offers, inventoryResult);
				} else {
					Logger.info(TAG, "Fetching offer prices failed. ", inabResult.getMessage());
					callBack.requestOfferPriceFailed();
				}
				
			}
		};
		
		// Three cases. If a query for the same SKUs is already running, this listener joins it. If
		// no query is running, one is started. If a query for other SKUs is running, the cached
		// inventory is used when present, and otherwise the price request fails.
		if (billingHelper.isAsyncQueryRunning(skus)) {
			 billingHelper.registerListener(queryInventoryFinishedListener);
			 Logger.debug(TAG, "register listener for runnning inventory query");
		} else if (!billingHelper.isAsyncQueryRunning()) {
			billingHelper.queryInventoryAsync(skus, queryInventoryFinishedListener);
			Logger.debug(TAG, "start inventory query");
		} else {
			OfferInventoryEntry entry = cache.get(user.getUsername());
			if (entry.inventory != null) {
				callBack.offersPriceReceived(offers, entry.inventory);
			} else {
				callBack.requestOfferPriceFailed();
			}
		}
	}	

	/**
	 * Reads prices from the current user's cached inventory and returns null until a price query
	 * for that user has succeeded.
	 */
	public SkuDetails getSkuDetails(Offer offer ) {
		OfferInventoryEntry entry = cache.get(getCurrentUser().getUsername());
		if (entry != null && entry.inventory != null) {
			return entry.inventory.getSkuDetails(offer.getProductIdentifier());
		} else {
			return null;
		}
	}
	
	/**
	 * Checks run in order and stop at the first failure: connectivity, billing support, the
	 * minimum app version of every item, and no billing query in progress. Only then is the
	 * backend asked whether this user may buy the offer, and the store purchase starts from its
	 * answer.
	 */
	public synchronized void purchaseOffer(final Offer offer, final PurchaseCallBack callBack, final Activity activity) {
        Logger.verbose(TAG, "purchaseOffer called");
		if (!DeviceHelper.isConnectedToInternet(context)) {
			callBack.purchaseFailed(new IabResult(-1020, "no internetconncetion available"));
			return;
		}
		
		if (!inAppBillingSupported) {
			callBack.purchaseFailed(new IabResult(3, IabHelper.getResponseDesc(3)));
			return;
		}
		
		for (OfferItem offerItem : offer.getItems()) {
			// compareVersionStrings returns 1 when an item's minimum version is above the
			// installed app version, e.g. minimum "2.1" against app "2.0".
			if (compareVersionStrings(offerItem.getMinAppVersion(), DeviceInfo.getInstance(context).getAppVersionName()) > 0) {
				callBack.purchaseFailed(new IabResult(-1025, ""));
				return;
			}
		}
		
		if (billingHelper.isAsyncQueryRunning()) {
			Logger.error(TAG, "An async query is already running");
			callBack.purchaseFailed(new IabResult(-1030, ""));
			return;
		}
		

		User user = getCurrentUser();
		checkOfferPurchaseableByUser(offer, user, new AsynCallBack<PrePurchaseCheckResult>() {
			
			@Override
			public void onTaskFailed() {
				Logger.warn(TAG, "Could not check if offer purchaseable by user");
				callBack.purchaseFailed(new IabResult(401, "User not permitted."));
			}
			
			@Override
			public void onTaskCompleted(PrePurchaseCheckResult result) {
				if (result== PrePurchaseCheckResult.ALLOWED) {
					// Checked again because a billing query may have started while the backend
					// request was pending.
					if (billingHelper.isAsyncQueryRunning()) {
						IabResult iabResult = new IabResult(-1030, "");
						callBack.purchaseFailed(iabResult);
					} else {
						purchaseOfferInternal(offer, callBack, activity);	
					}
				} else {
					// Here -1 means there is no failure to report. A free offer that is already
					// owned goes through the purchase flow again instead of failing, while a paid
					// one fails with code 7.
					int code = -1;
					if (result == PrePurchaseCheckResult.NOT_ALLOWED) {
						code = result.getCode();
					} else if (result == PrePurchaseCheckResult.OFFER_ALREADY_PURCHASED) {
						if (offer.isFreeOffer()) {
							purchaseOfferInternal(offer, callBack, activity);
						} else {
							code = 7;
						}
					} 
					
					if (code != -1) {
						callBack.purchaseFailed(new IabResult(code, IabHelper.getResponseDesc(code)));
					}
				}
			}
		});
	}
	
	/**
	 * Never returns null: when no user is stored, an empty User is returned.
	 */
	public User getCurrentUser() {
		User user = UserDAO.getCurrentUser(context);
		if (user==null) {
			user = new User();
		}
		return user;
	}

	/**
	 * Paid offers go through the store's purchase flow with request code 123. Free offers skip the
	 * store: the listener is registered under request code 666, and a result built on the device
	 * for that code is fed to handleActivityResult. Both kinds therefore end in the same listener
	 * and dealWithPurchaseSuccess.
	 */
	private synchronized void purchaseOfferInternal(final Offer offer, final PurchaseCallBack callBack, final Activity activity) {
        Logger.verbose(TAG, "purchaseOfferInternal called");
		IabHelper.OnIabPurchaseFinishedListener iabPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
			@Override
			public void onIabPurchaseFinished(final IabResult result, final Purchase info) {
				if (result.isFailure()) {
					Logger.debug(TAG, "Error purchasing: " + result);
					callBack.purchaseFailed(result);
				} else 	{
					dealWithPurchaseSuccess(offer, result, info, callBack);
				}
			}
		};

		if (offer.isFreeOffer()) {
            //fake free offer purchase
			String payload = createPurchaseString(offer, activity);
			billingHelper.launchPurchaseFlow(666, iabPurchaseFinishedListener);

            final Intent intent = new Intent();
            intent.putExtra("RESPONSE_CODE", 0);
            intent.putExtra("INAPP_PURCHASE_DATA", payload);
            intent.putExtra("INAPP_DATA_SIGNATURE", SKIP_VALIDATION_SIGNATURE);


            // Posted rather than called directly, so the result is handled on the main thread
            // after launchPurchaseFlow has returned.
            final Handler handler = new Handler(Looper.getMainLooper());

            Runnable runnable = () -> {
                handleActivityResult(666, Activity.RESULT_OK, intent);
            };
            handler.post(runnable);
		} else {
			billingHelper.launchPurchaseFlow(activity, offer.getProductIdentifier(), 123, iabPurchaseFinishedListener, createDeveloperPayload(offer));
		}


    }

	/**
	 * The host Activity must call this with its onActivityResult arguments so the billing helper
	 * can finish a paid purchase; the free-offer path calls it itself.
	 */
	public void handleActivityResult(int requestCode, int resultCode, Intent data) {
		billingHelper.handleActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Validation runs in order. The returned SKU must equal the offer's product id, the payload
	 * must equal createDeveloperPayload, and the order id must not already be stored with the same
	 * purchase state. Only then are the purchase and offer saved; if either save fails, the caller
	 * gets RESTORE_REQUIRED.
	 */
	protected void dealWithPurchaseSuccess(final Offer offer, final IabResult result, final Purchase purchase, final PurchaseCallBack callBack) {
		Logger.debug(TAG, "Item purchased: " + result);
		if (!purchase.getSku().equals(offer.getProductIdentifier())) {
			callBack.purchaseFailed(new IabResult(RESPONSE_SKU_NOT_MATCHED, "SKU in response does not match "));
			return;
		}
		
		if (!purchase.getDeveloperPayload().equals(createDeveloperPayload(offer))) {
			callBack.purchaseFailed(new IabResult(RESPONSE_DEVELOPER_PAYLOAD_NOT_MATCHED, "Developer payload in response does not match "));
			return;
		}
		
		// A stored purchase with the same order id but a different state is accepted, so a state
		// change for a known order is saved again.
		Purchase existingPurchase = PurchaseDAO.findByOrderId(purchase.getOrderId(), context);
		if (existingPurchase != null && existingPurchase.getPurchaseState() == purchase.getPurchaseState()) {
			callBack.purchaseFailed(new IabResult(RESPONSE_ORDER_ID_ALREADY_PROCESSED, "Purchase with orderId "+purchase.getOrderId()+" already processed"));
			return;
		}
		
		if(!PurchaseDAO.save(purchase, context) || !OfferDAO.save(offer, context)) {
			callBack.purchaseFailed(new IabResult(RESTORE_REQUIRED, "Restore required"));
			return;
		}
		
		// Success is reported as soon as the purchase is stored locally. The backend record is
		// sent afterwards, and its outcome is only logged.
		callBack.purchaseCompleted(result);
		
		recordPurchase(offer, purchase, new AsynCallBack<Boolean>() {
			public void onTaskCompleted(Boolean result) {
				Logger.debug(TAG, "RECORD PURCHASE COMPLETED");
				
			}
			public void onTaskFailed() {
				Logger.debug(TAG, "RECORD PURCHASE FAILED");
				
			}
		});
	}
	
	/**
	 * Sends device info, the purchase and the offer to the backend. The callback gets true only
	 * when the answer's status is 0, and onTaskFailed on an error answer or an encoding failure.
	 */
	private synchronized void recordPurchase(final Offer offer, final Purchase purchase, final AsynCallBack<Boolean> callBack) {
		try {
			StringBuilder url = new StringBuilder(getServerURL(context))
				.append(ACTION_RECORD_PURCHASE)
				.append("?deviceInfo=").append(URLEncoder.encode(DeviceInfo.getInstance(context).toJSONString(), "UTF-8"))
				.append("&transaction=").append(URLEncoder.encode(purchase.toJSONString(), "UTF-8"))
				.append("&offer=").append(URLEncoder.encode(offer.toJSONString(), "UTF-8"));

			AbstractBackendURLLoader<Boolean> loader = new AbstractBackendURLLoader<Boolean>(callBack, false, headerFields) {

				@Override
				protected void handleError(JSONAnswer answer) {
					callBack.onTaskFailed();
				}

				@Override
				protected Boolean handleAnswer(JSONAnswer answer) throws JSONException {
					return answer.getStatus() == 0;
				}

			};
			loader.execute(url.toString());
	    } catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			callBack.onTaskFailed();
	    }
	}

    /**
     * Maps the backend status to a PrePurchaseCheckResult: 450 gives
     * OFFER_ITEMS_ALREADY_PURCHASED, 475 gives OFFER_ALREADY_PURCHASED, 401 gives NOT_ALLOWED, and
     * any other status gives ALLOWED.
     */
    public synchronized void checkOfferPurchaseableByUser(Offer offer, User user, final AsynCallBack<PrePurchaseCheckResult> callBack) {
        try {
            StringBuilder url = new StringBuilder(getServerURL(context))
                .append(ACTION_CHECK_OFFER_PURCHASEABLE_BY_USER)
                .append("?deviceInfo=").append(URLEncoder.encode(DeviceInfo.getInstance(context).toJSONString(), "UTF-8"))
                .append("&user=").append(URLEncoder.encode(user.toJSONString(), "UTF-8"))
                .append("&offer=").append(URLEncoder.encode(offer.toJSONString(), "UTF-8"));

            AbstractBackendURLLoader<PrePurchaseCheckResult> loader = new AbstractBackendURLLoader<PrePurchaseCheckResult>(callBack, false, headerFields) {

				// An error answer is not treated as a failure here. The same status mapping is
				// applied and the result is delivered through onTaskCompleted on the main thread,
				// so refusal statuses reach the caller as ordinary results.
				@Override
				protected void handleError(JSONAnswer answer) throws IABException {
					try {
						final PrePurchaseCheckResult result = handleAnswer(answer);
						Handler handler = new Handler(Looper.getMainLooper());
						handler.post(new Runnable() {
							
							@Override
							public void run() {
								callBack.onTaskCompleted(result);
							}
						});
					} catch (JSONException e) {
						throw new IABException(e.getMessage(), e);
					}
				}

				@Override
				protected PrePurchaseCheckResult handleAnswer(JSONAnswer answer) throws JSONException {
					PrePurchaseCheckResult result = PrePurchaseCheckResult.ALLOWED;
					switch (answer.getStatus()) {
					case 450:
						result = PrePurchaseCheckResult.OFFER_ITEMS_ALREADY_PURCHASED;
						break;
					case 475:
						result = PrePurchaseCheckResult.OFFER_ALREADY_PURCHASED;
						break;
					case 401:
						result = PrePurchaseCheckResult.NOT_ALLOWED;
						break;
					default:
						break;
					}
					
					return result;
				}
            	
            };
            loader.execute(url.toString());
        } catch (UnsupportedEncodingException e) {
        	e.printStackTrace();
        	callBack.onTaskFailed();
        }
    }

	/**
	 * Convenience overload that wraps a single listener in a list.
	 */
	public void loadContent(OfferItem offerItem, Offer offer, DownloadProgressListener progressListener) {
		List<DownloadProgressListener> progressListeners = new ArrayList<DownloadProgressListener>();
		progressListeners.add(progressListener);
		
		loadContent(offerItem, offer, progressListeners);
	}
	
	/**
	 * Life of a download: it joins runningDownloads, listeners get onExecutionStarted, the backend
	 * is asked for the file description, and on success loadContentInternal enqueues it with the
	 * DownloadManager. Every failure sets an error on the download, calls onDownloadFailed and
	 * onExecutionFailed on each listener, and removes the download from the running list.
	 */
	public void loadContent(final OfferItem offerItem, final Offer offer, 
			List<DownloadProgressListener> progressListeners) {
		Logger.verbose(TAG, "loadContent(...) called");
		Download download = new Download(offer, offerItem, progressListeners);
		download.setExecutionStartTime(System.currentTimeMillis());
		// Added before any request so callbacks can look it up by offer item. cancelDownload
		// removes it, which is how later callbacks detect a cancellation.
		runningDownloads.add(download);
		
		for (DownloadProgressListener listener : download.getDownloadListener()) {
			listener.onExecutionStarted(download);
		}
		
		// Same version rule as in purchaseOffer; the download fails with APP_VERSION_TOO_LOW
		// before any request is made.
		if (compareVersionStrings(offerItem.getMinAppVersion(), DeviceInfo.getInstance(context).getAppVersionName()) > 0) {
			download.setError(Download.Error.APP_VERSION_TOO_LOW);
			for (DownloadProgressListener listener : download.getDownloadListener()) {
				listener.onDownloadFailed(download);
				listener.onExecutionFailed(download);
			}
			removeRunningDownload(download);
			
			return;
		}
		
    	try {
	    	StringBuilder urlBuilder = new StringBuilder(getServerURL(context));
	    	urlBuilder.append(ACTION_GET_DOWNLOAD_FILES);
	    	urlBuilder.append("?deviceInfo=");
	    	urlBuilder.append(URLEncoder.encode(DeviceInfo.getInstance(context).toJSONString(), "UTF-8"));
	    	urlBuilder.append("&offer_item=");
	    	urlBuilder.append(URLEncoder.encode(offerItem.toJSONString(), "UTF-8"));
	    	urlBuilder.append("&offer=");
	    	urlBuilder.append(URLEncoder.encode(offer.toJSONString(), "UTF-8"));
	    	
	    	Purchase purchase = PurchaseDAO.findPurchaseForOffer(offer, context);
	    	// A paid offer needs a stored purchase, which is sent as the transaction parameter. A
	    	// free offer without one is requested without it.
	    	if (purchase==null && !offer.isFreeOffer()) {
	    		download.setError(Download.Error.OFFER_NOT_PURCHASED);
	    		for (DownloadProgressListener listener : download.getDownloadListener()) {
					listener.onDownloadFailed(download);
					listener.onExecutionFailed(download);
				}
	    		removeRunningDownload(download);
				return;
	    	} else if (purchase != null) {
	    		urlBuilder.append("&transaction=");
	    		urlBuilder.append(URLEncoder.encode(purchase.toJSONString(), "UTF-8"));
	    	}
	    	
	    	final String url = urlBuilder.toString();
	    	Logger.verbose(TAG, "requesting content from URL "+url);
	    	AsynCallBack<DownloadFile> callBack = new AsynCallBack<DownloadFile>() {
				
				@Override
				public void onTaskFailed() {
					// The download is looked up again instead of using the captured one, because
					// absence from the list means it was cancelled meanwhile.
					Download download = findDownloadByOfferItem(offerItem);
					if (download != null) {
						for (DownloadProgressListener listener : download.getDownloadListener()) {
							listener.onDownloadFailed(download);
							listener.onExecutionFailed(download);
						}
						removeRunningDownload(download);
					} else {
						Logger.debug(TAG, "request failed but download has been cancelled before.");
					}
				}
				
				@Override
				public void onTaskCompleted(DownloadFile downloadFile) {
					Download download = findDownloadByOfferItem(offerItem);
					if (download != null) {
						download.setDownloadFile(downloadFile);
						loadContentInternal(download);
					} else {
						Logger.debug(TAG, "download has been cancelled before request was finished");
					}

				}
			};
			
	    	AbstractBackendURLLoader<DownloadFile> loader = new AbstractBackendURLLoader<DownloadFile>(callBack, false, headerFields) {
				// For a download that is still running, records RETRIEVE_DOWNLOAD_FILE_FAILED
				// before throwing. For a cancelled download, cancels the loader task instead.
				@Override
				protected void handleError(JSONAnswer answer) throws IABException {
					Logger.debug(TAG, "Error retrieving DownloadFile for OfferItem ", offerItem.getBundleName());
					Download download = findDownloadByOfferItem(offerItem);
					if (download != null) {
						download.setError(Download.Error.RETRIEVE_DOWNLOAD_FILE_FAILED);
						throw new IABException("Retrieving DownloadFile for OfferItem failed.", null);
					} else {
						Logger.debug(TAG, "request failed but download has been cancelled before.");
						cancel(true);
					}
					
				}

				// The result must be a JSON array with exactly one entry; zero or several set
				// NO_DOWNLOAD_FILE or MULTIPLE_DOWNLOAD_FILES and throw. The single entry becomes
				// a ZippedDownloadFile whose target is the bundle-named folder in the app's
				// private issues directory. isOfferItemLoaded and deleteIssue check the same path.
				@Override
				protected DownloadFile handleAnswer(JSONAnswer answer) throws IABException, JSONException {
					final Download download = findDownloadByOfferItem(offerItem);
					if (download != null) {
						JSONArray json = (JSONArray)answer.getResult();
						if (json.length()==0) {
							download.setError(Download.Error.NO_DOWNLOAD_FILE);
							throw new IABException("Response does not contain a DownloadFile for OfferItem "+offerItem.getBundleName(), null);
						} else if (json.length()>1) {
							download.setError(Download.Error.MULTIPLE_DOWNLOAD_FILES);
							throw new IABException("Response does contain more than one DownloadFile for OfferItem "+offerItem.getBundleName(), null);
						}
						final JSONObject object = json.getJSONObject(0);
						Logger.verbose(TAG, "creating ZippedDownloadFile from JSON");
						Logger.verbose(TAG, object.toString());
						ZippedDownloadFile orgirinalDownloadFile = new ZippedDownloadFile(object);
						orgirinalDownloadFile.setTargetDirPath((new File(context.getDir(ISSUES_FOLDER_NAME, Context.MODE_PRIVATE), offerItem.getBundleName())).getPath());
						return orgirinalDownloadFile;
					} else {
						Logger.debug(TAG, "request completed but download has been cancelled before.");
						cancel(true);
						return null;
					}
				}
				
			};
			loader.execute(url);
			// Runs right after execute returns, so onDownloadStarted marks the start of the
			// backend request, before the file transfer is enqueued.
			download.setDownloadStartTime(System.currentTimeMillis());
			for (DownloadProgressListener listener : download.getDownloadListener()) {
				listener.onDownloadStarted(download);
			}
		} catch (UnsupportedEncodingException e) {
			Logger.error(TAG, "Could not encode URL parameter. " + e.getMessage());
			download.setError(Download.Error.ENCODE_URL_PARAMETER_FAILED);
			for (DownloadProgressListener listener : download.getDownloadListener()) {
				listener.onDownloadFailed(download);
				listener.onExecutionFailed(download);
			}
			removeRunningDownload(download);
		}
	}

	/**
	 * Enqueues the file transfer and starts the progress poller. It returns the DownloadManager
	 * id, which is also stored on the download so the poller and cancelDownload can find it.
	 */
	private long loadContentInternal(Download download) {
		Logger.debug(TAG, "loadContentInternal(...) called");
		DownloadFile downloadFile = download.getDownloadFile();
		Offer offer = download.getOffer();
		OfferItem offerItem = download.getOfferItem();

		Logger.verbose(TAG, "Offer: " + offer.getProductIdentifier());
		Logger.verbose(TAG, "OfferItem: " + offerItem.getBundleName());
		Logger.verbose(TAG, "DownloadFile: " + downloadFile.getURL());

		DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadFile.getURL()));
		request.setTitle("Download " + offer.getTitle());
		
		// The transfer is hidden from the system downloads list but shows a notification while it
		// runs.
		request.setVisibleInDownloadsUi(false);
		request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);

		File downloadDirectory = new File(context.getExternalFilesDir(null), "tmp/");
		if (!downloadDirectory.exists()) {
			if(!downloadDirectory.mkdirs()) {
				Logger.error(TAG, "could not create dir ",  downloadDirectory.getPath());
			}
		} else {
			Logger.debug(TAG, "dir ",  downloadDirectory.getPath(), " already exists");
		}

		downloadFile.setTempDirPath(downloadDirectory.getPath());

		// The temporary file is named after the URL's hash code, inside the same tmp/ folder whose
		// path was set on the download file above.
		request.setDestinationInExternalFilesDir(context, null, "tmp/"+downloadFile.getURL().hashCode());

		// enqueue returns at once; progress is reported later by the poller.
		long downloadId = downloadManager.enqueue(request);
		download.setDownloadId(downloadId);

		Logger.verbose(TAG, "new download was added to DownloadManager wih ID " + downloadId);

		handleStartedDownload();
		
		return downloadId;
	}
	
	/**
	 * Adds the listener only to a download that is still in the running list; otherwise it does
	 * nothing.
	 */
	public void addProgressUpdateListener(DownloadProgressListener progressListener,
			OfferItem offerItem) {
		Download download = findDownloadByOfferItem(offerItem);
		if (download != null) {
			download.addDownloadListener(progressListener);
		}
		
	}

	/**
	 * A download not yet enqueued (id -1, still waiting for the backend) is removed from the list
	 * directly, and its pending request callbacks then find nothing and stop. An enqueued one is
	 * removed only if the DownloadManager reports removing it. Returns false when no running
	 * download matches.
	 */
	public boolean cancelDownload(OfferItem offerItem) {
		Logger.verbose(TAG, "cancelDownload(...) called");
		Logger.verbose(TAG, "OfferItem: " + offerItem.getBundleName());
		Download download = findDownloadByOfferItem(offerItem);
		if (download == null) {
			return false;
		}
		
		int removedDownloads = 0;
		if (download.getDownloadId()!=-1) {
			removedDownloads = downloadManager.remove(download.getDownloadId());
			Logger.verbose(TAG, "removed "+removedDownloads+" running downloads from DownloadManager");	
		} else {
			removedDownloads = 1;
		}
		
		if (removedDownloads>0) {
			removeRunningDownload(download);
		}
		
		return removedDownloads>0;
	}
	
	public boolean isOfferPurchased(Offer offer) {
		return PurchaseDAO.isPurchaseExistingForOffer(offer, context);
	}
	
	/**
	 * Only STATUS_RUNNING counts, so a pending or paused download reports false even while it is
	 * still in the running list.
	 */
	public boolean isOfferItemDownloading(OfferItem offerItem) {
		Download download = findDownloadByOfferItem(offerItem);
		if (download == null) {
			return false;
		}
		
		DownloadManager.Query query = new DownloadManager.Query();
		query.setFilterById(download.getDownloadId());
		Cursor cursor = downloadManager.query(query);
		// The cursor is closed on both branches before returning.
		if (cursor.moveToFirst()) {
			int downloadStatus = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
			Logger.debug(TAG, "status of download ", download.getDownloadId(), ":", downloadStatus);
			cursor.close();
			return (downloadStatus == DownloadManager.STATUS_RUNNING);
			
		} else {
			cursor.close();
			return false;
		}
	}
	
	/**
	 * Looks only for the bundle-named folder in the private issues directory; a null item gives
	 * false.
	 */
	public boolean isOfferItemLoaded(OfferItem offerItem) {
		File targetDir = context.getDir(ISSUES_FOLDER_NAME, Context.MODE_PRIVATE);
    	return offerItem != null && (new File(targetDir, offerItem.getBundleName())).exists();
	}
	
	/**
	 * Linear search of the running list; returns null once the download has been removed.
	 */
	public Download findDownloadById(long downloadId) {
		synchronized (runningDownloads) {
			for (Download download : runningDownloads) {
				if (download.getDownloadId()==downloadId) {
					return download;
				}
			}
		}
		return null;
	}
	
	/**
	 * Matches on bundle name, so offer items with equal bundle names share one entry, and the
	 * first match wins.
	 */
	private Download findDownloadByOfferItem(OfferItem offerItem) {
		Download downloadToRemove = null;
		
		synchronized (runningDownloads) {
			for (Download download : runningDownloads) {
				if (download.getOfferItem().getBundleName().equals(offerItem.getBundleName())) {
					Logger.debug(TAG, "no download for offer item ", offerItem.getBundleName(), " found");
					return download;
				}
			}
		}
		
		return downloadToRemove;
	}
	
	/**
	 * Both removal variants stop the progress poller through handleStoppedDownload once the list
	 * becomes empty.
	 */
	public Download removeRunningDownload(long downloadId) {
		Logger.verbose(TAG, "removeRunningDownload(...) called");
		
		synchronized (runningDownloads) {
			Iterator<Download> it = runningDownloads.iterator();
			while (it.hasNext()) {
				Download download = it.next();
				if (download.getDownloadId()==downloadId) {
					it.remove();
					handleStoppedDownload();
					return download;
				}
			}
		}
		
		Logger.info(TAG, "no running download found for id "+downloadId);
		return null;
	}
	
	/**
	 * remove on the synchronized list takes its lock itself, so no explicit synchronized block is
	 * needed here.
	 */
	private Download removeRunningDownload(Download download) {
		Logger.verbose(TAG, "removeRunningDownload(...) called");
		
		boolean success = runningDownloads.remove(download);
		if (success) {
			handleStoppedDownload();
			return download;
		} else {
			Logger.info(TAG, "no running download found");
			return null;
		}
	}
	
	/**
	 * Starts the poller only once; calls made while it exists do nothing. The task first runs
	 * immediately, then again 100 ms after each run finishes.
	 */
	private void handleStartedDownload() {
		if (executor == null) {
			
			Runnable task = new Runnable() {
				@Override
				public void run() {
					checkDownloadProgress();
				}
			};
			executor = new ScheduledThreadPoolExecutor(1);
			executor.scheduleWithFixedDelay(task, 0, 100, TimeUnit.MILLISECONDS);
		}
	}
	
	/**
	 * Runs on the poller thread, so listeners receive onProgressChange off the main thread.
	 * Downloads whose id is still -1 are skipped.
	 */
	private void checkDownloadProgress() {
		Cursor c = null;
		Logger.verbose(TAG, "checkDownloadProgress() called");
		try {
			if (!runningDownloads.isEmpty()) {
				long[] ids;
				
				// Ids are copied under the list lock and the array is trimmed to the number of
				// enqueued downloads, so the DownloadManager query runs without holding the lock.
				// Example: ids 5, -1 and 9 fill ids as [5, 9, 0], and filteredIds becomes [5, 9].
				int i = 0;
				synchronized (runningDownloads) {
					ids = new long[runningDownloads.size()];
					for (Download download : runningDownloads) {
						if (download.getDownloadId()!=-1) {
							ids[i]= download.getDownloadId();
							i++;
						}
					}
				}
				long[] filteredIds = Arrays.copyOf(ids, i);
				
				if (filteredIds.length != 0) {
					DownloadManager.Query query = new DownloadManager.Query();
					query.setFilterById(filteredIds);
					
					c = downloadManager.query(query);
					
					int idIdx = c.getColumnIndex(DownloadManager.COLUMN_ID);
					int statusCol = c.getColumnIndex(DownloadManager.COLUMN_STATUS);
					int bytesSoFarColl = c.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR);
					int bytesTotalCol = c.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES);
		
					while (c.moveToNext()) {
						int currentStatus = c.getInt(statusCol);
		
						if (currentStatus==DownloadManager.STATUS_RUNNING) {
							long downloadId = c.getInt(idIdx);
							int bytesSoFar = c.getInt(bytesSoFarColl);
							int bytesTotal = c.getInt(bytesTotalCol);
		
							Download download = findDownloadById(downloadId);
							
							// Progress is a float percentage; e.g. 512 of 2048 bytes gives 25.0,
							// rounded to 25. Listeners are notified only when the rounded value
							// exceeds the stored progress, so at most once per whole-percent step.
							float current = ((float)bytesSoFar/bytesTotal)*100;
							int currentRound = Math.round(current);
		
							Logger.verbose(TAG, "download: "+download.getDownloadId() +" current: "+current + " rounded: "+currentRound+" saved: "+download.getProgress());
							if (currentRound > download.getProgress()) {
								download.setProgress(current);
								for (DownloadProgressListener listener : download.getDownloadListener()) {
									listener.onProgressChange(download);
								}
							}
						}
					}
				}
			}
		} catch (Exception e) {
			// Exceptions are logged and dropped, because an exception escaping a
			// scheduleWithFixedDelay task would suppress all later runs of the poller.
			Logger.info(TAG, "Ignoring exception "+e.getClass().getSimpleName()+"" +
							 "while checking for download progress. Message: "+e.getMessage());
		} finally {
			if (c!= null) {
				c.close();
			}
		}
	}
	
	/**
	 * Shuts the poller down once no download is left; the next enqueue creates a new one.
	 */
	private void handleStoppedDownload() {
		if (runningDownloads.size()==0 && executor != null) {
			Logger.debug(TAG, "stop executor.....hopefully");
			executor.shutdown();
			executor = null;
		}
	}
	
    //To handle restore purchases
	public void restorePurchases(final AsynCallBack<List<Offer>> callBack) {
		// Fails at once without billing support, with a billing query already running, or without
		// a connection. Otherwise every store purchase is saved locally and its SKU is sent to the
		// backend. The offers the backend returns are then stored and given local purchases by
		// handleRestoredOffer.
		if (!inAppBillingSupported || billingHelper.isAsyncQueryRunning() || !DeviceHelper.isConnectedToInternet(context)) {
			callBack.onTaskFailed();
			return;
		}

		billingHelper.queryInventoryAsync(false, null, new IabHelper.QueryInventoryFinishedListener() {
			@Override
			public void onQueryInventoryFinished(IabResult result, Inventory inv) {
				if (result.getResponse() == 0) {
					PurchaseDAO.saveOrUpdateAll(inv.getAllPurchases(), context);
					final AsynCallBack<List<Offer>> restoreCallBack = new AsynCallBack<List<Offer>>() {

						@Override
						public void onTaskFailed() {
							callBack.onTaskFailed();
						}

						@Override
						public void onTaskCompleted(List<Offer> result) {
							if (handleRestoredOffer(result)) {
								callBack.onTaskCompleted(result);
							} else {
								callBack.onTaskFailed();
							}
						}
					};

					// SKUs are sent as a JSON array; e.g. purchases of "a" and "b" give offerIds
					// ["a","b"].
					List<Purchase> purchaseList = inv.getAllPurchases();
					JSONArray skus = new JSONArray();
					for (Purchase p : purchaseList) {
						skus.put(p.getSku());
					}

		            try {
						StringBuilder url = new StringBuilder(getServerURL(context));
						url.append(ACTION_GET_PURCHASED_OFFER);
						url.append("?deviceInfo=");
						url.append(URLEncoder.encode(DeviceInfo.getInstance(context).toJSONString(), "UTF-8"));
						url.append("&offerIds=");
						url.append(URLEncoder.encode(skus.toString(), "UTF-8"));
						// The user is optional here; without a stored user the parameter is left
						// out.
						User user = UserDAO.getCurrentUser(context);
						if (user != null) {
							url.append("&user=");
				            url.append(URLEncoder.encode(user.toJSONString(), "UTF-8"));
						}


						OfferLoader loader = new OfferLoader(restoreCallBack, false, headerFields);
						loader.execute(url.toString());
		            } catch (UnsupportedEncodingException e) {
		            	e.printStackTrace();
		            	callBack.onTaskFailed();
		            }
		        } else {
		        	callBack.onTaskFailed();
		        }
			}
		});
	}

	/**
	 * Saves the offers, then groups them by reference name. A group of one gets a local purchase
	 * if it has none. A larger group gets one, for its first offer, only when no offer in the
	 * group has a purchase. Example: X1 and X2 share a name and neither is purchased, so one
	 * purchase is created for X1. Returns false as soon as a save fails.
	 */
	private boolean handleRestoredOffer(List<Offer> offers) {
		if (!OfferDAO.saveAll(offers, context)) {
			return false;
		}

		Map<String, ArrayList<Offer>> map = new HashMap<String, ArrayList<Offer>>();

		for (Offer offer : offers) {
			ArrayList<Offer> list = map.get(offer.getReferenceName());
			if (list == null) {
				list = new ArrayList<Offer>();
				map.put(offer.getReferenceName(), list);
			}
			list.add(offer);
		}

		for (String key : map.keySet()) {
			ArrayList<Offer> list = map.get(key);
			if (list==null) {
				continue;
			} else if (list.size()>1) {
				boolean localPurchaseExists = false;
				for (Offer offer : list) {
					if (PurchaseDAO.isPurchaseExistingForOffer(offer, context)) {
						localPurchaseExists = true;
						break;
					}
				}
				if (!localPurchaseExists) {
					if (!createPurchase(list.get(0))) {
						return false;
					}
				}
			} else {
				Offer offer = list.get(0);
				if (!PurchaseDAO.isPurchaseExistingForOffer(offer, context)) {
					if (!createPurchase(offer)) {
						return false;
					}
				}
			}
		}

		return true;
	}

	/**
	 * Builds purchase JSON for the Purchase class with a new order id prefixed "PTX.", purchase
	 * state 0 and the same developer payload value that createDeveloperPayload returns. Returns an
	 * empty string if building the JSON fails.
	 */
	private String createPurchaseString(Offer offer, Context context) {
		String retVal = "";
		try {
			JSONObject orderDetails = new JSONObject();
			orderDetails.put("orderId", "PTX." + UUID.randomUUID().toString());
			orderDetails.put("packageName", context.getApplicationContext().getPackageName());
			orderDetails.put("productId", offer.getProductIdentifier());
			orderDetails.put("purchaseTime", new Date().getTime());
			orderDetails.put("purchaseState", 0);
			orderDetails.put("developerPayload", "");
			orderDetails.put("purchaseToken", "token");

			retVal = orderDetails.toString();
		} catch (JSONException e) {

			Logger.error(TAG, "Failed to generate purchase data for free offer");
		}
        return retVal;
    }

    /**
     * Wraps purchase data built on the device with the skip-validation signature and stores it.
     * Returns false if parsing or saving fails.
     */
    private boolean createPurchase(Offer offer) {
		try {
			String purchaseString = createPurchaseString(offer, context);
			Purchase purchase = new Purchase("inapp", purchaseString, SKIP_VALIDATION_SIGNATURE);

			return PurchaseDAO.save(purchase, context);
		} catch (JSONException e) {
			Logger.error(TAG, "Failed to generate purchase for free offer");
		}

		return false;
	}

	/**
	 * Queries the store for owned purchases and handles each one whose state is not 0 and whose
	 * SKU maps to a stored offer: that offer is collected and its local purchase deleted. The
	 * callback gets the collected offers, or onTaskFailed when billing is unavailable, busy, or
	 * the query fails.
	 */
	private synchronized void checkForPurchaseChanges(final AsynCallBack<List<Offer>> callBack) {
		Logger.verbose(TAG, "checkForPurchaseChanges called");
		if (!inAppBillingSupported || billingHelper.isAsyncQueryRunning()) {
			callBack.onTaskFailed();
			return;
		}

		billingHelper.queryInventoryAsync(false, null, new IabHelper.QueryInventoryFinishedListener() {
			@Override
			public void onQueryInventoryFinished(IabResult result, Inventory inv) {
				List<Offer> changedOffer = new ArrayList<Offer>();
				if (result.getResponse() == 0) {
					List<Purchase> purchaseList = inv.getAllPurchases();
					for (Purchase p : purchaseList) {

						if (p.getPurchaseState() != 0) {
							Offer offer = OfferDAO.findBySKU(p.getSku(), context);
							if (offer!=null) {
								changedOffer.add(offer);
								PurchaseDAO.delete(p, context);
							}
						}
					}

					callBack.onTaskCompleted(changedOffer);
				} else {
					callBack.onTaskFailed();
				}
			}
		});
	}

	/**
	 * Every outcome reaches the callback. No connection posts a -1020 failure to the main thread.
	 * An error answer posts a failure carrying the server's status and message. A failed task
	 * reports 6000 with a general message. A success returns the stored user, or status 300 if
	 * storing it failed.
	 */
	public void registerUser(final User user, final RegistrationCallBack callBack) {
		if (!DeviceHelper.isConnectedToInternet(context)) {
			final RegistrationResult result = new RegistrationResult();

			result.statusCode = -1020;
			result.message = context.getString(R.string.error_dialog_message_no_internet_connection_available);
			
			Handler mainThreadHandler = new Handler(Looper.getMainLooper());
			mainThreadHandler.post(new Runnable() {
				public void run() {
					callBack.registrationFailed(result);
				}
			});
			return;
		}
		
        try {
		final StringBuilder url = new StringBuilder(getServerURL(context))
			.append(ACTION_REGISTER_USER)
			.append("?deviceInfo=").append(URLEncoder.encode(DeviceInfo.getInstance(context).toJSONString(), "UTF-8"))
			.append("&user=").append(URLEncoder.encode(user.toJSONString(), "UTF-8"));


		AsynCallBack<RegistrationResult> asyncCallBack = new AsynCallBack<RegistrationResult>() {
            
            @Override
            public void onTaskCompleted(RegistrationResult registrationResult) {
        		callBack.registrationCompleted(registrationResult);
            }
            
            @Override
            public void onTaskFailed() {
            	RegistrationResult result = new RegistrationResult();
            	result.user = user;
            	result.statusCode = 6000;
            	result.message = context.getString(R.string.registration_failure_general);
            	callBack.registrationFailed(result);
            }
        };


		AbstractBackendURLLoader<RegistrationResult> loader = new AbstractBackendURLLoader<RegistrationResult>(asyncCallBack, false, headerFields) {

			@Override
			protected void handleError(JSONAnswer answer) throws IABException {
				final RegistrationResult result = new RegistrationResult();
				result.statusCode = answer.getStatus();
				result.message = answer.getMessage();
				
				Handler mainThreadHandler = new Handler(Looper.getMainLooper());
				mainThreadHandler.post(new Runnable() {
                    public void run() {
                		callBack.registrationFailed(result);
                    }
                });
				
				throw new IABException("Registraition failed", null);
			}

			@Override
			protected RegistrationResult handleAnswer(JSONAnswer answer) throws JSONException {
				Logger.info(TAG, "registration successful");
				// The server's user replaces the local one, but the first and last names are kept
				// from the submitted user.
				JSONObject json = (JSONObject)answer.getResult();
				User updatedUser = new User(json);
				updatedUser.setFirstName(user.getFirstName());
				updatedUser.setLastName(user.getLastName());


				RegistrationResult result = new RegistrationResult();
				if (UserDAO.saveOrUpdate(updatedUser, context)) {
                    result.user = updatedUser;
					result.statusCode = answer.getStatus();
					result.message = answer.getMessage();
				} else {
					result.statusCode = 300;
					result.message =  context.getString(R.string.registration_failure_internal);
					Logger.error(TAG, "could not save user to local db");
				}
				return result;
			}

		};
		loader.execute(url.toString());
        } catch (UnsupportedEncodingException e) {
			e.printStackTrace();
        }
	}
	
	/**
	 * On success the returned user keeps the submitted first name, last name and subscription
	 * number and is saved locally; null is returned if saving fails. An error answer throws an
	 * IABException.
	 */
	public void requestNewPassword(final User user, final AsynCallBack<User> callBack) {
        try {
		final StringBuilder url = new StringBuilder(getServerURL(context))
    			.append(ACTION_REQUEST_NEW_PASSWORD)
    			.append("?deviceInfo=").append(URLEncoder.encode(DeviceInfo.getInstance(context).toJSONString(), "UTF-8"))
    			.append("&user=").append(URLEncoder.encode(user.toJSONString(), "UTF-8"));




	    AbstractBackendURLLoader<User> loader = new AbstractBackendURLLoader<User>(callBack, false, headerFields) {
            
            @Override
            protected void handleError(JSONAnswer answer) throws IABException {
                Logger.debug(TAG, "request for a new password failed");
                throw new IABException("request for a new password failed", null);
            }
            
            @Override
            protected User handleAnswer(JSONAnswer answer) throws JSONException {
                Logger.info(TAG, "new password request successful");
                JSONObject json = (JSONObject)answer.getResult();
                User newUser = new User(json);
                newUser.setFirstName(user.getFirstName());
                newUser.setLastName(user.getLastName());
                newUser.setSubscriptionNumber(user.getSubscriptionNumber());
        		if (!UserDAO.saveOrUpdate(newUser, context)) {
        			newUser = null;
        			Logger.error(TAG, "could not save user to local db");
        		}
                return newUser;
            }
            
        };
        loader.execute(url.toString());
        } catch (UnsupportedEncodingException e) {
			e.printStackTrace();
        }
    }

	/**
	 * Compares dotted numeric versions part by part and returns the sign of minVersion minus
	 * appVersion. Equal leading parts are skipped as strings, and the first differing part is
	 * compared as integers; e.g. "1.2.0" against "1.10" compares 2 with 10 and returns -1. When
	 * one version is a prefix of the other, the longer one is higher; e.g. "1.2" against "1.2.3"
	 * returns -1. A non-numeric differing part makes Integer.valueOf throw NumberFormatException.
	 */
	private int compareVersionStrings(String minVersion, String appVersion) {
        final String[] minVersionParts = minVersion.split("\\.");
        final String[] appVersionParts = appVersion.split("\\.");
        int i, compared;

        for(i = 0; i < minVersionParts.length && i < appVersionParts.length
                && minVersionParts[i].equals(appVersionParts[i]); i++);

        if(i < minVersionParts.length && i < appVersionParts.length){
            compared = Integer.valueOf(minVersionParts[i]).compareTo(Integer.valueOf(appVersionParts[i]));
            return Integer.signum(compared);
        }else{
            return Integer.signum(minVersionParts.length - appVersionParts.length);
        }
    }
	
	/**
	 * Releases the billing helper's resources and clears the field.
	 */
	private void disposeBillingHelper() {
		if (billingHelper != null) {
            billingHelper.dispose();
        }
        billingHelper = null;		
	}
	
    /**
     * Removes only the bundle-named folder in the issues directory. Returns false if that path is
     * not a directory or any part of it cannot be deleted.
     */
    public boolean deleteIssue(OfferItem offerItem) {
        File targetDir = context.getDir("issues", Context.MODE_PRIVATE);
    	File file = new File(targetDir, offerItem.getBundleName());

        return file.isDirectory() && deleteDirectory(file);
    }
    
    /**
     * Each child is first deleted directly. A child that cannot be deleted, such as a non-empty
     * folder, is emptied recursively, and if that also fails, false is returned at once. The
     * folder itself is deleted last.
     */
    private boolean deleteDirectory(File file) {
        if (file != null && file.exists() && file.isDirectory()) {
            for (File f : file.listFiles()) {
                if (!f.delete()) {
                    if (!deleteDirectory(f)) {
                        return false;
                    }
                }
            }

            return file.delete();
        } else {
            return false;
        }
    }
    
    
    /**
     * Used both when launching a paid purchase and when checking the returned payload, so the two
     * values match.
     */
    private String createDeveloperPayload(Offer offer) {
		String retVal ="";
    	return retVal;
    }
}
