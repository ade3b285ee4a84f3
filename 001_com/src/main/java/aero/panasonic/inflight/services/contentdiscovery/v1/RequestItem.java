/*
 * Builds and runs a content-discovery query for media items of one content type, narrowed by tag
 * name/value pairs, and turns replies into Item lists. The setters fill the request before it
 * runs. executeAsync and executeSync then pick the route by controller type: the base class path
 * for ContentdiscoveryController, or, for SeatContentdiscoveryController, either the controller's
 * request path or its local-database path. On the request routes, toParcelable packs the fields
 * for the service, getBsonData builds the tag query bytes through the seat controller, and
 * parseBsonData or parseJsonObject convert the reply. queryItems reads items directly from the
 * media SQLite database.
 */
package aero.panasonic.inflight.services.contentdiscovery.v1;

import aero.panasonic.inflight.services.common.v2.PagingOption;
import aero.panasonic.inflight.services.contentdiscovery.v1.bson.BsonValue;
import aero.panasonic.inflight.services.contentdiscovery.v1.data.Item;
import aero.panasonic.inflight.services.contentdiscovery.v1.data.SortOrder;
import aero.panasonic.inflight.services.contentdiscovery.v1.data.Utils;
import aero.panasonic.inflight.services.ifedataservice.aidl.ContentDiscoveryRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RequestItem extends RequestBase<Item> {
    private static final String TAG = RequestItem.class.getSimpleName();

    private String contentType = "media.*";
    private Map<String, String> tags;
    private Set<Integer> imageSizeSelectors;
    private Set<String> imageResolutions;
    private String orderBy;
    /**
     * Defaults to ascending. toParcelable sends its lowercased name, so it must not be set to null
     * before the request is built.
     */
    private SortOrder sortOrder = SortOrder.ASCENDING;
    private PagingOption pagination;
    private Set<String> requestedFields;

    RequestItem(ContentdiscoveryControllerBase controller, String contentType, Map<String, String> tagMap) {
        super(controller);
        this.contentType = contentType;
        tags = tagMap;
        // Starts at offset 0 with a page size of 150, so toParcelable can read paging even if
        // setPagination is never called; passing null to setPagination would make toParcelable
        // throw.
        pagination = new PagingOption(0, 150);

    }
    /**
     * Reads items from the local media database without sending any request. One joined query
     * fetches media rows with their localized text, parent aggregate and trailer, limited by the
     * fixed category and id values in its WHERE clause. Each row becomes an Item. The soundtrack,
     * subtitle and child media lookups then run for each item against the same open database,
     * which is why the database is closed only after that loop. The items are wrapped in a
     * ParseResult, and with no matching rows the list is empty.
     */
    static ParseResult queryItems(MediaDataDatabase dbref){
        dbref.open();
        SQLiteDatabase db = dbref.getReadableDatabase();
        String selectquery ="select media.mid as mid, media.media_uri as media_uri, aggregates.aggregate_parentmid as parent_mid," +
                "media.contenttype as contenttype, v_media.title as title, v_media.genre as genre, v_media.short_title as short_title, v_media.short_description as short_description, v_media.description as description, v_media.director as director," +
                "v_media.artist as artist,v_media.review as review,v_media.country as countryorigin,media.rating as rating,media.duration as duration, media.child_count as child_media_count ,v_media.year as year,v_media.critic_score as critic_score,v_media.people_score as people_score,media_labels.trailer_mid as trailer_content_uri from " +
                "media,categorymedia,v_media left join aggregates on  aggregates.aggregate_mid=media.mid left join media_labels on media_labels.mid=media.mid where categorymedia.cid=1100 and " +
                "media.mid=categorymedia.mid and v_media.mid=media.mid and v_media.lid=1 and media_labels.label_lid=1;";
        Cursor cursor = db.rawQuery(selectquery, null);
        List<Item> items = new ArrayList<Item>();
        Item item;
        Log.d(TAG, "cursor.getCount()="+cursor.getCount());

        if (cursor!= null && cursor.moveToFirst()){
            do{
                item = Utils.DbHandler.createItemfromCursor(cursor);
                items.add(item);
            }while (cursor.moveToNext());
        }
        // The cursor is released before the per-item lookups, which are handed db directly.
        cursor.close();
        if(!items.isEmpty()){
            for(Item l_item: items){
                Utils.DbHandler.getSoundtrackfromDb(l_item,db);
                Utils.DbHandler.getSubtitlefromDb(l_item,db);
                Utils.DbHandler.getChildMediafromDb(l_item,db);
            }
        }
        db.close();
        dbref.closeDatabase();
        ParseResult parseResult = new ParseResult<>();
        parseResult.items = items;
        return parseResult;
    }
    @Override
    public void executeAsync(ContentDiscovery.Listener<Item> listener) {
        // With a seat controller and content type "db" (any case), the local media database is
        // read instead of sending a request. Controllers of any other type do nothing.
        if (mController instanceof ContentdiscoveryController) {
            super.executeAsync(listener);
        } else if(mController instanceof SeatContentdiscoveryController) {

            if(!this.contentType.equalsIgnoreCase("db"))
            {
                ((SeatContentdiscoveryController)mController).requestItemsAsync(listener, this);
            }
            else
            {
                ((SeatContentdiscoveryController)mController).requestItemsFromDbAsync(listener, this);
            }

        }
    }

    @Override
    public List<Item> executeSync() throws ContentDiscovery.Exception {
        // Same routing as executeAsync, but blocking. A controller of neither type yields null
        // rather than an exception.
        if (mController instanceof ContentdiscoveryController) {
            return super.executeSync();
        } if(mController instanceof SeatContentdiscoveryController) {
            if(this.contentType.equalsIgnoreCase("db")){
                return  ((SeatContentdiscoveryController)mController).getItemsFromDb(this);
            }
            else{
                return  ((SeatContentdiscoveryController)mController).executeRequestSync((RequestBase)this);
            }
        } else {
            return null;
        }
     }

    @Override
    protected ContentDiscoveryRequestParcelable toParcelable() {
        ContentDiscoveryRequestParcelable parcelable = new ContentDiscoveryRequestParcelable(RequestType.REQUEST_CD_ITEM,mSeatClass);
        parcelable.setContentType(contentType);
        parcelable.setRequestedFields(stringSetAsString(requestedFields));
        parcelable.setTags(hashMapAsString(tags));
        parcelable.setImageSizeSelector(integerSetAsString(imageSizeSelectors));
        parcelable.setImageResolution(stringSetAsString(imageResolutions));
        parcelable.setOrderBy(orderBy);
        // Locale.ROOT keeps the lowercase mapping independent of the device locale, so ASCENDING
        // becomes "ascending" even under a Turkish locale.
        parcelable.setSortOrder(sortOrder.name().toLowerCase(Locale.ROOT));
        parcelable.setLang(mLangCode);
        parcelable.setStartOffset(pagination.getStartOffset());
        parcelable.setPageSize(pagination.getPageSize());
        return parcelable;
    }

    /**
     * Splits the tag map into two parallel arrays, names and values, in the map's key iteration
     * order, so index i of one matches index i of the other; {genre=drama} gives tn=[genre] and
     * tv=[drama]. With no tags it returns null and no tag query is built. The cast requires the
     * controller to be a SeatContentdiscoveryController.
     */
    @Override
    protected byte[] getBsonData() {
        if(tags != null && !tags.isEmpty()) {

            String[] tn = tags.keySet().toArray(new String[0]);
            String tv[] = new String[tn.length];
            int p = 0;
            for(String k: tn)
                tv[p++] = tags.get(k);

             return ((SeatContentdiscoveryController)mController).getItemssbyTag(contentType, mLangCode, mSeatClass, tn, tv);
            }
        else {
             return null;
        }
    }
    @Override
    protected ParseResult parseBsonData(BsonValue data,String token) {
        ParseResult parseResult;

        parseResult = BsonResponseParser.getInstance().parseItems(data, mLangCode);

        return parseResult;

    }
    @Override
    protected List<Item> parseJsonObject(JSONObject responseJson) throws JSONException {
        InstanceHolder.getInstance();

        // A reply without a "data" array makes optJSONArray return null, and that null is passed
        // to the converter as is.
        JSONArray jsonArray = responseJson.optJSONArray("data");
        return Utils.JsonConverter.convertJSONArraytoObjectList(jsonArray,
                Utils.DataType.TYPE_ITEM, Item.class, mLangCode);
    }

    public void setImageResolutions(Set<String> imageResolutions) {
        this.imageResolutions = imageResolutions;
    }

    public void setImageSizeSelectors(Set<Integer> imageSizeSelectors) {
        this.imageSizeSelectors = imageSizeSelectors;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public void setPagination(PagingOption pagination) {
        this.pagination = pagination;
    }

    public void setRequestedFields(Set<String> requestedFields) {
        this.requestedFields = requestedFields;
    }

    public void setSeatClass(String mSeatClass) {
        this.mSeatClass = mSeatClass;
    }

    public void setSortOrder(SortOrder sortOrder) {
        this.sortOrder = sortOrder;
    }

    public Map<String, String> getTagMap( ) {
        return tags;
    }

    /**
     * Throws NullPointerException when the request was built with a null tag map.
     */
    public String[] getTagNames() {
        return  tags.keySet().toArray(new String[0]);
    }
}
