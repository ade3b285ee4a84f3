package aero.panasonic.inflight.services.user.v2.profile;

import aero.panasonic.inflight.services.user.v2.Sync;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Profile class stores a user's first, middle and last names, prefix, suffix and gender.
 */

public class Profile extends Sync{

  private String firstName;
  private String gender;
  private String lastName;
  private String middleName;
  private String prefix;
  private String suffix;

  public Profile() {
  }

  /**
   * optString yields an empty string for missing keys, so fields absent from the JSON become ""
   * rather than null. A null jsonObject throws here.
   */
  public Profile( JSONObject jsonObject ) {
    firstName = jsonObject.optString( "first_name" );
    middleName = jsonObject.optString( "middle_name" );
    lastName = jsonObject.optString( "last_name" );
    prefix = jsonObject.optString( "prefix" );
    suffix = jsonObject.optString( "suffix" );
    gender = jsonObject.optString( "gender" );
  }

  /**
   *
   * @return First name of the user
   */
  public String getFirstName() {
    return firstName;
  }

  /**
   *
   * @return Gender of the user
   */
  public String getGender() {
    return gender;
  }

  /**
   *
   * @return Last name of the user
   */
  public String getLastName() {
    return lastName;
  }

  /**
   *
   * @return Middle name of the user
   */
  public String getMiddleName() {
    return middleName;
  }

  /**
   *
   * @return Prefix/salutation the user uses e.g. Mr, Mrs, Ms etc.
   */
  public String getPrefix() {
    return prefix;
  }

  /**
   *
   * @return Suffix of the user's name
   */
  public String getSuffix() {
    return suffix;
  }

  /**
   *
   * @param firstName First name of the user
   */
  public void setFirstName( String firstName ) {
    this.firstName = firstName;
  }

  /**
   *
   * @param gender Gender of the user
   */
  public void setGender( String gender ) {
    this.gender = gender;
  }

  /**
   *
   * @param lastName Last name of the user
   */
  public void setLastName( String lastName ) {
    this.lastName = lastName;
  }

  /**
   *
   * @param middleName Middle name of the user
   */
  public void setMiddleName( String middleName ) {
    this.middleName = middleName;
  }

  /**
   *
   * @param prefix Prefix/salutation the user uses e.g. Mr, Mrs, Ms etc.
   */
  public void setPrefix( String prefix ) {
    this.prefix = prefix;
  }

  /**
   *
   * @param suffix Suffix of the user's name
   */
  public void setSuffix( String suffix ) {
    this.suffix = suffix;
  }

  /**
   * The output nests under "user_profile", e.g. {"user_profile": {"first_name": "A", ...}}. The
   * keys match those read by the JSON constructor, so the object round-trips.
   */
  protected JSONObject toJson() {
    JSONObject profile = new JSONObject();
    JSONObject json = new JSONObject();

    try {
      // Fields left null, as after the no-arg constructor, are removed by put, while "" values
      // from the JSON constructor are written as "".
      profile.put( "first_name", firstName );
      profile.put( "middle_name", middleName );
      profile.put( "last_name", lastName );
      profile.put( "prefix", prefix );
      profile.put( "suffix", suffix );
      profile.put( "gender", gender );

      json.put( "user_profile", profile );
    } catch ( JSONException e ) {
      // On a JSON error the trace is printed and the partly filled object is still returned.
      e.printStackTrace();
    }

    return json;
  }
}
