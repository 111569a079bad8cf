package net.garrinex.android.iab;

import net.garrinex.android.iab.util.IabResult;

public interface PurchaseCallBack {
    
    /**
     * Purchase was successfully done 
     */
    public void purchaseCompleted(IabResult iabPurchaseResult);
    
    /**
     * Purchase failed. The result describes the error.
     */
    public void purchaseFailed(IabResult iabPurchaseResult);

}
