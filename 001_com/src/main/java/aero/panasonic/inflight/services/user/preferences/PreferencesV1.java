package aero.panasonic.inflight.services.user.preferences;

import aero.panasonic.inflight.services.utils.FileUtil;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The PreferencesV1 class contains the user's preferred language, subtitle and soundtrack
 * languages, and parental control rating
 *
 */
public class PreferencesV1
{
    private final static String TAG = PreferencesV1.class.getSimpleName();

    /**
     * Fields start empty, so a failed restore leaves the getters returning empty strings, not
     * null.
     */
    private String              parentalControlRating = "";
    private String              language              = "";
    private String              subtitleLanguage      = "";
    private String              soundtrackLanguage    = "";

    /**
     * Expects the flat object with the four keys. Passing toJson() output here sets nothing,
     * because its keys sit under "user_preferences".
     */
    public PreferencesV1(JSONObject jsonPreferences)
    {
        this.fromJson(jsonPreferences);
    }

    /**
     * Restore failures are only logged. The object then keeps its defaults.
     */
    public PreferencesV1(Context context)
    {
        restoreFromDisk(context);
    }

    /**
     * getString throws at the first missing key, so the fields after it keep their old values. If
     * "preferred_language" is absent, the rating is set but none of the three languages are.
     */
    private void fromJson(JSONObject jsonPreferences)
    {
        try
        {
            parentalControlRating = jsonPreferences.getString("preferred_parental_control_rating");
            language              = jsonPreferences.getString("preferred_language");
            subtitleLanguage      = jsonPreferences.getString("preferred_subtitle_language");
            soundtrackLanguage    = jsonPreferences.getString("preferred_soundtrack_language");
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }

    public String getLanguage()
    {
        return language;
    }

    public String getParentalControlRating()
    {
        return parentalControlRating;
    }

    public String getSoundtrackLanguage()
    {
        return soundtrackLanguage;
    }

    public String getSubtitleLanguage()
    {
        return subtitleLanguage;
    }

    /**
     * Populates the object with the data previously saved to disk through saveToDisk(Context).
     *
     * @param context The context used to open the file
     * @return        true if the saved data was read and parsed, false otherwise
     */
    public boolean restoreFromDisk(Context context)
    {
        boolean ret = false;

        FileInputStream preferencesInputStream;
        try
        {
            preferencesInputStream = context.openFileInput("PSCUserPreferences.json");
            JSONObject jPreferences = new JSONObject(FileUtil.inputStreamToString(preferencesInputStream));
            // saveToDisk stores the values wrapped in "user_preferences"
            JSONObject jInner = jPreferences.optJSONObject("user_preferences");
            // Falls back to the top-level object, so a file without the wrapper is still read.
            fromJson(jInner != null ? jInner : jPreferences);
            // True once the file parsed as JSON, even if fromJson stopped at a missing key,
            // because fromJson swallows its own errors.
            ret = true;
        }
        catch (FileNotFoundException e)
        {
            Log.w(TAG, "FileNotFoundException: " +
                    "User preferences file was not found on disk. This method only works if data was previously saved " +
                    "through a succesfull call to " + PreferencesV1.class.getSimpleName() + ".saveToDisk(Context)");
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        return ret;
    }

    /**
     * Saves the data to a private file of the application.
     *
     * @param context The context used to open the file
     */
    public void saveToDisk(Context context)
    {
        OutputStream preferencesOutputStream;
        try
        {
            // Overwrites any earlier file. Write errors are printed and not reported to the
            // caller.
            preferencesOutputStream = context.openFileOutput("PSCUserPreferences.json", Context.MODE_PRIVATE);
            preferencesOutputStream.write(toJson().toString().getBytes());
            preferencesOutputStream.close();
        }
        catch (FileNotFoundException e)
        {
            e.printStackTrace();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Sets the preferred user language
     *
     * @param language   A string containing the language code
     */
    public void setLanguage(String language)
    {
        this.language = language;
    }

    /**
     * Sets the maximum allowable parental control rating
     *
     * @param parentalControlRating a string containing the rating
     */
    public void setParentalControlRating(String parentalControlRating)
    {
        this.parentalControlRating = parentalControlRating;
    }

    /**
     * Sets the preferred language for soundtrack
     *
     * @param language   A string containing the language code
     */
    public void setSoundtrackLanguage(String language)
    {
        this.soundtrackLanguage = language;
    }

    /**
     * Sets the preferred language for subtitles
     *
     * @param language   A string containing the language code
     */
    public void setSubtitleLanguage(String language)
    {
        this.subtitleLanguage = language;
    }

    /**
     * The four values are nested under "user_preferences", which restoreFromDisk unwraps.
     */
    public JSONObject toJson()
    {
        JSONObject preferences = new JSONObject();
        JSONObject ret = new JSONObject();

        try
        {
            // A null set through a setter makes put remove the key, and a later restore then stops
            // at that key.
            preferences.put("preferred_parental_control_rating", parentalControlRating);
            preferences.put("preferred_language", language);
            preferences.put("preferred_subtitle_language", subtitleLanguage);
            preferences.put("preferred_soundtrack_language", soundtrackLanguage);
            ret.put("user_preferences", preferences);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        return ret;
    }
}
