/*
 * Copies every top-level key of a JSON object into a string-to-string map. The inherited asset
 * name is returned as its URL, and equality is left to BaseAsset.
 */
package aero.panasonic.inflight.services.shellapp;

import aero.panasonic.inflight.services.utils.Log;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

class AssetLanguageNames extends BaseAsset {

    private HashMap<String, String>map; 

	private static final String TAG = "s";
	
	/** The label the skin gives these language names: the asset's name. */
	public final String getUrl() {
		return getName();
	}

	public final HashMap<String, String> getMap() {
		return map;
	}

	@Override
	public boolean equals(Object obj) {
		return super.equals(obj);
	}

	@Override
	public String toString() {
		return "AssetLanguageNames: map: " + map;
	}

	/**
	 * The map is created before parsing, so getMap never returns null, and a null JSON leaves it
	 * empty. If getString throws JSONException, the loop stops and the entries already read stay
	 * in the map.
	 */
	public AssetLanguageNames(JSONObject json){
		try{
			map = new HashMap<String, String>();
			if(json != null){
				
				Iterator<String>keys = json.keys();
				while( keys.hasNext() ){
				    String key = keys.next();
				    Log.v(TAG, "Key: " + key + ", value: " + json.getString(key) );
				    
				    map.put(key,  json.getString(key));
				}
			}
		}
		catch(JSONException ex){
			Log.e(TAG, "Error occurred while parsing: " + json.toString() + ", error: "  + ex.getMessage());
		}
	}
}
