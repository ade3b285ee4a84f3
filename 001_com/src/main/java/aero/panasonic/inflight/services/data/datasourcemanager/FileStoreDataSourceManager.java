/*
 * Reads image files from local paths into Image objects that carry the dimensions, the path and,
 * when asked, the decoded pixels. getImageInfo reads only the header, while getImage also decodes
 * the full bitmap.
 */
package aero.panasonic.inflight.services.data.datasourcemanager;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class FileStoreDataSourceManager {
    private static FileStoreDataSourceManager instance;

    private FileStoreDataSourceManager() {}

    /**
     * Lazily creates the single shared instance on the first call.
     */
    public static FileStoreDataSourceManager getInstance() {
        if(instance == null) {
            instance = new FileStoreDataSourceManager();
        }
        return instance;
    }

    public Image getImage(String path) throws IOException {
        Image img = new Image(path);

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;

        // The Image constructor has already opened the file once to read its size; this second
        // read decodes the pixels as ARGB_8888, and decodeFile yields a null bitmap if the file
        // cannot be decoded.
        img.bitmap = BitmapFactory.decodeFile(path, options);

        return img;
    }

    public Image getImageInfo(String path) throws IOException {
        return new Image(path);
    }


    public class Image {
        private int width;
        private int height;
        private String src;
        private Bitmap bitmap;

        public Image(String src) throws IOException {
            InputStream ins = new FileInputStream(src);

            BitmapFactory.Options options = new BitmapFactory.Options();

            options.inJustDecodeBounds = true;
            // inJustDecodeBounds reads only the header to fill outWidth and outHeight without
            // allocating pixels; a file that cannot be decoded leaves them at -1, and a missing
            // file throws from the FileInputStream.
            BitmapFactory.decodeStream(ins, null, options);

            this.width = options.outWidth;
            this.height = options.outHeight;

            this.src = src;

            ins.close();
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public String getSrc() {
            return src;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        /**
         * Only size and path are written; the bitmap is not serialized.
         */
        public JSONObject toJsonObject() throws JSONException {
            JSONObject json = new JSONObject();
            json.put("width", width);
            json.put("height", height);
            json.put("src", src);

            return json;
        }
    }
}
