/*
 * Stand-in for Realm's io.realm.ProxyUtils: what the generated proxies share for lists of values
 * read from JSON.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

/**
 * Fills primitive lists from JSON for the generated proxies. The stream reader adds a Double for a
 * Float list and a Long for any element class other than String, Boolean and Double. Realm instead
 * converts each number to the list's element class.
 */
public final class ProxyUtils {
    private ProxyUtils() {
    }

    /** Replaces the list's values with the JSON array under the given name (null clears it). */
    @SuppressWarnings("unchecked")
    public static <E> void setRealmListWithJsonObject(RealmList<E> realmList, JSONObject jsonObject, String fieldName) throws JSONException {
        if (!jsonObject.has(fieldName)) {
            return;
        }
        realmList.clear();
        if (jsonObject.isNull(fieldName)) {
            return;
        }
        JSONArray array = jsonObject.getJSONArray(fieldName);
        for (int i = 0; i < array.length(); i++) {
            realmList.add(array.isNull(i) ? null : (E) array.get(i));
        }
    }

    public static <E> void setRealmListWithJsonObject(Realm realm, RealmList<E> realmList, JSONObject jsonObject, String fieldName, boolean update) throws JSONException {
        setRealmListWithJsonObject(realmList, jsonObject, fieldName);
    }

    public static <E> void a(RealmList<E> realmList, JSONObject jsonObject, String fieldName) throws JSONException {
        setRealmListWithJsonObject(realmList, jsonObject, fieldName);
    }

    /** The values of the JSON array the reader is at (null for a JSON null). */
    @SuppressWarnings("unchecked")
    public static <E> RealmList<E> createRealmListWithJsonStream(Class<E> elementClass, JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RealmList<E> list = new RealmList<>();
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.skipValue();
                list.add(null);
            } else if (elementClass == String.class) {
                list.add((E) jsonReader.nextString());
            } else if (elementClass == Boolean.class) {
                list.add((E) Boolean.valueOf(jsonReader.nextBoolean()));
            } else if (elementClass == Double.class || elementClass == Float.class) {
                list.add((E) Double.valueOf(jsonReader.nextDouble()));
            } else {
                list.add((E) Long.valueOf(jsonReader.nextLong()));
            }
        }
        jsonReader.endArray();
        return list;
    }

    public static <E> RealmList<E> a(Class<E> elementClass, JsonReader jsonReader) throws IOException {
        return createRealmListWithJsonStream(elementClass, jsonReader);
    }
}
