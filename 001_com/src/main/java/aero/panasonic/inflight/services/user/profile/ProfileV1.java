/*
 * Holds six profile text fields and converts them to and from JSON, saving the JSON to an
 * app-private file and reading it back. toJson nests the fields under user_profile, and
 * restoreFromDisk accepts either that wrapped form or a flat object before handing it to fromJson.
 * A field left null is dropped from the JSON by JSONObject.put, and optString turns the missing
 * key into an empty string, so a saved null comes back as "".
 */
package aero.panasonic.inflight.services.user.profile;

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
 * The ProfileV1 class contains the user's name, prefix, suffix and gender
 *
 */
public class ProfileV1
{
    private final static String TAG = ProfileV1.class.getSimpleName();

    private String firstName;
    private String lastName;
    private String middleName;
    private String gender;
    private String prefix;
    private String suffix;

    /**
     * All fields stay null until set or restored.
     */
    public ProfileV1()
    {
    }
    public ProfileV1(JSONObject jsonProfile)
    {
        this.fromJson(jsonProfile);
    }

    private void fromJson(JSONObject jsonProfile)
    {
        // optString does not throw for a missing key; it yields an empty string, so a partial
        // object still sets every field.
        this.firstName  = jsonProfile.optString("first_name");
        this.middleName = jsonProfile.optString("middle_name");
        this.lastName   = jsonProfile.optString("last_name");
        this.prefix     = jsonProfile.optString("prefix");
        this.suffix     = jsonProfile.optString("suffix");
        this.gender     = jsonProfile.optString("gender");
    }

    /**
     * Returns null for a field never set on a no-argument instance, but "" for a key missing from
     * parsed JSON.
     */
    public String getFirstName()
    {
        return this.firstName;
    }

    public String getGender()
    {
        return this.gender;
    }

    public String getLastName()
    {
        return this.lastName;
    }

    public String getMiddleName()
    {
        return this.middleName;
    }

    public String getPrefix()
    {
        return this.prefix;
    }

    public String getSuffix()
    {
        return this.suffix;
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

        FileInputStream profileInputStream;
        try
        {
            // A missing file is caught below and yields false; an existing file that is not a JSON
            // object throws JSONException and also yields false.
            profileInputStream = context.openFileInput("PSCUserProfile.json");
            JSONObject jProfile = new JSONObject(FileUtil.inputStreamToString(profileInputStream));
            // saveToDisk stores the values wrapped in "user_profile"
            JSONObject jInner = jProfile.optJSONObject("user_profile");
            fromJson(jInner != null ? jInner : jProfile);
            // Missing keys do not fail parsing, so any JSON object in the file gives true.
            ret = true;
        }
        catch (FileNotFoundException e)
        {
            Log.w(TAG, "FileNotFoundException: " +
                    "User preferences file was not found on disk. This method only works if data was previously saved " +
                    "through a succesfull call to PreferencesV1.saveToDisk(Context)");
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
        OutputStream favoritesFileStream;
        try
        {
            // MODE_PRIVATE overwrites any earlier profile; errors are only printed, and nothing
            // tells the caller whether the save succeeded.
            favoritesFileStream = context.openFileOutput("PSCUserProfile.json", Context.MODE_PRIVATE);
            favoritesFileStream.write(toJson().toString().getBytes());
            favoritesFileStream.close();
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

    public void setFirstName(String firstName)
    {
        this.firstName = firstName;
    }

    public void setGender(String gender)
    {
        this.gender = gender;
    }

    public void setLastName(String lastName)
    {
        this.lastName = lastName;
    }

    public void setMiddleName(String middleName)
    {
        this.middleName = middleName;
    }

    public void setPrefix(String prefix)
    {
        this.prefix = prefix;
    }

    public void setSuffix(String suffix)
    {
        this.suffix = suffix;
    }

    public JSONObject toJson()
    {
        JSONObject profile = new JSONObject();
        JSONObject ret = new JSONObject();

        try
        {
            // put with a null value removes the key instead of storing it, so unset fields are
            // absent from the output.
            profile.put("first_name", this.firstName);
            profile.put("middle_name", this.middleName);
            profile.put("last_name", this.lastName);
            profile.put("prefix", this.prefix);
            profile.put("suffix", this.suffix);
            profile.put("gender", this.gender);
            // The wrapper key is what restoreFromDisk looks for first.
            ret.put("user_profile", profile);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        return ret;
    }
}
