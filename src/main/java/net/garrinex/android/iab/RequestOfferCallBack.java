package net.garrinex.android.iab;

import java.util.List;

import net.garrinex.android.iab.util.Inventory;

public abstract class RequestOfferCallBack {

    /**
     * The Offers are received from the server
     */
    public abstract void offersReceived(List<Offer> offers);

    /**
     * The Offers has been received from server and the prices are filled
     */
    public abstract void offersPriceReceived(List<Offer> offers, Inventory googleInventory);

    /**
     * Requesting the offers failed
     */
    public abstract void requestOffersFailed();

    /**
     * Requesting the offer prices failed
     */
    public abstract void requestOfferPriceFailed();
}
