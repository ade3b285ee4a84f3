/*
 * Pairs a language code with a text value, built from JSON (missing keys give ""), from BSON
 * (missing keys stay null) or directly.
 */
package aero.panasonic.inflight.services.contentdiscovery.v1.data;

import aero.panasonic.inflight.services.contentdiscovery.v1.bson.BsonValue;

import org.json.JSONObject;

/**
 * CDSv1: Text data model.
 */
public class LangText {
    private String lang;
    private String value;

    LangText(JSONObject json) {
        lang = json.optString("lang");
        value = json.optString("value");
    }

    public String getLang() {
        return lang;
    }

    public String getValue() {
        return value;
    }

    /**
     * The parameter shadows the value field, so the field is assigned through this.
     */
    LangText(BsonValue value) {
        BsonValue bValue = value.get("lang");
        if (bValue != null) {
            this.lang = bValue.asString();
        }

        bValue = value.get("value");
        if (bValue != null) {
            this.value = bValue.asString();
        }
    }

    public LangText(String lang, String value) {
        this.lang = lang;
        this.value = value;
    }
}
