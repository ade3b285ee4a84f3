/*
 * Records how an item can be bought: a single-item value and a list of bundle strings, parsed from
 * JSON or BSON.
 */
package aero.panasonic.inflight.services.contentdiscovery.v1.data;

import aero.panasonic.inflight.services.contentdiscovery.v1.bson.BsonValue;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * CDSv1: Purchase options data model.
 */
public class PurchaseOptions {
    private String singleItem;
    private List<String> bundles;

    /**
     * JSON uses the key "single_item", and bundles stays null without a "bundles" array.
     */
    PurchaseOptions(JSONObject json) {
        singleItem = json.optString("single_item");

        JSONArray bundleArray = json.optJSONArray("bundles");
        if (bundleArray != null) {
            bundles = new ArrayList<String>();
            for (int i = 0; i < bundleArray.length(); i++) {
                if (bundleArray.optString(i) != null) {
                    bundles.add(bundleArray.optString(i));
                }
            }
        }
    }

    public List<String> getBundles() {
        return bundles;
    }

    public String getSingleItem() {
        return singleItem;
    }

    /**
     * With singleItem "A" and bundles b1 and b2 the text is "singleItem:A;bundles:b1,b2,". A
     * JSON-built object lacking single_item still prints "singleItem:;" because optString gave "".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (singleItem != null) {
            sb.append("singleItem").append(":").append(singleItem).append(";");
        }

        if (bundles != null && !bundles.isEmpty()) {
            sb.append("bundles").append(":");
            for (String str : bundles) {
                sb.append(str).append(",");
            }
        }
        return sb.toString();
    }

    /**
     * BSON uses the key "singleItem", and bundles is always created, so it is empty rather than
     * null when the key is absent.
     */
    PurchaseOptions(BsonValue bson) {
        BsonValue bValue = bson.get("singleItem");
        if (bValue != null) {
            this.singleItem = bValue.asString();
        }

        bundles = new ArrayList<String>();

        bValue = bson.get("bundles");
        if (bValue != null) {
            for (int i = 0; i < bValue.size(); i++) {
                bundles.add(bValue.get(i).asString());
            }
        }
    }
}
