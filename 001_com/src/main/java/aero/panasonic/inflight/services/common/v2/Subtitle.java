package aero.panasonic.inflight.services.common.v2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * Class represents multiple language subtitle.
 */
public class Subtitle {

    private HashMap<String, String> languageName;
    private Integer languageCode;
    private String languageIso;
    private Boolean selectable;

    /**
     * Constructor initializes subtitle by parsing input json.
     * 
     * @param json represents json object
     */
    public Subtitle(JSONObject json) {
        // Missing keys give 0 for the code and "" for the ISO string, so neither getter returns
        // null after this constructor.
        this.languageCode = json.optInt("language_code");
        this.languageIso = json.optString("language_iso");
        // A missing selectable key gives false, so this Boolean is never null.
        this.selectable = json.optBoolean("selectable");
        this.languageName = parseNameMap(json.optJSONObject("language_name"));
    }

    /**
     * Parse name json object.
     * 
     * @param json to parse
     * @return Map&lt;String,String&gt;
     */
    private static HashMap<String, String> parseNameMap(JSONObject json) {
        // A missing or non-object language_name yields an empty map. Non-string values are stored
        // in string form, e.g. 5 becomes "5".
        HashMap<String, String> nameMap = new HashMap<String, String>();
        if (json == null) {
            return nameMap;
        }

        for (Iterator<?> iter = json.keys(); iter.hasNext();) {
            String key = (String) iter.next();
            if (key != null && json.optString(key) != null) {
                nameMap.put(key, json.optString(key));
            }
        }

        return nameMap;
    }

    /**
     * Get value of code part of language.
     * 
     * @return subtitle code
     */
    public Integer getLanguageCode() {
        return languageCode;
    }

    /**
     * Get value of ISO part of language.
     * 
     * @return subtitle ISO code
     */
    public String getLanguageISO() {
        return languageIso;
    }

    /**
     * Get value name or label of language.
     * 
     * @return map of key value: language, label
     */
    public Map<String, String> getLanguageName() {
        // Returns the internal map itself, so changes made by the caller alter this subtitle.
        return languageName;
    }

    /**
     * Indicate if subtitle is selectable.
     */
    public Boolean getSelectable() {
        return selectable;
    }

    @Override
    public String toString() {
        return "language_code=" + languageCode + ";language_iso=" + languageIso //
                + ";language_name=" + languageName;
    }
}
