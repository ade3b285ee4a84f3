/*
 * Value object for one purchasable bundle, holding a bundle id, a lazily created list of prices
 * and a payment status. Its nested Price type holds a BigDecimal amount and a currency. fromJson
 * and toJson map these fields to and from the keys media_uri, price and payment_status. The status
 * is stored as the enum's ordinal, and each price as an object holding the amount text and the
 * currency. Both conversions catch a JSONException, log it and return what they had built so far.
 */
package aero.panasonic.inflight.services.payperview;

import aero.panasonic.inflight.services.utils.Log;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PurchasableBundle {
    /**
     * A null object gives an empty bundle. A JSONException from a price entry that is not an
     * object ends parsing: prices read before it are kept and payment_status is never read.
     */
    static PurchasableBundle fromJson(JSONObject jsonObject) {
        Log.v(TAG, "Purchasable Bundle from json: " + jsonObject);
        PurchasableBundle result = new PurchasableBundle();
        try {
            if (jsonObject != null) {
                if (jsonObject.has("media_uri")) {
                    result.setBundleId(jsonObject.optString("media_uri"));
                }
                if (jsonObject.has("price")) {

                    JSONArray jsonArray = jsonObject.optJSONArray("price");
                    for (int index = 0; index < jsonArray.length(); index++) {
                        JSONObject price = jsonArray.getJSONObject(index);
                        result.addPrice(new Price(price));
                    }
                }
                if (jsonObject.has("payment_status")) {
                    int statusValue = jsonObject.optInt("payment_status");
                    // An out-of-range value leaves the status null. For example, with three enum
                    // constants, both 3 and -1 are ignored.
                    if (statusValue >= 0 && statusValue < PayPerViewV1.PaymentStatus.values().length) {
                        result.setPaymentStatus(PayPerViewV1.PaymentStatus.values()[statusValue]);
                    }
                }
            }
            Log.v(TAG, "Purchasable Bundle from json: " + result);
        } catch (JSONException e) {
            Log.exception(e);
        }

        return result;
    }

    protected void addPrice(Price price) {
        if (this.prices == null) {
            // The list is created on the first add, so a bundle with no prices keeps a null list.
            this.prices = new ArrayList();
        }
        prices.add(price);
    }

    /**
     * Bundle id
     */
    public String getBundleId() {
        return bundleId;
    }

    /**
     * Payment Status
     */
    public PayPerViewV1.PaymentStatus getPaymentStatus() {
        return this.paymentStatus;
    }

    /**
     * get Price for this bundle
     */
    public List<Price> getPrice() {
        // A bundle with no prices returns a fresh empty list on each call, so adding to that list
        // does not change the bundle. Once a price exists, the bundle's own list is returned.
        if (this.prices != null) {
            return this.prices;
        }
        return new ArrayList<>();
    }

    protected void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    protected void setPaymentStatus(PayPerViewV1.PaymentStatus value) {
        this.paymentStatus = value;
    }

    /**
     * objects displays human-readable summary value
     */
    @Override
    public String toString() {
        return "[ BundleId: " + bundleId + "price: " + prices + "Payment Status: " + paymentStatus + " ]";
    }

    /**
     * converts this to a JSON object
     */
    final JSONObject toJson() {
        JSONObject result = new JSONObject();
        try {
            result.put("media_uri", this.bundleId);
            JSONArray jsonArrayPrices = new JSONArray();
            for (Price price : getPrice()) {
                jsonArrayPrices.put(price.toJson());
            }
            result.put("price", jsonArrayPrices);
            // A null status omits the key, and fromJson then reads it back as a null status.
            if (paymentStatus != null) {
                result.put("payment_status", paymentStatus.ordinal());
            }
        } catch (JSONException exception) {
            Log.exception(exception);
        }
        Log.v(TAG, "Purchasable Bundle in json: " + result);
        return result;
    }

    private static final String TAG = "PurchasableBundle";

    /**
     * items price data
     */
    public static class Price {
        protected Price() {
        }

        /**
         * Creates a price from its JSON form
         */
        protected Price(JSONObject value) {
            try {
                if (value != null && value.has("amount")) {
                    // new BigDecimal throws NumberFormatException for non-numeric text. The catch
                    // logs it and leaves amount null, and currency is then never read.
                    this.amount = new BigDecimal(value.optString("amount"));
                }
                if (value != null && value.has("currency")) {
                    this.currency = value.optString("currency");
                }
            } catch (Exception exception) {
                Log.exception(exception);
            }
        }

        /**
         * Writes the amount as its decimal string so precision survives the round trip through
         * Price(JSONObject), which parses it back with BigDecimal.
         */
        final JSONObject toJson() {
            JSONObject result = new JSONObject();
            try {
                result.put("amount", amount.toString());
                result.put("currency", currency);
            } catch (JSONException exception) {
                Log.exception(exception);
            }
            return result;
        }

        /**
         * get Amount
         */
        @Deprecated
        public String getAmount() {
            // An unset amount is reported as an empty string rather than null.
            if (this.amount != null) {
                return this.amount.toString();
            }
            return "";
        }

        /**
         * get Currency
         */
        public String getCurrency() {
            return this.currency;
        }

        /**
         * @return the exact amount to charge (use this if greater precision is required)
         */
        public BigDecimal getExactAmount() {
            return amount;
        }

        /**
         * set Amount
         */
        @Deprecated
        public void setAmount(String amount) {
            // Non-numeric text throws NumberFormatException, which reaches the caller here.
            this.amount = new BigDecimal(amount);
        }

        /**
         * Set the exact amount to charge
         */
        public void setAmount(BigDecimal amount) {
            this.amount = amount;
        }

        /**
         * set Currency
         */
        public void setCurrency(String currency) {
            this.currency = currency;
        }

        @Override
        public String toString() {
            return "amount: " + amount + ", Currency: " + currency;
        }

        private BigDecimal amount;
        private String currency;

    }

    private String bundleId;
    private PayPerViewV1.PaymentStatus paymentStatus;
    private List<Price> prices;
}
