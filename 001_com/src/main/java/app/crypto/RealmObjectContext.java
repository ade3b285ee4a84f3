package app.crypto;

/**
 * Stands in for the SDK's hidden cipher tables, which are not written here: the first commit does not
 * hold them, and the strings they would unscramble stay hidden. The four round tables are all zero, so
 * CharBlockCipher runs but decodes nothing real (nor does the request generator's path table); where the SDK needs its host, a setting gives it.
 */
public final class RealmObjectContext {

    public static final RealmObjectContext tableHolder = new RealmObjectContext();

    public final int[][] roundTables = new int[4][256];

    /** The request generator's table of path characters (4045 chars, two bytes each), all zero. */
    public final String pathTable = new String(new char[8090]);

    private RealmObjectContext() {
    }
}
