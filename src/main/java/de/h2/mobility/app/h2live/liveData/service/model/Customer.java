/*
 * Holds one customer record as read from a JSON payload by Gson, with every field bound to a JSON
 * key through @SerializedName and marked @Expose. Values are kept exactly as the JSON delivers
 * them: most are String, even where they look like flags, counts or dates, and keys whose JSON
 * type may vary are typed Object. The accessors only read and write single fields, with one
 * exception: isEnableMobileRefueling turns a stored string into a boolean through Util.checkbool.
 * Nothing checks or links values across fields, and each instance owns only its own state.
 */
package de.h2.mobility.app.h2live.liveData.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import de.h2.mobility.app.h2live.utils.Util;

import java.util.List;

@SuppressWarnings("unused")
public class Customer {

    /**
     * The four bookkeeping keys carry a double-underscore prefix in JSON that the Java names drop.
     * All four are plain strings, and no date or user parsing happens here, so whatever format the
     * server sends is kept as text.
     */
    @SerializedName("__lastdate")
    @Expose
    private String lastdate;
    @SerializedName("__createdate")
    @Expose
    private String createdate;
    @SerializedName("__lastuser")
    @Expose
    private String lastuser;
    @SerializedName("__createuser")
    @Expose
    private String createuser;
    /**
     * The JSON key is the singular "customergroup", while the field and its accessors use the
     * plural. The value must be a JSON array of objects shaped like CustomerGroup. If a single
     * object arrives instead, Gson's collection adapter expects an array start and parsing fails
     * with an exception. If the key is absent, the field stays null, so readers must handle both
     * null and an empty list.
     */
    @SerializedName("customergroup")
    @Expose
    private List<CustomerGroup> customergroups = null;
    @SerializedName("password")
    @Expose
    private String password;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * The verified, subscribed and pending values are stored as strings with no conversion. Only
     * enable_mobile_refueling has a boolean accessor in this class, so code wanting true or false
     * for these keys must convert the text itself.
     */
    @SerializedName("verified")
    @Expose
    private String verified;
    @SerializedName("subscribed")
    @Expose
    private String subscribed;
    @SerializedName("challenge")
    @Expose
    private String challenge;
    @SerializedName("pending")
    @Expose
    private String pending;
    @SerializedName("cmgid")
    @Expose
    private String cmgid;
    /**
     * This is the only primitive field. If the key is missing or the JSON value is null, Gson
     * leaves the field at 0, so a stored 0 cannot tell a missing key from a real zero. A
     * non-numeric text value makes the int adapter throw while parsing.
     */
    @SerializedName("idx")
    @Expose
    private int idx;
    @SerializedName("expandable")
    @Expose
    private String expandable;
    /**
     * This is the first of many Object-typed fields. For these, Gson's Object adapter picks the
     * Java type from the JSON token: null stays null, a string becomes String, any number becomes
     * Double, true or false becomes Boolean, an array becomes a List and an object becomes a map.
     * Callers must test with instanceof before casting.
     */
    @SerializedName("reminderdate")
    @Expose
    private Object reminderdate;
    @SerializedName("contact")
    @Expose
    private String contact;
    @SerializedName("delivery")
    @Expose
    private String delivery;
    /**
     * The payment, card and bank-account keys from here through debitintswift are all Object. Each
     * keeps whatever shape the JSON has, and no getter below converts or checks it.
     */
    @SerializedName("payment")
    @Expose
    private Object payment;
    @SerializedName("takeoutcomment")
    @Expose
    private Object takeoutcomment;
    @SerializedName("creditcardtype")
    @Expose
    private Object creditcardtype;
    @SerializedName("creditcardname")
    @Expose
    private Object creditcardname;
    @SerializedName("creditcardnumber")
    @Expose
    private Object creditcardnumber;
    @SerializedName("creditcarddate")
    @Expose
    private Object creditcarddate;
    @SerializedName("invoicecomment")
    @Expose
    private Object invoicecomment;
    @SerializedName("prepaidcomment")
    @Expose
    private Object prepaidcomment;
    @SerializedName("debitaccountname")
    @Expose
    private Object debitaccountname;
    @SerializedName("debitaccountnumber")
    @Expose
    private Object debitaccountnumber;
    @SerializedName("debitaccountbank")
    @Expose
    private Object debitaccountbank;
    @SerializedName("debitaccountbankcode")
    @Expose
    private Object debitaccountbankcode;
    @SerializedName("debitintiban")
    @Expose
    private Object debitintiban;
    @SerializedName("debitintswift")
    @Expose
    private Object debitintswift;
    @SerializedName("taxfree")
    @Expose
    private Object taxfree;
    @SerializedName("taxfreetext")
    @Expose
    private Object taxfreetext;
    /**
     * This is stored as text. Nothing in the class reads this value to change behaviour; only its
     * own getter and setter touch it.
     */
    @SerializedName("blacklisted")
    @Expose
    private String blacklisted;
    /**
     * The snake_case key maps to a camelCase field. The same pattern repeats for most later
     * underscored keys, and matching depends only on the annotation string.
     */
    @SerializedName("dc_calltimepref")
    @Expose
    private String dcCalltimepref;
    @SerializedName("commercial")
    @Expose
    private String commercial;
    @SerializedName("taxid")
    @Expose
    private Object taxid;
    @SerializedName("accountcredits")
    @Expose
    private Object accountcredits;
    @SerializedName("recommendedby")
    @Expose
    private Object recommendedby;
    /**
     * This is typed Object, so a JSON number arrives as Double. For example, 1001 is stored as
     * 1001.0, and calling toString on it gives "1001.0" rather than "1001". A quoted "1001" would
     * instead stay a String.
     */
    @SerializedName("kundennr")
    @Expose
    private Object kundennr;
    @SerializedName("paypal_email")
    @Expose
    private Object paypalEmail;
    @SerializedName("startdate")
    @Expose
    private Object startdate;
    @SerializedName("enddate")
    @Expose
    private Object enddate;
    /**
     * The deactivated, lastlogin and emailchecked values are plain strings. No date or flag
     * parsing happens on them here.
     */
    @SerializedName("deactivated")
    @Expose
    private String deactivated;
    @SerializedName("lastlogin")
    @Expose
    private String lastlogin;
    @SerializedName("emailchecked")
    @Expose
    private String emailchecked;
    @SerializedName("emailerrorreason")
    @Expose
    private Object emailerrorreason;
    /**
     * The key "friends_family" maps to friendsFamily and holds a string. Its meaning is not
     * interpreted anywhere in this class.
     */
    @SerializedName("friends_family")
    @Expose
    private String friendsFamily;
    @SerializedName("subscribe_start")
    @Expose
    private Object subscribeStart;
    @SerializedName("subscribe_end")
    @Expose
    private Object subscribeEnd;
    @SerializedName("subscribe_holiday_start")
    @Expose
    private Object subscribeHolidayStart;
    @SerializedName("subscribe_holiday_end")
    @Expose
    private Object subscribeHolidayEnd;
    @SerializedName("first_customercampaignid")
    @Expose
    private Object firstCustomercampaignid;
    @SerializedName("first_customercampaignname")
    @Expose
    private Object firstCustomercampaignname;
    /**
     * The customerstate value is only one of several customer-state keys stored separately. The
     * customerstatename, customerstategroup and related fields below are independent strings that
     * nothing here keeps in step with this one.
     */
    @SerializedName("customerstate")
    @Expose
    private String customerstate;
    @SerializedName("lang_pref")
    @Expose
    private String langPref;
    /**
     * This holds a count as text. For example, "3" must go through Integer.parseInt before any
     * arithmetic. That call throws on null or on non-numeric text, so callers need to guard it.
     */
    @SerializedName("counter_softbounces")
    @Expose
    private String counterSoftbounces;
    @SerializedName("softbounce_unsubscribedate")
    @Expose
    private Object softbounceUnsubscribedate;
    /**
     * The pseudocardpan, vat_id and parent_id keys are Object. A numeric id here arrives as
     * Double, so 7 is stored as 7.0.
     */
    @SerializedName("pseudocardpan")
    @Expose
    private Object pseudocardpan;
    @SerializedName("vat_id")
    @Expose
    private Object vatId;
    @SerializedName("parent_id")
    @Expose
    private Object parentId;
    @SerializedName("agb")
    @Expose
    private String agb;
    @SerializedName("handler")
    @Expose
    private Object handler;
    @SerializedName("lastcopy")
    @Expose
    private Object lastcopy;
    /**
     * The salt is kept as its own string, separate from password. No method in this class combines
     * the two values.
     */
    @SerializedName("salt")
    @Expose
    private String salt;
    @SerializedName("customerstate_lastuser")
    @Expose
    private Object customerstateLastuser;
    @SerializedName("active_basket")
    @Expose
    private Object activeBasket;
    /**
     * The order number is stored as a String, not a number, so any leading zeros or letters in the
     * JSON text are kept.
     */
    @SerializedName("ordernr")
    @Expose
    private String ordernr;
    @SerializedName("subscribe_start_user")
    @Expose
    private Object subscribeStartUser;
    @SerializedName("subscribe_start_ip")
    @Expose
    private Object subscribeStartIp;
    @SerializedName("verified_user")
    @Expose
    private String verifiedUser;
    @SerializedName("verified_date")
    @Expose
    private String verifiedDate;
    @SerializedName("verified_ip")
    @Expose
    private Object verifiedIp;
    /**
     * The login and the three *name keys that follow are plain strings. None of them is derived
     * from the verified, subscribed or pending fields above.
     */
    @SerializedName("login")
    @Expose
    private String login;
    @SerializedName("verifiedname")
    @Expose
    private String verifiedname;
    @SerializedName("subscribedname")
    @Expose
    private String subscribedname;
    @SerializedName("pendingname")
    @Expose
    private String pendingname;
    @SerializedName("greeting")
    @Expose
    private Object greeting;
    @SerializedName("title")
    @Expose
    private Object title;
    /**
     * The firstname, lastname, fullname and namefull keys are four separate values. Setting
     * firstname or lastname does not rebuild fullname or namefull, and there is no code here that
     * joins them.
     */
    @SerializedName("firstname")
    @Expose
    private String firstname;
    @SerializedName("lastname")
    @Expose
    private String lastname;
    @SerializedName("fullname")
    @Expose
    private String fullname;
    @SerializedName("namefull")
    @Expose
    private String namefull;
    /**
     * The organization and address keys here are Object, except state. For example, a zip sent as
     * the JSON number 12345 is stored as Double 12345.0, while "12345" in quotes stays a String.
     */
    @SerializedName("organization")
    @Expose
    private Object organization;
    @SerializedName("company")
    @Expose
    private Object company;
    @SerializedName("position")
    @Expose
    private Object position;
    @SerializedName("street")
    @Expose
    private Object street;
    @SerializedName("streetnr")
    @Expose
    private Object streetnr;
    @SerializedName("address_addon")
    @Expose
    private Object addressAddon;
    @SerializedName("zip")
    @Expose
    private Object zip;
    @SerializedName("city")
    @Expose
    private Object city;
    @SerializedName("country")
    @Expose
    private Object country;
    @SerializedName("countryname")
    @Expose
    private Object countryname;
    /**
     * Unlike its Object-typed neighbours, state is a String. A JSON object or array under this key
     * would therefore make parsing fail.
     */
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("phone")
    @Expose
    private Object phone;
    @SerializedName("phone2")
    @Expose
    private Object phone2;
    @SerializedName("phone3")
    @Expose
    private Object phone3;
    @SerializedName("mobile")
    @Expose
    private Object mobile;
    @SerializedName("activated_mobile")
    @Expose
    private Object activatedMobile;
    @SerializedName("fax")
    @Expose
    private Object fax;
    @SerializedName("notes")
    @Expose
    private Object notes;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("birthdate")
    @Expose
    private Object birthdate;
    @SerializedName("birthplace")
    @Expose
    private Object birthplace;
    @SerializedName("identitytype")
    @Expose
    private Object identitytype;
    @SerializedName("identitycode")
    @Expose
    private Object identitycode;
    @SerializedName("identityplace")
    @Expose
    private Object identityplace;
    @SerializedName("identityvalid")
    @Expose
    private Object identityvalid;
    /**
     * The longitude and latitude values may arrive as numbers, giving Double, or as text, giving
     * String. Code that reads coordinates has to accept both forms.
     */
    @SerializedName("longitude")
    @Expose
    private Object longitude;
    @SerializedName("latitude")
    @Expose
    private Object latitude;
    @SerializedName("jobtitle")
    @Expose
    private Object jobtitle;
    /**
     * This flag is stored as text, like its partner del_bad_geocode further down.
     */
    @SerializedName("bad_geocode")
    @Expose
    private String badGeocode;
    /**
     * The del_-prefixed keys largely repeat the plain address and contact keys above, each in its
     * own field. Nothing copies values between a plain field and its del_ counterpart. Their types
     * do not always match: del_name and del_email are Object, while name and email are String.
     */
    @SerializedName("del_greeting")
    @Expose
    private Object delGreeting;
    @SerializedName("del_title")
    @Expose
    private Object delTitle;
    @SerializedName("del_firstname")
    @Expose
    private Object delFirstname;
    @SerializedName("del_lastname")
    @Expose
    private Object delLastname;
    @SerializedName("del_fullname")
    @Expose
    private Object delFullname;
    @SerializedName("del_street")
    @Expose
    private Object delStreet;
    @SerializedName("del_streetnr")
    @Expose
    private Object delStreetnr;
    @SerializedName("del_address_addon")
    @Expose
    private Object delAddressAddon;
    @SerializedName("del_zip")
    @Expose
    private Object delZip;
    @SerializedName("del_city")
    @Expose
    private Object delCity;
    /**
     * This is a String like the plain state field, unlike the surrounding del_ address fields,
     * which are Object.
     */
    @SerializedName("del_state")
    @Expose
    private String delState;
    @SerializedName("del_country")
    @Expose
    private Object delCountry;
    @SerializedName("del_countryname")
    @Expose
    private Object delCountryname;
    @SerializedName("del_notes")
    @Expose
    private Object delNotes;
    @SerializedName("del_phone")
    @Expose
    private Object delPhone;
    @SerializedName("del_phone2")
    @Expose
    private Object delPhone2;
    @SerializedName("del_phone3")
    @Expose
    private Object delPhone3;
    @SerializedName("del_mobile")
    @Expose
    private Object delMobile;
    @SerializedName("del_fax")
    @Expose
    private Object delFax;
    @SerializedName("del_name")
    @Expose
    private Object delName;
    @SerializedName("del_email")
    @Expose
    private Object delEmail;
    @SerializedName("del_company")
    @Expose
    private Object delCompany;
    @SerializedName("del_organization")
    @Expose
    private Object delOrganization;
    @SerializedName("del_position")
    @Expose
    private Object delPosition;
    @SerializedName("del_longitude")
    @Expose
    private Object delLongitude;
    @SerializedName("del_latitude")
    @Expose
    private Object delLatitude;
    @SerializedName("del_activated_mobile")
    @Expose
    private Object delActivatedMobile;
    @SerializedName("del_bad_geocode")
    @Expose
    private String delBadGeocode;
    /**
     * The cgid, cgname and cmgname keys are flat strings held alongside the customergroups list
     * and cmgid. No code here keeps them consistent with that list.
     */
    @SerializedName("cgid")
    @Expose
    private String cgid;
    @SerializedName("cgname")
    @Expose
    private String cgname;
    @SerializedName("cmgname")
    @Expose
    private String cmgname;
    /**
     * The count and the ordered value are strings. For example, ordercount "12" must be parsed
     * before comparing it numerically.
     */
    @SerializedName("ordercount")
    @Expose
    private String ordercount;
    @SerializedName("ordered")
    @Expose
    private String ordered;
    @SerializedName("customerstatename")
    @Expose
    private String customerstatename;
    /**
     * Like the other customer-state fields, this is text with no boolean accessor in this class.
     */
    @SerializedName("customerstate_allowhandlerchange")
    @Expose
    private String customerstateAllowhandlerchange;
    @SerializedName("customerstategroup")
    @Expose
    private String customerstategroup;
    @SerializedName("customerstate_exporttext")
    @Expose
    private Object customerstateExporttext;
    @SerializedName("customerstategroupname")
    @Expose
    private String customerstategroupname;
    /**
     * The raw string is kept as received. isEnableMobileRefueling reads it on every call, so a
     * later setEnableMobileRefueling shows up in both accessors at once.
     */
    @SerializedName("enable_mobile_refueling")
    @Expose
    private String enableMobileRefueling;
    /**
     * This nested JSON object is parsed into a CustomerExf. If the key is absent or null, the
     * field stays null.
     */
    @SerializedName("exf")
    @Expose
    private CustomerExf exf;


    /**
     * Gson calls this no-argument constructor when building instances from JSON, so field
     * initializers run before JSON values are filled in. Every key missing from the JSON keeps its
     * starting value: null for references and 0 for idx.
     */
    public Customer() {
    }

    /**
     * Only idx and name are set. Every other field, including customergroups and exf, stays null,
     * so getCustomerGroups and getExf return null for an object built this way.
     */
    public Customer(int idx, String name) {
        this.idx = idx;
        this.name = name;
    }

    /**
     * This returns 0 both for a customer created by the no-argument constructor and for a JSON
     * record without an "idx" key.
     */
    public int getIdx() {
        return idx;
    }

    /**
     * No range check is made, so negative or zero values are stored as given.
     */
    public void setIdx(int idx) {
        this.idx = idx;
    }

    public String getLastdate() {
        return lastdate;
    }

    /**
     * The setters in this class store their argument directly, with no format check and no
     * rejection of null.
     */
    public void setLastdate(String lastdate) {
        this.lastdate = lastdate;
    }

    public String getCreatedate() {
        return createdate;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public String getLastuser() {
        return lastuser;
    }

    public void setLastuser(String lastuser) {
        this.lastuser = lastuser;
    }

    public String getCreateuser() {
        return createuser;
    }

    public void setCreateuser(String createuser) {
        this.createuser = createuser;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVerified() {
        return verified;
    }

    public void setVerified(String verified) {
        this.verified = verified;
    }

    public String getSubscribed() {
        return subscribed;
    }

    public void setSubscribed(String subscribed) {
        this.subscribed = subscribed;
    }

    public String getChallenge() {
        return challenge;
    }

    public void setChallenge(String challenge) {
        this.challenge = challenge;
    }

    public String getPending() {
        return pending;
    }

    public void setPending(String pending) {
        this.pending = pending;
    }

    public String getCmgid() {
        return cmgid;
    }

    public void setCmgid(String cmgid) {
        this.cmgid = cmgid;
    }

    public String getExpandable() {
        return expandable;
    }

    public void setExpandable(String expandable) {
        this.expandable = expandable;
    }

    /**
     * The returned object keeps the type Gson chose for the JSON token, so it may be null, a
     * String, a Double or another shape.
     */
    public Object getReminderdate() {
        return reminderdate;
    }

    public void setReminderdate(Object reminderdate) {
        this.reminderdate = reminderdate;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getDelivery() {
        return delivery;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
    }

    public Object getPayment() {
        return payment;
    }

    public void setPayment(Object payment) {
        this.payment = payment;
    }

    public Object getTakeoutcomment() {
        return takeoutcomment;
    }

    public void setTakeoutcomment(Object takeoutcomment) {
        this.takeoutcomment = takeoutcomment;
    }

    public Object getCreditcardtype() {
        return creditcardtype;
    }

    public void setCreditcardtype(Object creditcardtype) {
        this.creditcardtype = creditcardtype;
    }

    public Object getCreditcardname() {
        return creditcardname;
    }

    public void setCreditcardname(Object creditcardname) {
        this.creditcardname = creditcardname;
    }

    /**
     * The value comes back in whatever form the JSON had. The getter applies no masking or
     * formatting.
     */
    public Object getCreditcardnumber() {
        return creditcardnumber;
    }

    public void setCreditcardnumber(Object creditcardnumber) {
        this.creditcardnumber = creditcardnumber;
    }

    public Object getCreditcarddate() {
        return creditcarddate;
    }

    public void setCreditcarddate(Object creditcarddate) {
        this.creditcarddate = creditcarddate;
    }

    public Object getInvoicecomment() {
        return invoicecomment;
    }

    public void setInvoicecomment(Object invoicecomment) {
        this.invoicecomment = invoicecomment;
    }

    public Object getPrepaidcomment() {
        return prepaidcomment;
    }

    public void setPrepaidcomment(Object prepaidcomment) {
        this.prepaidcomment = prepaidcomment;
    }

    public Object getDebitaccountname() {
        return debitaccountname;
    }

    public void setDebitaccountname(Object debitaccountname) {
        this.debitaccountname = debitaccountname;
    }

    public Object getDebitaccountnumber() {
        return debitaccountnumber;
    }

    public void setDebitaccountnumber(Object debitaccountnumber) {
        this.debitaccountnumber = debitaccountnumber;
    }

    public Object getDebitaccountbank() {
        return debitaccountbank;
    }

    public void setDebitaccountbank(Object debitaccountbank) {
        this.debitaccountbank = debitaccountbank;
    }

    public Object getDebitaccountbankcode() {
        return debitaccountbankcode;
    }

    public void setDebitaccountbankcode(Object debitaccountbankcode) {
        this.debitaccountbankcode = debitaccountbankcode;
    }

    /**
     * Like the other bank fields, this returns the raw deserialized Object unchanged.
     */
    public Object getDebitintiban() {
        return debitintiban;
    }

    public void setDebitintiban(Object debitintiban) {
        this.debitintiban = debitintiban;
    }

    public Object getDebitintswift() {
        return debitintswift;
    }

    public void setDebitintswift(Object debitintswift) {
        this.debitintswift = debitintswift;
    }

    public Object getTaxfree() {
        return taxfree;
    }

    public void setTaxfree(Object taxfree) {
        this.taxfree = taxfree;
    }

    public Object getTaxfreetext() {
        return taxfreetext;
    }

    public void setTaxfreetext(Object taxfreetext) {
        this.taxfreetext = taxfreetext;
    }

    public String getBlacklisted() {
        return blacklisted;
    }

    public void setBlacklisted(String blacklisted) {
        this.blacklisted = blacklisted;
    }

    public String getDcCalltimepref() {
        return dcCalltimepref;
    }

    public void setDcCalltimepref(String dcCalltimepref) {
        this.dcCalltimepref = dcCalltimepref;
    }

    public String getCommercial() {
        return commercial;
    }

    public void setCommercial(String commercial) {
        this.commercial = commercial;
    }

    public Object getTaxid() {
        return taxid;
    }

    public void setTaxid(Object taxid) {
        this.taxid = taxid;
    }

    public Object getAccountcredits() {
        return accountcredits;
    }

    public void setAccountcredits(Object accountcredits) {
        this.accountcredits = accountcredits;
    }

    public Object getRecommendedby() {
        return recommendedby;
    }

    public void setRecommendedby(Object recommendedby) {
        this.recommendedby = recommendedby;
    }

    /**
     * For a numeric JSON value this returns a Double, as in 1001.0, not an Integer.
     */
    public Object getKundennr() {
        return kundennr;
    }

    public void setKundennr(Object kundennr) {
        this.kundennr = kundennr;
    }

    public Object getPaypalEmail() {
        return paypalEmail;
    }

    public void setPaypalEmail(Object paypalEmail) {
        this.paypalEmail = paypalEmail;
    }

    public Object getStartdate() {
        return startdate;
    }

    public void setStartdate(Object startdate) {
        this.startdate = startdate;
    }

    public Object getEnddate() {
        return enddate;
    }

    public void setEnddate(Object enddate) {
        this.enddate = enddate;
    }

    public String getDeactivated() {
        return deactivated;
    }

    public void setDeactivated(String deactivated) {
        this.deactivated = deactivated;
    }

    public String getLastlogin() {
        return lastlogin;
    }

    public void setLastlogin(String lastlogin) {
        this.lastlogin = lastlogin;
    }

    public String getEmailchecked() {
        return emailchecked;
    }

    public void setEmailchecked(String emailchecked) {
        this.emailchecked = emailchecked;
    }

    public Object getEmailerrorreason() {
        return emailerrorreason;
    }

    public void setEmailerrorreason(Object emailerrorreason) {
        this.emailerrorreason = emailerrorreason;
    }

    public String getFriendsFamily() {
        return friendsFamily;
    }

    public void setFriendsFamily(String friendsFamily) {
        this.friendsFamily = friendsFamily;
    }

    /**
     * The subscription start and end values, including the holiday pair, are Object. A text date
     * comes back as a String, and nothing here parses it.
     */
    public Object getSubscribeStart() {
        return subscribeStart;
    }

    public void setSubscribeStart(Object subscribeStart) {
        this.subscribeStart = subscribeStart;
    }

    public Object getSubscribeEnd() {
        return subscribeEnd;
    }

    public void setSubscribeEnd(Object subscribeEnd) {
        this.subscribeEnd = subscribeEnd;
    }

    public Object getSubscribeHolidayStart() {
        return subscribeHolidayStart;
    }

    public void setSubscribeHolidayStart(Object subscribeHolidayStart) {
        this.subscribeHolidayStart = subscribeHolidayStart;
    }

    public Object getSubscribeHolidayEnd() {
        return subscribeHolidayEnd;
    }

    public void setSubscribeHolidayEnd(Object subscribeHolidayEnd) {
        this.subscribeHolidayEnd = subscribeHolidayEnd;
    }

    public Object getFirstCustomercampaignid() {
        return firstCustomercampaignid;
    }

    public void setFirstCustomercampaignid(Object firstCustomercampaignid) {
        this.firstCustomercampaignid = firstCustomercampaignid;
    }

    public Object getFirstCustomercampaignname() {
        return firstCustomercampaignname;
    }

    public void setFirstCustomercampaignname(Object firstCustomercampaignname) {
        this.firstCustomercampaignname = firstCustomercampaignname;
    }

    /**
     * This returns only the state key. The matching name, group and group name are held in
     * separate fields with their own getters.
     */
    public String getCustomerstate() {
        return customerstate;
    }

    public void setCustomerstate(String customerstate) {
        this.customerstate = customerstate;
    }

    public String getLangPref() {
        return langPref;
    }

    public void setLangPref(String langPref) {
        this.langPref = langPref;
    }

    /**
     * The returned text must be parsed to get a number, for example "0" to 0.
     */
    public String getCounterSoftbounces() {
        return counterSoftbounces;
    }

    public void setCounterSoftbounces(String counterSoftbounces) {
        this.counterSoftbounces = counterSoftbounces;
    }

    public Object getSoftbounceUnsubscribedate() {
        return softbounceUnsubscribedate;
    }

    public void setSoftbounceUnsubscribedate(Object softbounceUnsubscribedate) {
        this.softbounceUnsubscribedate = softbounceUnsubscribedate;
    }

    public Object getPseudocardpan() {
        return pseudocardpan;
    }

    public void setPseudocardpan(Object pseudocardpan) {
        this.pseudocardpan = pseudocardpan;
    }

    public Object getVatId() {
        return vatId;
    }

    public void setVatId(Object vatId) {
        this.vatId = vatId;
    }

    public Object getParentId() {
        return parentId;
    }

    public void setParentId(Object parentId) {
        this.parentId = parentId;
    }

    public String getAgb() {
        return agb;
    }

    public void setAgb(String agb) {
        this.agb = agb;
    }

    public Object getHandler() {
        return handler;
    }

    public void setHandler(Object handler) {
        this.handler = handler;
    }

    public Object getLastcopy() {
        return lastcopy;
    }

    public void setLastcopy(Object lastcopy) {
        this.lastcopy = lastcopy;
    }

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public Object getCustomerstateLastuser() {
        return customerstateLastuser;
    }

    public void setCustomerstateLastuser(Object customerstateLastuser) {
        this.customerstateLastuser = customerstateLastuser;
    }

    public Object getActiveBasket() {
        return activeBasket;
    }

    public void setActiveBasket(Object activeBasket) {
        this.activeBasket = activeBasket;
    }

    public String getOrdernr() {
        return ordernr;
    }

    public void setOrdernr(String ordernr) {
        this.ordernr = ordernr;
    }

    public Object getSubscribeStartUser() {
        return subscribeStartUser;
    }

    public void setSubscribeStartUser(Object subscribeStartUser) {
        this.subscribeStartUser = subscribeStartUser;
    }

    public Object getSubscribeStartIp() {
        return subscribeStartIp;
    }

    public void setSubscribeStartIp(Object subscribeStartIp) {
        this.subscribeStartIp = subscribeStartIp;
    }

    public String getVerifiedUser() {
        return verifiedUser;
    }

    public void setVerifiedUser(String verifiedUser) {
        this.verifiedUser = verifiedUser;
    }

    public String getVerifiedDate() {
        return verifiedDate;
    }

    public void setVerifiedDate(String verifiedDate) {
        this.verifiedDate = verifiedDate;
    }

    public Object getVerifiedIp() {
        return verifiedIp;
    }

    public void setVerifiedIp(Object verifiedIp) {
        this.verifiedIp = verifiedIp;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    /**
     * The verifiedname, subscribedname and pendingname getters return stored strings. These are
     * independent of getVerified, getSubscribed and getPending.
     */
    public String getVerifiedname() {
        return verifiedname;
    }

    public void setVerifiedname(String verifiedname) {
        this.verifiedname = verifiedname;
    }

    public String getSubscribedname() {
        return subscribedname;
    }

    public void setSubscribedname(String subscribedname) {
        this.subscribedname = subscribedname;
    }

    public String getPendingname() {
        return pendingname;
    }

    public void setPendingname(String pendingname) {
        this.pendingname = pendingname;
    }

    public Object getGreeting() {
        return greeting;
    }

    public void setGreeting(Object greeting) {
        this.greeting = greeting;
    }

    public Object getTitle() {
        return title;
    }

    public void setTitle(Object title) {
        this.title = title;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    /**
     * The value returned is whatever the JSON supplied under "fullname". It is not assembled from
     * firstname and lastname.
     */
    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    /**
     * This is a separate value from getFullname. The two are not kept equal by any code here.
     */
    public String getNamefull() {
        return namefull;
    }

    public void setNamefull(String namefull) {
        this.namefull = namefull;
    }

    public Object getOrganization() {
        return organization;
    }

    public void setOrganization(Object organization) {
        this.organization = organization;
    }

    public Object getCompany() {
        return company;
    }

    public void setCompany(Object company) {
        this.company = company;
    }

    public Object getPosition() {
        return position;
    }

    public void setPosition(Object position) {
        this.position = position;
    }

    public Object getStreet() {
        return street;
    }

    public void setStreet(Object street) {
        this.street = street;
    }

    public Object getStreetnr() {
        return streetnr;
    }

    public void setStreetnr(Object streetnr) {
        this.streetnr = streetnr;
    }

    public Object getAddressAddon() {
        return addressAddon;
    }

    public void setAddressAddon(Object addressAddon) {
        this.addressAddon = addressAddon;
    }

    /**
     * The type depends on the JSON token: Double for a number, String for quoted text, or null.
     */
    public Object getZip() {
        return zip;
    }

    public void setZip(Object zip) {
        this.zip = zip;
    }

    public Object getCity() {
        return city;
    }

    public void setCity(Object city) {
        this.city = city;
    }

    public Object getCountry() {
        return country;
    }

    public void setCountry(Object country) {
        this.country = country;
    }

    public Object getCountryname() {
        return countryname;
    }

    public void setCountryname(Object countryname) {
        this.countryname = countryname;
    }

    /**
     * This returns the String-typed state value. For country and countryname, use the Object-typed
     * getters next to it.
     */
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public Object getPhone() {
        return phone;
    }

    public void setPhone(Object phone) {
        this.phone = phone;
    }

    public Object getPhone2() {
        return phone2;
    }

    public void setPhone2(Object phone2) {
        this.phone2 = phone2;
    }

    public Object getPhone3() {
        return phone3;
    }

    public void setPhone3(Object phone3) {
        this.phone3 = phone3;
    }

    public Object getMobile() {
        return mobile;
    }

    public void setMobile(Object mobile) {
        this.mobile = mobile;
    }

    public Object getActivatedMobile() {
        return activatedMobile;
    }

    public void setActivatedMobile(Object activatedMobile) {
        this.activatedMobile = activatedMobile;
    }

    public Object getFax() {
        return fax;
    }

    public void setFax(Object fax) {
        this.fax = fax;
    }

    public Object getNotes() {
        return notes;
    }

    public void setNotes(Object notes) {
        this.notes = notes;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Object getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(Object birthdate) {
        this.birthdate = birthdate;
    }

    public Object getBirthplace() {
        return birthplace;
    }

    public void setBirthplace(Object birthplace) {
        this.birthplace = birthplace;
    }

    public Object getIdentitytype() {
        return identitytype;
    }

    public void setIdentitytype(Object identitytype) {
        this.identitytype = identitytype;
    }

    public Object getIdentitycode() {
        return identitycode;
    }

    public void setIdentitycode(Object identitycode) {
        this.identitycode = identitycode;
    }

    public Object getIdentityplace() {
        return identityplace;
    }

    public void setIdentityplace(Object identityplace) {
        this.identityplace = identityplace;
    }

    public Object getIdentityvalid() {
        return identityvalid;
    }

    public void setIdentityvalid(Object identityvalid) {
        this.identityvalid = identityvalid;
    }

    /**
     * The caller must handle both Double and String results, since the JSON may carry either form.
     */
    public Object getLongitude() {
        return longitude;
    }

    public void setLongitude(Object longitude) {
        this.longitude = longitude;
    }

    public Object getLatitude() {
        return latitude;
    }

    public void setLatitude(Object latitude) {
        this.latitude = latitude;
    }

    public Object getJobtitle() {
        return jobtitle;
    }

    public void setJobtitle(Object jobtitle) {
        this.jobtitle = jobtitle;
    }

    public String getBadGeocode() {
        return badGeocode;
    }

    public void setBadGeocode(String badGeocode) {
        this.badGeocode = badGeocode;
    }

    public Object getDelGreeting() {
        return delGreeting;
    }

    public void setDelGreeting(Object delGreeting) {
        this.delGreeting = delGreeting;
    }

    public Object getDelTitle() {
        return delTitle;
    }

    public void setDelTitle(Object delTitle) {
        this.delTitle = delTitle;
    }

    public Object getDelFirstname() {
        return delFirstname;
    }

    public void setDelFirstname(Object delFirstname) {
        this.delFirstname = delFirstname;
    }

    public Object getDelLastname() {
        return delLastname;
    }

    public void setDelLastname(Object delLastname) {
        this.delLastname = delLastname;
    }

    public Object getDelFullname() {
        return delFullname;
    }

    public void setDelFullname(Object delFullname) {
        this.delFullname = delFullname;
    }

    public Object getDelStreet() {
        return delStreet;
    }

    public void setDelStreet(Object delStreet) {
        this.delStreet = delStreet;
    }

    public Object getDelStreetnr() {
        return delStreetnr;
    }

    public void setDelStreetnr(Object delStreetnr) {
        this.delStreetnr = delStreetnr;
    }

    public Object getDelAddressAddon() {
        return delAddressAddon;
    }

    public void setDelAddressAddon(Object delAddressAddon) {
        this.delAddressAddon = delAddressAddon;
    }

    public Object getDelZip() {
        return delZip;
    }

    public void setDelZip(Object delZip) {
        this.delZip = delZip;
    }

    public Object getDelCity() {
        return delCity;
    }

    public void setDelCity(Object delCity) {
        this.delCity = delCity;
    }

    /**
     * This returns a String, matching getState, while the other del_ address getters return
     * Object.
     */
    public String getDelState() {
        return delState;
    }

    public void setDelState(String delState) {
        this.delState = delState;
    }

    public Object getDelCountry() {
        return delCountry;
    }

    public void setDelCountry(Object delCountry) {
        this.delCountry = delCountry;
    }

    public Object getDelCountryname() {
        return delCountryname;
    }

    public void setDelCountryname(Object delCountryname) {
        this.delCountryname = delCountryname;
    }

    public Object getDelNotes() {
        return delNotes;
    }

    public void setDelNotes(Object delNotes) {
        this.delNotes = delNotes;
    }

    public Object getDelPhone() {
        return delPhone;
    }

    public void setDelPhone(Object delPhone) {
        this.delPhone = delPhone;
    }

    public Object getDelPhone2() {
        return delPhone2;
    }

    public void setDelPhone2(Object delPhone2) {
        this.delPhone2 = delPhone2;
    }

    public Object getDelPhone3() {
        return delPhone3;
    }

    public void setDelPhone3(Object delPhone3) {
        this.delPhone3 = delPhone3;
    }

    public Object getDelMobile() {
        return delMobile;
    }

    public void setDelMobile(Object delMobile) {
        this.delMobile = delMobile;
    }

    public Object getDelFax() {
        return delFax;
    }

    public void setDelFax(Object delFax) {
        this.delFax = delFax;
    }

    /**
     * This returns Object, while getName returns String, so the two cannot be compared directly
     * without a type check.
     */
    public Object getDelName() {
        return delName;
    }

    public void setDelName(Object delName) {
        this.delName = delName;
    }

    public Object getDelEmail() {
        return delEmail;
    }

    public void setDelEmail(Object delEmail) {
        this.delEmail = delEmail;
    }

    public Object getDelCompany() {
        return delCompany;
    }

    public void setDelCompany(Object delCompany) {
        this.delCompany = delCompany;
    }

    public Object getDelOrganization() {
        return delOrganization;
    }

    public void setDelOrganization(Object delOrganization) {
        this.delOrganization = delOrganization;
    }

    public Object getDelPosition() {
        return delPosition;
    }

    public void setDelPosition(Object delPosition) {
        this.delPosition = delPosition;
    }

    public Object getDelLongitude() {
        return delLongitude;
    }

    public void setDelLongitude(Object delLongitude) {
        this.delLongitude = delLongitude;
    }

    public Object getDelLatitude() {
        return delLatitude;
    }

    public void setDelLatitude(Object delLatitude) {
        this.delLatitude = delLatitude;
    }

    public Object getDelActivatedMobile() {
        return delActivatedMobile;
    }

    public void setDelActivatedMobile(Object delActivatedMobile) {
        this.delActivatedMobile = delActivatedMobile;
    }

    /**
     * The text is returned as received. No boolean conversion is offered for this key.
     */
    public String getDelBadGeocode() {
        return delBadGeocode;
    }

    public void setDelBadGeocode(String delBadGeocode) {
        this.delBadGeocode = delBadGeocode;
    }

    public String getCgid() {
        return cgid;
    }

    public void setCgid(String cgid) {
        this.cgid = cgid;
    }

    public String getCgname() {
        return cgname;
    }

    public void setCgname(String cgname) {
        this.cgname = cgname;
    }

    public String getCmgname() {
        return cmgname;
    }

    public void setCmgname(String cmgname) {
        this.cmgname = cmgname;
    }

    /**
     * The count is returned as text, so parse it before comparing or adding.
     */
    public String getOrdercount() {
        return ordercount;
    }

    public void setOrdercount(String ordercount) {
        this.ordercount = ordercount;
    }

    public String getOrdered() {
        return ordered;
    }

    public void setOrdered(String ordered) {
        this.ordered = ordered;
    }

    public String getCustomerstatename() {
        return customerstatename;
    }

    public void setCustomerstatename(String customerstatename) {
        this.customerstatename = customerstatename;
    }

    public String getCustomerstateAllowhandlerchange() {
        return customerstateAllowhandlerchange;
    }

    public void setCustomerstateAllowhandlerchange(String customerstateAllowhandlerchange) {
        this.customerstateAllowhandlerchange = customerstateAllowhandlerchange;
    }

    public String getCustomerstategroup() {
        return customerstategroup;
    }

    public void setCustomerstategroup(String customerstategroup) {
        this.customerstategroup = customerstategroup;
    }

    public Object getCustomerstateExporttext() {
        return customerstateExporttext;
    }

    public void setCustomerstateExporttext(Object customerstateExporttext) {
        this.customerstateExporttext = customerstateExporttext;
    }

    public String getCustomerstategroupname() {
        return customerstategroupname;
    }

    public void setCustomerstategroupname(String customerstategroupname) {
        this.customerstategroupname = customerstategroupname;
    }

    /**
     * The stored string is passed to Util.checkbool on each call, with no caching. What a null or
     * unexpected string yields is decided entirely inside Util.checkbool.
     */
    public boolean isEnableMobileRefueling() {
        return Util.checkbool(enableMobileRefueling);
    }

    /**
     * This returns the raw text behind isEnableMobileRefueling. The value is unchanged and may be
     * null.
     */
    public String getEnableMobileRefueling() {
        return enableMobileRefueling;
    }

    public void setEnableMobileRefueling(String enableMobileRefueling) {
        this.enableMobileRefueling = enableMobileRefueling;
    }

    /**
     * The stored CustomerExf reference is returned itself, so changes made through it alter this
     * customer's data.
     */
    public CustomerExf getExf() {
        return exf;
    }

    public void setExf(CustomerExf exf) {
        this.exf = exf;
    }

    /**
     * This returns the stored list reference, not a copy. It may be null when the JSON lacked
     * "customergroup" or when the two-argument constructor was used, and edits to the returned
     * list change this customer.
     */
    public List<CustomerGroup> getCustomerGroups() {
        return customergroups;
    }

    /**
     * The given list is stored as is, so later changes by the caller show through here. Passing
     * null is accepted. With Gson's default settings, a null field is left out of serialized
     * output rather than written as null.
     */
    public void setCustomerGroups(List<CustomerGroup> customergroups) {
        this.customergroups = customergroups;
    }

}
