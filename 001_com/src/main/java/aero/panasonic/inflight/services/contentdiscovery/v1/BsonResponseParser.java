/*
 * Converts BSON service responses into ParseResult objects holding lists of content-discovery
 * data. Each parse method reads the top-level "data" field. If it is present, the method walks a
 * named child of it (or, for items, data itself) and turns each element into a model object with
 * Utils.BsonConverter. If "data" is absent, the items list stays empty and the error is taken from
 * the response's "error.code" through parseError and errorFromCode. The parse methods are static
 * and share no state, so they can be called without going through getInstance.
 */
package aero.panasonic.inflight.services.contentdiscovery.v1;

import aero.panasonic.inflight.services.contentdiscovery.v1.bson.BSONException;
import aero.panasonic.inflight.services.contentdiscovery.v1.bson.BsonValue;
import aero.panasonic.inflight.services.contentdiscovery.v1.data.Bundle;
import aero.panasonic.inflight.services.contentdiscovery.v1.data.Category;
import aero.panasonic.inflight.services.contentdiscovery.v1.data.Item;
import aero.panasonic.inflight.services.contentdiscovery.v1.data.Language;
import aero.panasonic.inflight.services.contentdiscovery.v1.data.Tag;
import aero.panasonic.inflight.services.contentdiscovery.v1.data.TagName;
import aero.panasonic.inflight.services.contentdiscovery.v1.data.TagValue;
import aero.panasonic.inflight.services.contentdiscovery.v1.data.TypeList;
import aero.panasonic.inflight.services.contentdiscovery.v1.data.Utils;
import aero.panasonic.inflight.services.utils.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Helper class to parse BSON responses
 */
final class BsonResponseParser {

    private static BsonResponseParser instance = null;

    /**
     * Returns the instance of BsonResponseParser
     *
     * @return BsonResponseParser instance
     */
    public static BsonResponseParser getInstance() {
        // The instance is created on the first call only; every later call returns that same
        // object.
        if (instance == null) {
            instance = new BsonResponseParser();
        }
        return instance;
    }

    /**
     * Builds one Tag per key of data.tag_value_list, in the order keys() yields them, each holding
     * the TagValues converted from that key's array; a key whose array is empty still produces a
     * Tag with an empty list.
     */
    public static ParseResult parseTagValues(final BsonValue aBsonValueResult,
                                             final String aUserId) {

        ParseResult result = new ParseResult();

        // The list is set before the data check so callers get an empty list, not null, on the
        // error path too.
        result.items = new ArrayList<>();

        BsonValue data = aBsonValueResult.get("data");

        if (data != null) {

            BsonValue tagValueList = data.get("tag_value_list");

            // When tag_value_list is missing, the result has no items and a null error, which
            // reads as a success with zero tags.
            if (tagValueList != null) {

                for (String key : tagValueList.keys()) {

                    List<TagValue> tagValues = new ArrayList<>();

                    BsonValue values = tagValueList.get(key);

                    for (int i = 0; i < values.size(); i++) {

                        BsonValue value = values.get(i);

                        // Null elements are skipped without creating a TagValue.
                        if (value != null) {

                            // A BSONException from one value is logged and only that value is
                            // dropped; for example, three values where the middle one fails give a
                            // Tag with two values.
                            try {
                                tagValues.add(
                                        Utils.BsonConverter.createTagfromBson(value, aUserId));

                            } catch (BSONException ex) {
                                Log.exception(ex);
                            }
                        }
                    }
                    Tag tag = Utils.createTag(key, tagValues);

                    result.items.add(tag);
                }
            }

        } else {

            // The error is set only when "data" is absent, so a non-null error always comes with
            // an empty items list.
            result.error = parseError(aBsonValueResult);
        }

        return result;
    }

    /**
     * Treats data as a map and converts each of its values into a Category, passing null as the
     * third argument; the map's keys are ignored.
     */
    public static ParseResult parseCategories(final BsonValue aBsonValueResult,
                                              final String aUserId) {
        ParseResult result = new ParseResult();

        result.items = new ArrayList<>();

        BsonValue data = aBsonValueResult.get("data");

        if (data != null) {

            Collection<BsonValue> values = data.values();

            // A null values collection yields an empty list with no error.
            if (values != null) {

                for (BsonValue value : values) {

                    Category category =
                            Utils.BsonConverter.createCategoryfromBson(value, aUserId, null);

                    result.items.add(category);
                }
            }

        } else {

            result.error = parseError(aBsonValueResult);
        }

        return result;
    }

    /**
     * Reads data.language_list as an array and converts each element, in index order, into a
     * Language.
     */
    public static ParseResult parseLanguages(final BsonValue aBsonValueResult) {

        ParseResult result = new ParseResult();

        result.items = new ArrayList<>();

        BsonValue data = aBsonValueResult.get("data");

        if (data != null) {

            BsonValue languageList = data.get("language_list");

            // Logs the whole list as a string before any element is converted.
            Log.d("CdBsonParser",
                    "parseLanguageList=" + languageList.asString());

            for (int i = 0; i < languageList.size(); i++) {

                Language language =
                        Utils.BsonConverter.createLanguagefromBson(languageList.get(i));

                result.items.add(language);
            }

        } else {

            result.error = parseError(aBsonValueResult);
        }

        return result;
    }

    /**
     * Converts each element of the data.bundles array, in index order, into a Bundle.
     */
    public static ParseResult parseBundles(final BsonValue aBsonValueResult) {

        ParseResult result = new ParseResult();

        result.items = new ArrayList<>();

        BsonValue data = aBsonValueResult.get("data");

        if (data != null) {

            BsonValue bundles = data.get("bundles");

            for (int i = 0; i < bundles.size(); i++) {

                Bundle bundle = Utils.BsonConverter.createBundlefromBson(bundles.get(i));

                result.items.add(bundle);
            }

        } else {

            result.error = parseError(aBsonValueResult);
        }

        return result;
    }

    /**
     * Converts each element of the data.contents array, in index order, into a TypeList.
     */
    public static ParseResult parseTypeLists(final BsonValue aBsonValueResult) {

        ParseResult result = new ParseResult();

        result.items = new ArrayList<>();

        BsonValue data = aBsonValueResult.get("data");

        if (data != null) {

            BsonValue contents = data.get("contents");

            for (int i = 0; i < contents.size(); i++) {

                TypeList typelist = Utils.BsonConverter.createTypelistfromBson(contents.get(i));

                result.items.add(typelist);
            }

        } else {

            result.error = parseError(aBsonValueResult);
        }

        return result;
    }

    /**
     * Wraps the string form of each value in the data.tag_list map in a TagName; a missing
     * tag_list yields an empty list with no error.
     */
    public static ParseResult parseTagNames(final BsonValue aBsonValueResult) {

        ParseResult result = new ParseResult();

        result.items = new ArrayList<>();

        BsonValue data = aBsonValueResult.get("data");

        if (data != null) {

            BsonValue tagList = data.get("tag_list");

            if (tagList != null) {

                Collection<BsonValue> values = tagList.values();

                if (values != null) {

                    for (BsonValue value : values) {

                        result.items.add(new TagName(value.asString()));
                    }
                }
            }

        } else {

            result.error = parseError(aBsonValueResult);
        }

        return result;
    }

    /**
     * Here data itself is the array, and each element becomes an Item tied to the given user id.
     */
    public static ParseResult parseItems(final BsonValue aBsonValueResult,
                                         final String aUserId) {

        ParseResult result = new ParseResult();

        result.items = new ArrayList<>();

        BsonValue data = aBsonValueResult.get("data");

        if (data != null) {

            for (int i = 0; i < data.size(); i++) {

                BsonValue bsonValue = data.get(i);

                Item item = Utils.BsonConverter.createItemfromBson(bsonValue, aUserId);

                result.items.add(item);
            }

        } else {

            result.error = parseError(aBsonValueResult);
        }

        return result;
    }


    /**
     * Returns ERROR_SERVICE_NOT_FOUND when aValue is null or has no "error" field; otherwise the
     * integer at error.code is passed to errorFromCode.
     */
    private static ContentDiscovery.Error parseError(BsonValue aValue) {

        ContentDiscovery.Error error = ContentDiscovery.Error.ERROR_SERVICE_NOT_FOUND;

        if (aValue != null) {

            BsonValue bsonError = aValue.get("error");

            if (bsonError != null) {

                BsonValue errorCode = bsonError.get("code");

                error = errorFromCode(errorCode.asInt());
            }
        }

        return error;
    }

    /**
     * Only 400, 405 and 502 have their own mappings, and 400 and 405 both give ERROR_BAD_REQUEST;
     * any other code, such as 404 or 500, falls back to ERROR_SERVICE_NOT_FOUND.
     */
    private static ContentDiscovery.Error errorFromCode(int code) {

        ContentDiscovery.Error error = ContentDiscovery.Error.ERROR_SERVICE_NOT_FOUND;

        switch (code) {

            case 400:                                      // wrong request parameter

                error = ContentDiscovery.Error.ERROR_BAD_REQUEST;
                break;

            case 405:                                      // method not allowed for this request

                error = ContentDiscovery.Error.ERROR_BAD_REQUEST;
                break;

            case 502:                                      // bad gateway

                error = ContentDiscovery.Error.ERROR_CONNECTION_ERROR;
                break;
        }

        return error;
    }
}
