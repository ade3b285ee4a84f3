/*
 * Gives read-only access to an existing SQLite media-data file at a fixed path instead of a
 * database the helper creates, so onCreate and onUpgrade do nothing. open() must run before
 * getReadableDatabase(), which returns the handle open() stored, or null before opening and after
 * closeDatabase.
 */
package aero.panasonic.inflight.services.contentdiscovery.v1;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

final class MediaDataDatabase extends SQLiteOpenHelper {

    private static String DB_PATH = "/home/mtc/";
    private static String DB_NAME = "mediadata.sql3";

    private SQLiteDatabase database;

    public MediaDataDatabase(Context appContext) {
        super(appContext, DB_NAME, null, 1);
    }

    public final boolean open() throws SQLException {

        String dbPathName = DB_PATH + DB_NAME;

        database = SQLiteDatabase.openDatabase(dbPathName, null,
                SQLiteDatabase.OPEN_READONLY);

        return database != null;
    }

    public final void closeDatabase() {

        if (database != null) {

            database.close();
            // Clearing the field makes getReadableDatabase return null after closing and turns a
            // second close into a no-op.
            database = null;
        }
    }

    @Override
    public final SQLiteDatabase getReadableDatabase() {
        return database;
    }

    @Override
    public final void onCreate(SQLiteDatabase arg0) {
    }

    @Override
    public final void onUpgrade(SQLiteDatabase arg0, int arg1, int arg2) {
    }
}
