/*
 * Holds one price as amount, currency and symbol strings from JSON or BSON; the amount is kept as
 * text and never parsed as a number.
 */
package aero.panasonic.inflight.services.contentdiscovery.v1.data;

import aero.panasonic.inflight.services.contentdiscovery.v1.bson.BsonValue;

import org.json.JSONObject;

/**
 * CDSv1: Price data model.
 */
public class Price {
    private String amount;
    private String currency;
    private String symbol;

    public Price(JSONObject json) {
        amount = json.optString("amount");
        currency = json.optString("currency");
        symbol = json.optString("symbol");
    }

    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getSymbol() {
        return symbol;
    }

    /**
     * Absent keys leave fields null, where the JSON constructor would store "".
     */
    Price(BsonValue bson) {
        BsonValue bValue = bson.get("amount");
        if (bValue != null) {
            this.amount = bValue.asString();
        }

        bValue = bson.get("currency");
        if (bValue != null) {
            this.currency = bValue.asString();
        }

        bValue = bson.get("symbol");
        if (bValue != null) {
            this.symbol = bValue.asString();
        }
    }
}
