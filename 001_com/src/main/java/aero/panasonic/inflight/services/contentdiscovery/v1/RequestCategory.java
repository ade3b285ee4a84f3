/*
 * Requests the category tree for one content type. The setter values are flattened into a
 * REQUEST_CD_CATEGORY parcelable that asks for the "flat" format. The flat JSON list that comes
 * back is rebuilt into a tree: entries whose parent id is "-1" become roots, and the rest are
 * attached below them by Utils.populateSubCategories. With a seat controller, the same content
 * name, root and language go to getCategories, and the BSON reply is parsed by BsonResponseParser.
 */
package aero.panasonic.inflight.services.contentdiscovery.v1;

import aero.panasonic.inflight.services.contentdiscovery.v1.bson.BsonValue;
import aero.panasonic.inflight.services.contentdiscovery.v1.data.Category;
import aero.panasonic.inflight.services.contentdiscovery.v1.data.Utils;
import aero.panasonic.inflight.services.ifedataservice.aidl.ContentDiscoveryRequestParcelable;
import aero.panasonic.inflight.services.utils.RequestType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request object for the process of searching the categories of the specified content
 */
public class RequestCategory extends RequestBase<Category> {

    private String contentName;
    private String languageCode;
    private String categoryRoot;
    private String[] requestedFields;
    private Set<Integer> imageSizeSelectors;
    private Set<String> imageResolutions;

    /**
     * The "media" default is overwritten by typeSelector at once. languageCode comes from the
     * controller's mLanguageCode. The empty array and sets make toParcelable send "" for each list
     * value until a setter fills it.
     */
    RequestCategory(ContentdiscoveryControllerBase controller, String typeSelector) {
        super(controller);

        contentName = "media";
        languageCode = "";
        categoryRoot = "";
        requestedFields = new String[0];
        imageSizeSelectors = new HashSet<>();
        imageResolutions = new HashSet<>();

        contentName = typeSelector;
        languageCode = controller.mLanguageCode;
    }

    public void setCategoryRoot(String categoryId) {
        categoryRoot = categoryId;
    }

    /**
     * A null argument is ignored and keeps the previous fields. The array order follows the set's
     * iterator.
     */
    public void setRequestedFields(Set<String> fields) {
        if (fields != null) {
            requestedFields = fields.toArray(new String[fields.size()]);
        }
    }

    /**
     * Stored by reference. A null set is accepted and turned into "" by integerSetAsString.
     */
    public void setImageSizeSelectors(Set<Integer> imageSelector) {
        imageSizeSelectors = imageSelector;
    }

    /**
     * Stored by reference. A null set is accepted and turned into "" by stringSetAsString.
     */
    public void setImageResolutions(Set<String> resolution) {
        imageResolutions = resolution;
    }

    /**
     * Send an asynchronous request to ContentDiscovery WEB API and return control right away.
     * Client will receive the result of request by triggering public callback method in the Listener object
     *
     * @param listener a reference to the object which will be used for callback
     *
     * {@link ContentDiscovery.Listener}
     */
    @Override
    public void executeAsync(ContentDiscovery.Listener<Category> listener) {
        super.executeAsync(listener);
    }

    @Override
    public List<Category> executeSync() throws ContentDiscovery.Exception{
        return super.executeSync();
    }

    /**
     * Each entry is built with the languageCode captured at construction. A missing "data" array
     * yields an empty list, not null. Entries that share an id overwrite each other in the map.
     * For example, [{id 1, parent -1}, {id 2, parent 1}] gives roots [1] and a map {2}, and
     * category 2 is then attached under category 1.
     */
    @Override
    protected List<Category> parseJsonObject(JSONObject data)
            throws JSONException {

        // Called only for its effect; the returned instance is not used.
        InstanceHolder.getInstance();
        JSONArray jsonArray = data.optJSONArray("data");
        String languagecode = languageCode;
        Map<String,Category> categoryMap = new HashMap<String,Category>();
        List<Category> topLevel = new ArrayList<Category>();
        int totalArrays = jsonArray == null ? 0 : jsonArray.length();
        for(int key =0; key < totalArrays; key++){
            JSONObject categoryJson = jsonArray.getJSONObject(key);
            Category category = new Category(categoryJson, languagecode);
            if(category.getParentId().equals("-1")){
                topLevel.add(category);
            }else {
                categoryMap.put(category.getId() ,category);
            }
        }

        Iterator<Category> itr = topLevel.iterator();
        while(itr.hasNext()){
            Category subcategory = itr.next();
            Utils.populateSubCategories(subcategory, categoryMap);
        }
        return topLevel;

    }

    @Override
    protected ContentDiscoveryRequestParcelable toParcelable() {
        ContentDiscoveryRequestParcelable parcelable;
        parcelable = new ContentDiscoveryRequestParcelable(RequestType.REQUEST_CD_CATEGORY, mSeatClass);

        parcelable.setContentName(contentName);
        parcelable.setRootCategory(categoryRoot);
        // A flat list is requested because parseJsonObject rebuilds the hierarchy itself from
        // parent ids.
        parcelable.setFormat("flat");
        parcelable.setRequestedFields(stringArrayAsString(requestedFields));
        // The image size value keeps a trailing comma; for example, {1, 2} is sent as "1,2,".
        parcelable.setImageSizeSelector(integerSetAsString(imageSizeSelectors));
        parcelable.setImageResolution(stringSetAsString(imageResolutions));

        return parcelable;
    }

    @Override
    protected byte[] getBsonData() {
        // Valid only when mController is a SeatContentdiscoveryController; with any other
        // controller the cast throws ClassCastException.
        return ((SeatContentdiscoveryController)mController)
                .getCategories(contentName, categoryRoot, languageCode);
    }

    @Override
    protected ParseResult parseBsonData(BsonValue bsonValue, String languagecode) {
        // Passes the base class's mLangCode, taken from controller.getLanguage(), rather than the
        // parameter or languageCode.
        return BsonResponseParser.getInstance().parseCategories(bsonValue, mLangCode);
    }

    public void setSeatClass(String seatclass){
            mSeatClass = seatclass;
    }
}
