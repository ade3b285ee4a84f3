package aero.panasonic.inflight.crew.services.cmifileupload;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes a {@link FileUpload} as the JSON object of the component upload request's "files" array.
 */
public class FileUploadJson {

    private static final FileUploadJson instance = new FileUploadJson();

    public static FileUploadJson getInstance() {
        return instance;
    }

    public JSONObject getFileUploadJson(FileUpload upload) {
        JSONObject json = new JSONObject();
        try {
            json.put("file_name", upload.getFileName());
            json.put("file_path", upload.getFilePath());
        } catch (JSONException e) {
            // both values are strings
        }
        return json;
    }
}
