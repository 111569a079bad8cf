/*
 * Lists the outcomes of a pre-purchase check, each paired with a numeric code.
 */
package net.garrinex.android.iab;

/**
 * Possible results of a pre-purchase check of an offer
 */
public enum PrePurchaseCheckResult {

    ALLOWED(0),
    OFFER_ALREADY_PURCHASED(475),
    OFFER_ITEMS_ALREADY_PURCHASED(450),
    NOT_ALLOWED(401);

    /**
     * Plain int copies of the enum codes, usable as switch case labels; each must stay equal to
     * its constant's code.
     */
    public static final int ALLOWED_CODE                      = 0;
    public static final int NOT_ALLOWED_CODE                  = 401;
    public static final int OFFER_ALREADY_PURCHASED_CODE      = 475;
    public static final int OFFER_ITEMS_ALREADY_PURCHASED_CODE = 450;


    private final int code;

    PrePurchaseCheckResult(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
