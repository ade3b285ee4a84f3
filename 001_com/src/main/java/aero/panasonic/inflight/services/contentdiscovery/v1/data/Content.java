/*
 * Holds the URI, title and name of one piece of content in a bundle, parsed from JSON, where
 * missing keys give "", or from BSON, where they stay null.
 */
package aero.panasonic.inflight.services.contentdiscovery.v1.data;

import aero.panasonic.inflight.services.contentdiscovery.v1.bson.BsonValue;

import org.json.JSONObject;

/**
 * CDSv1: Content data model.
 */
public class Content {
    private String contentUri;
    private String title;
    private String contentName;

    public Content(JSONObject json) {
        contentUri = json.optString("content_uri");
        title = json.optString("title");
        contentName = json.optString("content_name");
    }

    public String getContentName() {
        return contentName;
    }

    public String getContentUri() {
        return contentUri;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Each key is read only if present, so a partial BSON value yields a partially filled object.
     */
    Content(BsonValue bson) {
        BsonValue bValue = bson.get("content_uri");
        if(bValue != null) {
            contentUri = bValue.asString();
        }

        bValue = bson.get("title");
        if(bValue != null) {
            title = bValue.asString();
        }

        bValue = bson.get("content_name");
        if(bValue != null) {
            contentName = bValue.asString();
        }
    }
}
