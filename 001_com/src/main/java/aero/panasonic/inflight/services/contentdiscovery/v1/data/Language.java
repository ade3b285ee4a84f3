/*
 * Describes a language by code, region, script and name, parsed from JSON or BSON.
 */
package aero.panasonic.inflight.services.contentdiscovery.v1.data;

import aero.panasonic.inflight.services.contentdiscovery.v1.bson.BsonValue;

import org.json.JSONObject;

/**
 * CDSv1: Language data model.
 */
public class Language extends ContentDiscoveryData {
    private String code;
    private String region;
    private String script;
    private String name;

    /**
     * Each missing key becomes "" through optString.
     */
    public Language(JSONObject json) {
        super(DataType.TYPE_LANGUAGE);

        code = json.optString("code");
        region = json.optString("region");
        script = json.optString("script");
        name = json.optString("name");

    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getRegion() {
        return region;
    }

    public String getScript() {
        return script;
    }

    /**
     * Checks has before get, so absent keys leave fields null and get is never called for them.
     */
    Language(BsonValue bson) {
        super(DataType.TYPE_LANGUAGE);

        if (bson.has("code")) {
            code = bson.get("code").asString();
        }

        if (bson.has("region")) {
            region = bson.get("region").asString();
        }

        if (bson.has("script")) {
            script = bson.get("script").asString();
        }

        if (bson.has("name")) {
            name = bson.get("name").asString();
        }
    }


}
