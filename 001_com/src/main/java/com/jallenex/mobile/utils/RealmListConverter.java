/*
 * A Gson adapter that writes a RealmList as a JSON array and reads a JSON array back into a new
 * RealmList, letting the Gson context convert each element in order.
 */
package com.jallenex.mobile.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.realm.RealmList;

public class RealmListConverter<T extends io.realm.RealmModel> implements JsonSerializer<RealmList<T>>, JsonDeserializer<RealmList<T>> {
    private Type mElementType;
    public RealmListConverter() { }

    @Override
    public JsonElement serialize(RealmList<T> src, Type typeOfSrc, JsonSerializationContext context) {
        JsonArray array = new JsonArray();
            for (T item : src) array.add(context.serialize(item));

        return array;
    }

    @Override
    @SuppressWarnings("unchecked")
    public RealmList<T> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        RealmList<T> list = new RealmList<>();
        // Input other than a JSON array makes getAsJsonArray throw IllegalStateException.
        JsonArray ja = json.getAsJsonArray();
        Type elementType = mElementType;
        // The element type comes from the declared type's first type argument, so RealmList<Foo>
        // gives Foo; for a raw type, mElementType is used instead.
        if (typeOfT instanceof ParameterizedType) {
            elementType = ((ParameterizedType) typeOfT).getActualTypeArguments()[0];
        }
        for (JsonElement je : ja) {
            list.add((T) context.deserialize(je, elementType));
        }

        return list;
    }
}
