/*
 * Builds a bundle record (id, title, description, and lists of contents and prices) from either a
 * JSON object or a BSON value, and keeps that source so getFieldbyName can read fields beyond the
 * parsed ones. Each constructor sets exactly one of json or bson, and the raw lookup follows
 * whichever one built the object. The JSON path turns missing strings into "", while the BSON path
 * leaves them null. In both paths a list stays null unless its key is present.
 */
package aero.panasonic.inflight.services.contentdiscovery.v1.data;

import aero.panasonic.inflight.services.contentdiscovery.v1.bson.BsonValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * CDSv1: Bundle data model.
 */
public class Bundle extends ContentDiscoveryData {
    /**
     * Source object from the public constructor; null when the instance was built from BSON.
     */
    private JSONObject json;
    private BsonValue bson;

    private String id;
    private String title;
    private String description;
    private List<Content> contents;
    private List<Price> prices;

    public Bundle(JSONObject json) {
        super(DataType.TYPE_BUNDLE);

        this.json = json;

        id = json.optString("id");
        title = json.optString("title");
        description = json.optString("description");

        // The list is created only when "price" holds an array, so getPrices returns null for a
        // bundle without that key. An element that is not an object makes getJSONObject throw, and
        // it is logged and skipped, so [{...}, 5, {...}] yields two prices.
        JSONArray priceArray = json.optJSONArray("price");
        if (priceArray != null) {
            prices = new ArrayList<Price>();
            for (int i = 0; i < priceArray.length(); i++) {
                try {
                    JSONObject priceJson = priceArray.getJSONObject(i);
                    prices.add(new Price(priceJson));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // Same rule for "contents": the list is null when the key is absent, and non-object
        // elements are skipped.
        JSONArray contentArray = json.optJSONArray("contents");
        if (contentArray != null) {
            contents = new ArrayList<Content>();
            for (int i = 0; i < contentArray.length(); i++) {
                try {
                    JSONObject contentJson = contentArray.getJSONObject(i);
                    contents.add(new Content(contentJson));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public List<Content> getContents() {
        return contents;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Reads a raw field from the source the bundle was built from; a missing key gives "" from
     * JSON but null from BSON.
     */
    public String getFieldbyName(String fieldName) {
        String value = null;

        if (json != null) {
            value = json.optString(fieldName);
        } else if (bson != null) {
            BsonValue bValue = bson.get(fieldName);
            if (bValue != null) {
                value = bValue.asString();
            }
        }

        return value;
    }

    public String getId() {
        return id;
    }

    public List<Price> getPrices() {
        return prices;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Fields whose keys are absent stay null rather than becoming "" as in the JSON constructor.
     */
    Bundle(BsonValue bson) {
        super(DataType.TYPE_BUNDLE);

        this.bson = bson;

        BsonValue bValue = bson.get("id");
        if (bValue != null) {
            id = bValue.asString();
        }

        bValue = bson.get("title");
        if (bValue != null) {
            title = bValue.asString();
        }

        bValue = bson.get("description");
        if (bValue != null) {
            description = bValue.asString();
        }

        // The list exists only when the key is present and values() returns a collection; each
        // element becomes one Content, in iteration order.
        if (bson.get("contents") != null) {
            Collection<BsonValue> contentValues = bson.get("contents").values();
            if (contentValues != null) {
                Iterator<BsonValue> itr = contentValues.iterator();
                contents = new ArrayList<Content>();

                while (itr.hasNext()) {
                    contents.add(new Content(itr.next()));
                }
            }
        }

        if (bson.get("price") != null) {
            Collection<BsonValue> priceValues = bson.get("price").values();
            if (priceValues != null) {
                Iterator<BsonValue> itr = priceValues.iterator();
                prices = new ArrayList<Price>();

                while (itr.hasNext()) {
                    prices.add(new Price(itr.next()));
                }
            }
        }
    }
}
