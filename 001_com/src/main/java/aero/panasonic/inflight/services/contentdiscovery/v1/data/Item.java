/*
 * Holds one content entry read from one of three sources (a JSON object, a BSON value or a SQLite
 * cursor row) and exposes its fields through getters and string lookups. Each constructor copies
 * the keys it knows into typed fields. The JSON and BSON paths resolve localized text for the
 * requested language and also build child items, soundtracks, subtitles, images and purchase
 * options. getField and getFieldbyName turn a field into a string and fall back to the raw JSON or
 * BSON source for keys that have no typed field. Only items built from a cursor keep the row's
 * mid, which loadSoundtracks and loadSubtitles splice into their queries to attach related rows
 * after construction.
 */
package aero.panasonic.inflight.services.contentdiscovery.v1.data;

import aero.panasonic.inflight.services.common.v2.Soundtrack;
import aero.panasonic.inflight.services.common.v2.Subtitle;
import aero.panasonic.inflight.services.contentdiscovery.v1.bson.BsonValue;
import aero.panasonic.inflight.services.image.v2.ImageInfo;
import aero.panasonic.inflight.services.utils.Log;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A single piece of content.
 */

@SuppressWarnings("WeakerAccess")
public class Item extends ContentDiscoveryData
{
    private static final String TAG = Item.class.getSimpleName();

    /**
     * Each constant carries the lowercase key used to read JSON and BSON sources and passed to
     * lookupString. getFieldbyName matches the constant names such as TITLE, not these keys.
     */
    public enum Field
    {
        ACTOR("actor"),
        ARTIST("artist"),
        ATTRIBUTES("attributes"),
        CHILD_MEDIA_COUNT("child_media_count"),
        CHILDREN("children"),
        CONTENT_URI("content_uri"),
        CONTENT_TYPE("content_type"),
        COUNTRYORIGIN("countryorigin"),
        CRITIC_SCORE("critic_score"),
        DESCRIPTION("description"),
        DIRECTOR("director"),
        DURATION("duration"),
        GENRE("genre"),
        IMAGES("images"),
        KEY_TYPE("key_type"),
        /**
         * The key here is parent_content_uri, so the constant's name lowercased would not find it.
         * TRAILER_MEDIA_URI likewise reads trailer_content_uri.
         */
        PARENT_MEDIA_URI("parent_content_uri"),
        PEOPLESCORE("peoplescore"),
        PURCHASE_OPTIONS("purchase_options"),
        RATING("rating"),
        RATING_DESCRIPTION("rating_description"),
        REVIEW("review"),
        SHORT_TITLE("short_title"),
        SHORT_DESCRIPTION("short_description"),
        SOUNDTRACKS("soundtracks"),
        SUBTITLES("subtitles"),
        TITLE("title"),
        TRAILER_MEDIA_URI("trailer_content_uri"),
        YEAR("year");

        private final String name;

        Field(String name)
        {
            this.name = name;
        }

        /**
         * This key, not name(), is what the constructors, the Cursor column lookups for later
         * columns, and the default branch of getField pass on.
         */
        public final String getName()
        {
            return this.name;
        }
    }

    /**
     * Set only by the JSON constructor. toString returns its text, and lookupString reads it
     * before bsonSource.
     */
    private JSONObject jsonObject;
    /**
     * Set only by the BSON constructor. lookupString falls back to it when jsonObject is null.
     */
    private BsonValue bsonSource;

    private String mediaUri;
    /**
     * Set only by the Cursor constructor. loadSoundtracks, loadSubtitles and loadAggregates build
     * their SQL from it, so they depend on an item that came from a database row.
     */
    private String mid; //db field
    private String parentMediaUri;
    private String contentType;
    private String title;
    private String genre;
    private String shortTitle;
    private String shortDescription;
    private String description;
    private String director;
    private String actor;
    private String review;
    private String countryOrigin;
    private String artist;
    private String ratingDescription;
    private String duration;
    private String keyType;

    /**
     * Stays null when the source has no such key. In the JSON path optDouble gives NaN for a key
     * that is present but not numeric.
     */
    private Double criticScore;

    private Double peopleScore;
    private String trailerMediaUri;
    /**
     * In the JSON path optInt gives 0 for a missing key, so rating, year and childMediaCount are
     * never null there. The BSON and Cursor paths leave them null when the key or column is
     * absent.
     */
    private Integer rating;

    private JSONObject attributes;

    private Integer year;

    /**
     * Null unless a constructor saw a positive childMediaCount; the Cursor path never fills it.
     */
    private List<Item> children;

    private List<Soundtrack> soundtracks;

    private List<Subtitle> subtitles;

    private List<ImageInfo> images;

    private PurchaseOptions purchaseOptions;

    /**
     * Becomes true only when a constructor builds children from the source. hasChildren reports
     * this flag, not the size of the list.
     */
    private boolean childrenLoaded = false;
    private Integer childMediaCount;

    public String getActor()
    {
        return this.actor;
    }

    public String getArtist()
    {
        return this.artist;
    }

    public JSONObject getAttributes()
    {
        return this.attributes;
    }

    public Integer getChildMediaCount()
    {
        return this.childMediaCount;
    }

    public List<Item> getChildren()
    {
        return this.children;
    }

    public String getConentType()
    {
        return this.contentType;
    }

    public String getCountryorigin()
    {
        return this.countryOrigin;
    }

    public Double getCriticScore()
    {
        return this.criticScore;
    }

    public String getDescription()
    {
        return this.description;
    }

    public String getDirector()
    {
        return this.director;
    }

    public String getDuration()
    {
        return this.duration;
    }

    /**
     * Turns one Field into text. String fields pass through as stored and may be null or "".
     * Numeric and object fields give "" when null. List fields join each element's toString() with
     * no separator. CHILDREN and IMAGES have no case, so they reach the default branch and are
     * read raw from the source.
     */
    public String getField(Item.Field field)
    {
        String tempstring = "";
        // The empty string returned for any null numeric or object value, so callers cannot tell a
        // missing number from an empty one.
        String tempstringnull = "";

        switch (field)
        {
            case CONTENT_URI:
                tempstring = getMediaUri();
                break;
            case PARENT_MEDIA_URI:
                tempstring = getParentMediaUri();
                break;
            case CONTENT_TYPE:
                tempstring = getConentType();
                break;
            case TITLE:
                tempstring = getTitle();
                break;
            // An item built from JSON that lacks year holds 0 here, so this branch yields "0"
            // rather than "".
            case YEAR:
                if (getYear() == null)
                {
                    tempstring = tempstringnull;
                }
                else
                    {
                        tempstring = Integer.toString(getYear());
                    }
                break;
            case GENRE:
                tempstring = getGenre();
                break;
            case SHORT_TITLE:
                tempstring = getShortTitle();
                break;
            case DESCRIPTION:
                tempstring = getDescription();
                break;
            case SHORT_DESCRIPTION:
                tempstring = getShortDescription();
                break;
            // A stored 7.5 becomes "7.5". Null appears only when the JSON key was absent or the
            // BSON key or cursor column was missing.
            case CRITIC_SCORE:
                if (getCriticScore() == null)
                {
                    tempstring = tempstringnull;
                }
                else
                    {
                        tempstring = Double.toString(getCriticScore());
                    }
                break;
            case DIRECTOR:
                tempstring = getDirector();
                break;
            case ACTOR:
                tempstring = getActor();
                break;
            case REVIEW:
                tempstring = getReview();
                break;
            case COUNTRYORIGIN:
                tempstring = getCountryorigin();
                break;
            case PEOPLESCORE:
                if (getPeopleScore() == null)
                {
                    tempstring = tempstringnull;
                }
                else
                    {
                        tempstring = Double.toString(getPeopleScore());
                    }
                break;
            case TRAILER_MEDIA_URI:
                tempstring = getTrailerMediaUri();
                break;
            case ARTIST:
                tempstring = getArtist();
                break;
            // JSONObject.toString gives compact JSON text of the attributes object; only the JSON
            // path ever sets it.
            case ATTRIBUTES:
                if (getAttributes() == null)
                {
                    tempstring = tempstringnull;
                }
                else
                    {
                        tempstring = getAttributes().toString();
                    }
                break;
            // The Integer rating is widened to double before formatting, so a rating of 5 becomes
            // "5.0".
            case RATING:
                if (getRating() == null)
                {
                    tempstring = tempstringnull;
                }
                else
                    {
                        tempstring = Double.toString(getRating());
                    }
                break;
            case RATING_DESCRIPTION:
                tempstring = getRatingDescription();
                break;
            case DURATION:
                tempstring = getDuration();
                break;
            // In the JSON path a missing count is 0 and gives "0"; in the other paths a missing
            // count gives "".
            case CHILD_MEDIA_COUNT:
                if (getChildMediaCount() == null)
                {
                    tempstring = tempstringnull;
                }
                else
                    {
                        tempstring = Integer.toString(getChildMediaCount());
                    }
                break;
            case KEY_TYPE:
                tempstring = getKeyType();
                break;
            case SOUNDTRACKS:
                // A null or empty list gives "", and two soundtracks give their two toString()
                // texts back to back.
                List<Soundtrack> soundtrackList = getSoundtracks();
                StringBuilder sb = new StringBuilder();

                if ((soundtrackList != null) && !soundtrackList.isEmpty())
                {
                    for (Soundtrack soundtrack : soundtrackList)
                    {
                        sb.append(soundtrack.toString());
                    }
                }
                tempstring = sb.toString();
                break;

            case SUBTITLES: {
                tempstring = subtitlesText();
                break;
            }

            // Only the JSON and BSON constructors can set purchase options, so a cursor-built item
            // always gets "" here.
            case PURCHASE_OPTIONS:
                if (getPurchaseOptions() == null)
                {
                    tempstring = tempstringnull;
                }
                else
                    {
                        tempstring = getPurchaseOptions().toString();
                    }
                break;
            // Reached only by CHILDREN and IMAGES. For a JSON item this returns the raw array text
            // or "", and for a cursor-built item it returns null.
            default:
                tempstring = lookupString(field.getName());
                break;
        }
        return tempstring;
    }

    /**
     * Uses the same joining as the SOUNDTRACKS case. It never returns null, and a null or empty
     * list gives "".
     */
    @NonNull
    private String subtitlesText()
    {
        List<Subtitle> subtitleList = getSubtitles();
        StringBuilder sb = new StringBuilder();

        if ((subtitleList != null) && !subtitleList.isEmpty())
        {
            for (Subtitle subtitle : subtitleList)
            {
                sb.append(subtitle.toString());
            }
        }
        return sb.toString();
    }

    /**
     * valueOf needs the exact constant name. "TITLE" goes through getField and returns the
     * localized typed value, while "title" or an unknown name throws IllegalArgumentException and
     * is read raw by lookupString. A null name throws NullPointerException from valueOf, which
     * this catch does not handle.
     */
    public String getFieldbyName(String name)
    {
        String tempstring = "";
        try
        {
            tempstring = getField(Item.Field.valueOf(name));
        } catch (IllegalArgumentException ex)
            {
                tempstring = lookupString(name);
            }
        return tempstring;
    }

    public String getGenre()
    {
        return this.genre;
    }

    public List<ImageInfo> getImages()
    {
        return this.images;
    }

    /**
     * Builds a new list on each call. The result is empty when images is null or nothing matches.
     * loadImages tags poster groups with type 2 and every other group with 1.
     */
    public List<ImageInfo> getImagesbyType(int type)
    {
        List<ImageInfo> returnlist = new ArrayList<>();

        if (images != null)
        {
            for (ImageInfo imageInfo : images)
            {
                if (imageInfo.getType() == type)
                {
                    returnlist.add(imageInfo);
                }
            }
        }
        return returnlist;
    }

    public String getKeyType()
    {
        return this.keyType;
    }

    public String getMediaUri()
    {
        return this.mediaUri;
    }

    public String getParentMediaUri()
    {
        return this.parentMediaUri;
    }

    public Double getPeopleScore()
    {
        return this.peopleScore;
    }

    public PurchaseOptions getPurchaseOptions()
    {
        return this.purchaseOptions;
    }

    public Integer getRating()
    {
        return this.rating;
    }

    public String getRatingDescription()
    {
        return this.ratingDescription;
    }

    public String getReview()
    {
        return this.review;
    }

    public String getShortDescription()
    {
        return this.shortDescription;
    }

    public String getShortTitle()
    {
        return this.shortTitle;
    }

    public List<Soundtrack> getSoundtracks()
    {
        return this.soundtracks;
    }

    public List<Subtitle> getSubtitles()
    {
        return this.subtitles;
    }

    public String getTitle()
    {
        return this.title;
    }

    public String getTrailerMediaUri()
    {
        return this.trailerMediaUri;
    }

    public Integer getYear()
    {
        return this.year;
    }

    /**
     * A JSON item with a positive count reports true even if its children array was missing.
     */
    public boolean hasChildren()
    {
        return this.childrenLoaded;
    }

    /**
     * Returns the source JSON text as received, not the typed fields, so localized values appear
     * with all their languages.
     */
    @Override
    public String toString()
    {
        return this.jsonObject.toString();
    }

    /**
     * Copies the language_code, language_iso and language_name columns into a JSON object under
     * the same keys. These are the aliases chosen in the soundtrack and subtitle queries, so
     * Soundtrack and Subtitle can be built from it. A column the cursor lacks is left out of the
     * object.
     */
    private static JSONObject cursorToJson(Cursor cursor)
    {
        String langCode;
        JSONObject json = new JSONObject();
        int index = cursor.getColumnIndex("language_code");

        if (index != -1)
        {
            langCode = cursor.getString(index);
            try
            {
                json.put("language_code", langCode);
            } catch (JSONException ignored)
                {
                    ignored.printStackTrace();
                }
        }
        index = cursor.getColumnIndex("language_iso");
        if (index != -1)
        {
            langCode = cursor.getString(index);
            try
            {
                json.put("language_iso", langCode);
            } catch (JSONException ignored)
                {
                    ignored.printStackTrace();
                }
        }

        index = cursor.getColumnIndex("language_name");
        if (index != -1)
        {
            langCode = cursor.getString(index);
            try
            {
                json.put("language_name", langCode);
            } catch (JSONException ignored)
                {
                    ignored.printStackTrace();
                }
        }

        return json;
    }

    /**
     * Flattens the images array. Each group has a type and an image_files array, and every file
     * becomes its own ImageInfo. images is replaced only when the array exists; otherwise it keeps
     * its earlier value.
     */
    private void loadImages(JSONObject json)
    {
        JSONArray jsonarray = json.optJSONArray(Item.Field.IMAGES.getName());

        if (jsonarray != null)
        {
            images = new ArrayList<>();
            for (int i = 0; i < jsonarray.length(); i++)
            {
                // The try covers a whole group. A non-object group or file ends only that group:
                // files already added stay, and later groups still load.
                try
                {
                    JSONObject jsonobject = jsonarray.getJSONObject(i);
                    // optString gives "" when type is missing, so such a group falls to the else
                    // branch and is tagged 1.
                    String imageType = jsonobject.optString("type");
                    JSONArray imagefilearray = jsonobject.optJSONArray("image_files");
                    if (imagefilearray != null)
                    {
                        for (int j = 0; j < imagefilearray.length(); j++)
                        {
                            JSONObject imagefileobject = imagefilearray.getJSONObject(j);
                            ImageInfo imageInfo = new ImageInfo(imagefileobject);
                            // The match ignores case, so "Posters" and "POSTERS" both give type 2.
                            if (imageType.equalsIgnoreCase("posters"))
                            {
                                imageInfo.setType(2);
                            } else //image is of type images
                                {
                                    imageInfo.setType(1);
                                }
                            images.add(imageInfo);
                        }
                    }
                } catch (JSONException e)
                    {
                        e.printStackTrace();
                    }
            }
        }
    }

    /**
     * The JSON source wins when present, and optString gives "" for a missing key there. Otherwise
     * the BSON source returns the value as a string, or null when the key is missing. A
     * cursor-built item has neither source and always gets null.
     */
    private String lookupString(String name)
    {
        if (jsonObject != null)
        {
            return jsonObject.optString(name);
        }

        if (bsonSource != null)
        {
            BsonValue bson = bsonSource.get(name);
            if (bson != null)
            {
                return bson.asString();
            }
        }

        return null;
    }

    /**
     * Plain string fields use optString and so default to "" when missing. Localized fields go
     * through Utils.JsonConverter.getLangTextValue with lang, and lang is handed down to children,
     * soundtracks and subtitles.
     */
    Item(JSONObject json, String lang)
    {
        super(DataType.TYPE_ITEM);
        this.jsonObject = json;

        this.mediaUri = json.optString(Item.Field.CONTENT_URI.getName());
        this.parentMediaUri = json.optString(Item.Field.PARENT_MEDIA_URI.getName());

        this.contentType = json.optString(Item.Field.CONTENT_TYPE.getName());

        this.title = Utils.JsonConverter.getLangTextValue(Item.Field.TITLE.getName(),
                json,
                lang);
        this.genre = Utils.JsonConverter.getLangTextValue(Item.Field.GENRE.getName(),
                json,
                lang);
        this.shortTitle = Utils.JsonConverter.getLangTextValue(Item.Field.SHORT_TITLE.getName(),
                json,
                lang);
        this.shortDescription = Utils.JsonConverter.getLangTextValue(Item.Field.SHORT_DESCRIPTION.getName(),
                json,
                lang);
        this.description = Utils.JsonConverter.getLangTextValue(Item.Field.DESCRIPTION.getName(),
                json,
                lang);
        this.director = Utils.JsonConverter.getLangTextValue(Item.Field.DIRECTOR.getName(),
                json,
                lang);
        this.actor = Utils.JsonConverter.getLangTextValue(Item.Field.ACTOR.getName(), json, lang);
        this.review = Utils.JsonConverter.getLangTextValue(Item.Field.REVIEW.getName(),
                json,
                lang);
        this.countryOrigin = Utils.JsonConverter.getLangTextValue(
                Item.Field.COUNTRYORIGIN.getName(),
                json,
                lang);
        this.artist = Utils.JsonConverter.getLangTextValue(Item.Field.ARTIST.getName(), json, lang);
        this.ratingDescription = Utils.JsonConverter.getLangTextValue(
                Item.Field.RATING_DESCRIPTION.getName(),
                json,
                lang);

        this.attributes = json.optJSONObject(Item.Field.ATTRIBUTES.getName());

        this.duration = json.optString(Item.Field.DURATION.getName());
        this.keyType = json.optString(Item.Field.KEY_TYPE.getName());
        // optInt yields 0 for a missing or non-numeric count, so the null check below always
        // passes in this path.
        this.childMediaCount = json.optInt(Item.Field.CHILD_MEDIA_COUNT.getName());

        // Children are parsed only for a positive count. For example, a count of 3 reads the
        // children array as Item objects, while a count of 0 leaves children null.
        if ((this.childMediaCount != null) && (this.childMediaCount > 0))
        {
            JSONArray jsonarray = json.optJSONArray(Item.Field.CHILDREN.getName());

            // The flag is set on the count alone, before anything is known about the array.
            this.childrenLoaded = true;
            this.children = Utils.JsonConverter.convertJSONArraytoObjectList(jsonarray,
                    Utils.DataType.TYPE_ITEM,
                    Item.class,
                    lang);
        }

        // convert JSONArray to List<Soundtrack>
        JSONArray jsonarraysoundtracks = json.optJSONArray(Item.Field.SOUNDTRACKS.getName());
        if (jsonarraysoundtracks != null)
        {
            this.soundtracks = Utils.JsonConverter.convertJSONArraytoObjectList(jsonarraysoundtracks,
                    Utils.DataType.TYPE_NONE,
                    Soundtrack.class,
                    lang);
        }

        // convert JSONArray to List<Subtitle>
        JSONArray jsonarraysubtitles = json.optJSONArray(Item.Field.SUBTITLES.getName());
        if (jsonarraysubtitles != null)
        {
            this.subtitles = Utils.JsonConverter.convertJSONArraytoObjectList(jsonarraysubtitles,
                    Utils.DataType.TYPE_NONE,
                    Subtitle.class,
                    lang);
        }

        // A missing year becomes 0, which getField later shows as "0".
        this.year = json.optInt(Item.Field.YEAR.getName());

        // The has check keeps the scores null when their keys are absent, unlike year and rating,
        // which default to 0.
        if (json.has(Item.Field.CRITIC_SCORE.getName()))
        {
            this.criticScore = json.optDouble(Item.Field.CRITIC_SCORE.getName());
        }

        if (json.has(Item.Field.PEOPLESCORE.getName()))
        {
            this.peopleScore = json.optDouble(Item.Field.PEOPLESCORE.getName());
        }
        Log.d(TAG, "criticScore=" + this.criticScore + ";peopleScore=" + peopleScore);

        this.trailerMediaUri = json.optString(Item.Field.TRAILER_MEDIA_URI.getName());

        loadImages(json);

        this.rating = json.optInt(Item.Field.RATING.getName());
        // Purchase options are built only when the key holds a JSON object; any other value leaves
        // the field null.
        JSONObject jsonpomobject = json.optJSONObject(Item.Field.PURCHASE_OPTIONS.getName());
        if (jsonpomobject != null)
        {
            this.purchaseOptions = new PurchaseOptions(jsonpomobject);
        }
    }

    /**
     * Every key is optional here. A missing key leaves its field null, unlike the "" and 0
     * defaults of the JSON path. Localized fields go through Utils.BsonConverter.getLangTextValue
     * with lang.
     */
    Item(BsonValue bson, String lang)
    {
        super(DataType.TYPE_ITEM);
        this.bsonSource = bson;

        BsonValue bsonValue;

        bsonValue = bson.get(Field.CONTENT_URI.getName());
        if (bsonValue != null)
        {
            this.mediaUri = bsonValue.asString();
        }

        bsonValue = bson.get(Field.PARENT_MEDIA_URI.getName());
        if (bsonValue != null)
        {
            this.parentMediaUri = bsonValue.asString();
        }

        bsonValue = bson.get(Field.CONTENT_TYPE.getName());
        if (bsonValue != null)
        {
            this.contentType = bsonValue.asString();
        }

        bsonValue = bson.get(Field.TITLE.getName());
        if (bsonValue != null)
        {
            this.title = Utils.BsonConverter.getLangTextValue(bsonValue, lang);
        }

        bsonValue = bson.get(Field.GENRE.getName());
        if (bsonValue != null)
        {
            this.genre = Utils.BsonConverter.getLangTextValue(bsonValue, lang);
        }

        bsonValue = bson.get(Field.SHORT_TITLE.getName());
        if (bsonValue != null)
        {
            this.shortTitle = Utils.BsonConverter.getLangTextValue(bsonValue, lang);
        }

        bsonValue = bson.get(Field.SHORT_DESCRIPTION.getName());
        if (bsonValue != null)
        {
            this.shortDescription = Utils.BsonConverter.getLangTextValue(bsonValue, lang);
        }

        bsonValue = bson.get(Field.DESCRIPTION.getName());
        if (bsonValue != null)
        {
            this.description = Utils.BsonConverter.getLangTextValue(bsonValue, lang);
        }

        bsonValue = bson.get(Field.DIRECTOR.getName());
        if (bsonValue != null)
        {
            this.director = Utils.BsonConverter.getLangTextValue(bsonValue, lang);
        }

        bsonValue = bson.get(Field.ACTOR.getName());
        if (bsonValue != null)
        {
            this.actor = Utils.BsonConverter.getLangTextValue(bsonValue, lang);
        }

        bsonValue = bson.get(Field.REVIEW.getName());
        if (bsonValue != null)
        {
            this.review = Utils.BsonConverter.getLangTextValue(bsonValue, lang);
        }

        bsonValue = bson.get(Field.COUNTRYORIGIN.getName());
        if (bsonValue != null)
        {
            this.countryOrigin = Utils.BsonConverter.getLangTextValue(bsonValue, lang);
        }

        bsonValue = bson.get(Field.ARTIST.getName());
        if (bsonValue != null)
        {
            this.artist = Utils.BsonConverter.getLangTextValue(bsonValue, lang);
        }

        bsonValue = bson.get(Field.RATING_DESCRIPTION.getName());
        if (bsonValue != null)
        {
            this.ratingDescription = Utils.BsonConverter.getLangTextValue(bsonValue, lang);
        }

        bsonValue = bson.get(Field.DURATION.getName());
        if (bsonValue != null)
        {
            this.duration = bsonValue.asString();
        }

        bsonValue = bson.get(Field.KEY_TYPE.getName());
        if (bsonValue != null)
        {
            this.keyType = bsonValue.asString();
        }

        bsonValue = bson.get(Field.CHILD_MEDIA_COUNT.getName());
        if (bsonValue != null)
        {
            this.childMediaCount = bsonValue.asInt();
        }

        // Here childrenLoaded needs both a positive count and a children value present, so a count
        // without the array leaves hasChildren false.
        if ((this.childMediaCount != null) && (this.childMediaCount > 0))
        {
            bsonValue = bson.get(Field.CHILDREN.getName());

            if (bsonValue != null)
            {
                this.childrenLoaded = true;
                this.children = Utils.BsonConverter.convertBSONArraytoObjectList(bsonValue,
                        Utils.DataType.TYPE_ITEM,
                        Item.class,
                        lang);
            }
        }

        bsonValue = bson.get(Field.SOUNDTRACKS.getName());
        if (bsonValue != null)
        {
            this.soundtracks = Utils.BsonConverter.convertBSONArraytoObjectList(bsonValue,
                    Utils.DataType.TYPE_SOUNDTRACK,
                    Soundtrack.class,
                    lang);
        }

        bsonValue = bson.get(Field.SUBTITLES.getName());
        if (bsonValue != null)
        {
            this.subtitles = Utils.BsonConverter.convertBSONArraytoObjectList(bsonValue,
                    Utils.DataType.TYPE_SUBTITLE,
                    Subtitle.class,
                    lang);
        }

        bsonValue = bson.get(Field.YEAR.getName());
        if (bsonValue != null)
        {
            this.year = bsonValue.asInt();
        }

        bsonValue = bson.get(Field.CRITIC_SCORE.getName());
        if (bsonValue != null)
        {
            this.criticScore = bsonValue.asDouble();
        }

        bsonValue = bson.get(Field.PEOPLESCORE.getName());
        if (bsonValue != null)
        {
            this.peopleScore = bsonValue.asDouble();
        }

        bsonValue = bson.get(Field.TRAILER_MEDIA_URI.getName());
        if (bsonValue != null)
        {
            this.trailerMediaUri = bsonValue.asString();
        }

        bsonValue = bson.get(Field.RATING.getName());
        if (bsonValue != null)
        {
            this.rating = bsonValue.asInt();
        }

        // Groups whose type is missing or empty are skipped. Each remaining file goes through
        // createImageInfofromBson with the group's type string, and a null result is dropped, so
        // images can end up empty but not null.
        bsonValue = bson.get(Field.IMAGES.getName());
        if (bsonValue != null)
        {
            this.images = new ArrayList<>();

            for (int i = 0; i < bsonValue.size(); i++)
            {
                BsonValue elemValue = bsonValue.get(i);
                BsonValue imageTypeValue = elemValue.get("type");
                String imageType = "";

                if (imageTypeValue != null)
                {
                    imageType = imageTypeValue.asString();
                }

                if (!imageType.isEmpty())
                {
                    BsonValue imgValue = elemValue.get("image_files");
                    if (imgValue != null)
                    {
                        for (int j = 0; j < imgValue.size(); j++)
                        {
                            ImageInfo imageInfo = Utils.BsonConverter.createImageInfofromBson(imgValue.get(
                                    j) , imageType);
                            if (imageInfo != null)
                            {
                                this.images.add(imageInfo);
                            }
                        }
                    }
                }
            }
        }

        bsonValue = bson.get(Field.PURCHASE_OPTIONS.getName());
        if (bsonValue != null)
        {
            this.purchaseOptions = new PurchaseOptions(bson);
        }
    }

    final void loadAggregates(SQLiteDatabase sqLiteDatabase)
    {
        String sqlString = "select aggregates.aggregate_mid " +
                "from aggregates " +
                "where aggregates.aggregate_parentmid=" + mid +
                ";";

        // the query result is not used
        Cursor aggregatesCursor = sqLiteDatabase.rawQuery(sqlString, null);
        aggregatesCursor.close();
    }

    /**
     * Reads the v_soundtracks rows for this mid with interactive_lid=1, aliasing columns to the
     * keys cursorToJson copies, and appends one Soundtrack per row. An existing list is extended
     * rather than replaced, so calling this twice adds the same rows again.
     */
    final void loadSoundtracks(SQLiteDatabase sqLiteDatabase)
    {
        String sqlString = "select soundtrack_mid as mid," +
                "label_iso as language_iso, " +
                "soundtrack_pid as language_code, " +
                "label_name as language_name from v_soundtracks " +
                "where interactive_lid=1 and soundtrack_mid=" + mid +
                ";";
        Cursor soundtrackCursor = sqLiteDatabase.rawQuery(sqlString, null);

        if (soundtrackCursor != null)
        {
            if (soundtracks == null)
            {
                soundtracks = new ArrayList<>();
            }

            // An empty result makes moveToFirst false, so the list stays empty but non-null.
            if (soundtrackCursor.moveToFirst())
            {
                do
                {
                    JSONObject json = cursorToJson(soundtrackCursor);
                    Soundtrack soundtrack = new Soundtrack(json);
                    soundtracks.add(soundtrack);
                } while (soundtrackCursor.moveToNext());
            }
            soundtrackCursor.close();
        }
    }

    /**
     * Works the same way as loadSoundtracks but over v_subtitles, appending one Subtitle per row
     * to a list it creates when absent.
     */
    final void loadSubtitles(SQLiteDatabase sqLiteDatabase)
    {
        String sqlString = "select subtitle_mid as mid," +
                "label_iso as language_iso, " +
                "subtitle_pid as language_code, " +
                "label_name as language_name from v_subtitles " +
                "where interactive_lid=1 and subtitle_mid=" + mid +
                ";";

        Cursor subtitlesCursor = sqLiteDatabase.rawQuery(sqlString, null);
        if (subtitlesCursor != null)
        {
            if (subtitles == null)
            {
                subtitles = new ArrayList<>();
            }

            if (subtitlesCursor.moveToFirst())
            {
                do
                {
                    JSONObject json = cursorToJson(subtitlesCursor);
                    Subtitle subtitle = new Subtitle(json);
                    subtitles.add(subtitle);
                } while (subtitlesCursor.moveToNext());
            }
            subtitlesCursor.close();
        }
    }

    /**
     * Reads columns by name and skips any the cursor lacks, leaving that field null. This is the
     * only path that sets mid. It does not read children, images, attributes, key type or purchase
     * options. Soundtracks and subtitles come only from the load methods called afterward.
     */
    Item(Cursor cursor)
    {
        super(DataType.TYPE_ITEM);
        int columnIndex;

        // The database column names media_uri and contenttype differ from the content_uri and
        // content_type keys used by the JSON and BSON paths.
        columnIndex = cursor.getColumnIndex("media_uri");
        if (columnIndex != -1)
        {
            this.mediaUri = cursor.getString(columnIndex);
        }
        columnIndex = cursor.getColumnIndex("mid");
        if (columnIndex != -1)
        {
            this.mid = cursor.getString(columnIndex);
        }
        columnIndex = cursor.getColumnIndex("contenttype");
        if (columnIndex != -1)
        {
            this.contentType = cursor.getString(columnIndex);
        }
        columnIndex = cursor.getColumnIndex("title");
        if (columnIndex != -1)
        {
            this.title = cursor.getString(columnIndex);
        }
        columnIndex = cursor.getColumnIndex("genre");
        if (columnIndex != -1)
        {
            this.genre = cursor.getString(columnIndex);
        }
        columnIndex = cursor.getColumnIndex("short_title");
        if (columnIndex != -1)
        {
            this.shortTitle = cursor.getString(columnIndex);
        }
        columnIndex = cursor.getColumnIndex("short_description");
        if (columnIndex != -1)
        {
            this.shortDescription = cursor.getString(columnIndex);
        }
        columnIndex = cursor.getColumnIndex("description");
        if (columnIndex != -1)
        {
            this.description = cursor.getString(columnIndex);
        }
        columnIndex = cursor.getColumnIndex("director");
        if (columnIndex != -1)
        {
            this.director = cursor.getString(columnIndex);
        }
        columnIndex = cursor.getColumnIndex("actor");
        if (columnIndex != -1)
        {
            this.actor = cursor.getString(columnIndex);
        }
        columnIndex = cursor.getColumnIndex("review");
        if (columnIndex != -1)
        {
            this.review = cursor.getString(columnIndex);
        }
        // From here on, columns are looked up by Field keys, so these rows must use the same names
        // as the JSON keys, for example parent_content_uri.
        columnIndex = cursor.getColumnIndex(Item.Field.COUNTRYORIGIN.getName());
        if (columnIndex != -1)
        {
            this.countryOrigin = cursor.getString(columnIndex);
        }

        columnIndex = cursor.getColumnIndex(Field.ARTIST.getName());
        if (columnIndex != -1)
        {
            this.artist = cursor.getString(columnIndex);
        }
        columnIndex = cursor.getColumnIndex(Field.RATING_DESCRIPTION.getName());
        if (columnIndex != -1)
        {
            this.ratingDescription = cursor.getString(columnIndex);
        }
        columnIndex = cursor.getColumnIndex(Field.RATING.getName());
        if (columnIndex != -1)
        {
            // getInt converts the column to a primitive int before boxing, so a present column
            // always yields a non-null rating; year and childMediaCount behave the same way.
            this.rating = cursor.getInt(columnIndex);
        }
        columnIndex = cursor.getColumnIndex(Field.DURATION.getName());
        if (columnIndex != -1)
        {
            this.duration = cursor.getString(columnIndex);
        }
        columnIndex = cursor.getColumnIndex(Field.CHILD_MEDIA_COUNT.getName());
        if (columnIndex != -1)
        {
            this.childMediaCount = cursor.getInt(columnIndex);
        }
        columnIndex = cursor.getColumnIndex(Field.PARENT_MEDIA_URI.getName());
        if (columnIndex != -1)
        {
            this.parentMediaUri = cursor.getString(columnIndex);
        }

        columnIndex = cursor.getColumnIndex(Field.YEAR.getName());
        if (columnIndex != -1)
        {
            this.year = cursor.getInt(columnIndex);
        }

        columnIndex = cursor.getColumnIndex(Field.CRITIC_SCORE.getName());
        if (columnIndex != -1)
        {
            this.criticScore = cursor.getDouble(columnIndex);
        }

        columnIndex = cursor.getColumnIndex(Field.PEOPLESCORE.getName());
        if (columnIndex != -1)
        {
            this.peopleScore = cursor.getDouble(columnIndex);
        }

        columnIndex = cursor.getColumnIndex(Field.TRAILER_MEDIA_URI.getName());
        if (columnIndex != -1)
        {
            this.trailerMediaUri = cursor.getString(columnIndex);
        }
    }

    public List<String> getBundles()
    {
        return null;
    }
}
