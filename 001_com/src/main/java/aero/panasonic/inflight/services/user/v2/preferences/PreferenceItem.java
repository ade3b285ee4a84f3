/*
 * Holds one set of interactive preferences and turns it into a JSONObject whose fixed keys come
 * from the Field enum. toJson writes the genre map through genresToJson, then the theme,
 * brightness and language keys, and finally copies every entry of the free-form fields map.
 * Android's org.json removes a key when put is given a null value, so a getter that returns null
 * leaves its key out of the output.
 */
package aero.panasonic.inflight.services.user.v2.preferences;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds a set of interactive preferences and serializes them to JSON.
 */

public class PreferenceItem {

  private String         parentalControlRating = "";
  private Map< String, List< String > > genres = new HashMap<>();
  private int            brightness            = 50;
  private Map<String, Object> fields           = new HashMap<>();

  /**
   * Package-private, so only code in this package can create items.
   */
  PreferenceItem() {
    genres = new HashMap< String, List< String > >();
  }

  /**
   * Builds one JSON array per genre type, e.g. {movie=[Drama, Comedy]} becomes
   * {"movie":["Drama","Comedy"]}. A JSONException on one key is printed and that key skipped, so
   * the other types still come through.
   */
  private static JSONObject genresToJson( Map< String, List< String > > genres ) {
    JSONObject genreJson = new JSONObject();
    for ( String genreType : genres.keySet() ) {
      JSONArray json = new JSONArray( genres.get( genreType ) );
      try {
        genreJson.put( genreType, json );
      } catch ( JSONException e ) {
        e.printStackTrace();
      }
    }
    return genreJson;
  }

  /**
   * Returns null for any key not present in the fields map.
   */
  public Object getField( String key ) {
    return this.fields.get( key );
  }

  /**
   * Returns the live map, so changes the caller makes show up in the next toJson.
   */
  public Map< String, List< String > > getGenres() {
    return genres;
  }

  public Integer getInteractiveBrightness() {
    return null;
  }

  public String getInteractiveTheme() {
    return null;
  }

  public String getLanguage() {
    return null;
  }

  public String getParentalControlRating() {
    return this.parentalControlRating;
  }

  public String getSoundtrackLanguage() {
    return null;
  }

  public String getSubtitleLanguage() {
    return null;
  }

  protected JSONObject toJson() {
    JSONObject json = new JSONObject();
    try {
      json.put( Field.GENRE.getName(), genresToJson( getGenres() ) );
      json.put( Field.INTERACTIVE_THEME.getName(), getInteractiveTheme() );
      json.put( Field.INTERACTIVE_BRIGHTNESS.getName(), getInteractiveBrightness() );
      json.put( Field.INTERACTIVE_LANGUAGE.getName(), getLanguage() );
      json.put( Field.SOUNDTRACK_LANGUAGE.getName(), getSoundtrackLanguage() );
      json.put( Field.SUBTITLE_LANGUAGE.getName(), getSubtitleLanguage() );
      // Extra fields are written last, so an entry whose key matches a fixed key such as "genre"
      // overwrites that value.
      for ( String key : fields.keySet() ) {
        json.put( key, fields.get( key ) );
      }
    } catch ( JSONException e ) {
      e.printStackTrace();
    }
    return json;
  }

  /**
   * JSON key names for each preference. PARENTAL_CONTROL_RATING is camelCase, while the others use
   * underscores.
   */
  public enum Field {
    INTERACTIVE_THEME( "interactive_theme" ),
    INTERACTIVE_BRIGHTNESS( "interactive_brightness" ),
    INTERACTIVE_LANGUAGE( "interactive_language" ),
    SUBTITLE_LANGUAGE( "subtitle_language" ),
    SOUNDTRACK_LANGUAGE( "soundtrack_language" ),
    GENRE( "genre" ),
    PARENTAL_CONTROL_RATING( "parentalControlRating" );

    private final String name;

    private Field( String name ) {
      this.name = name;
    }

    public final String getName() {
      return name;
    }
  }

}
