/*
 * Reads in-flight configuration values through a single shared IICoreQuery and hands them back as
 * strings, numbers, flags or a list of seat displays. Each getter builds a query URI from a string
 * decoded out of a static char table, runs the query, and sometimes strips braces or quotes and
 * picks or adjusts a field. Caught failures are logged and turned into a fallback value: an empty
 * string, -1, false, 'A' or null. getIICoreConfig parses its result once and caches it until
 * onDestroy. The static table must be loaded before any getter can build its URI.
 */
package aero.panasonic.inflight.services.data.iicore.datasource;

import aero.panasonic.inflight.services.data.iicore.IICoreDataSource;
import aero.panasonic.inflight.services.data.iicore.cp.IICoreQuery;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.Utils;

import android.content.Context;
import android.text.TextUtils;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class IICoreConfigDataSource implements IICoreDataSource {
  private static final String TAG = IICoreConfigDataSource.class.getSimpleName();
  /**
   * Created lazily by getInstance and cleared by onDestroy, so a later getInstance builds a fresh
   * object.
   */
  private static IICoreConfigDataSource instance = null;
  /**
   * Every lookup goes through this query. It is bound to the Context passed on the first
   * getInstance call.
   */
  private IICoreQuery query;
  /**
   * Null until the first getIICoreConfig call, which fills and keeps it. onDestroy resets it so
   * the next call parses again.
   */
  private List<SeatDisplayLru> seatDisplayList;

  /**
   * Returns a new instance of IICoreConfigDataSource
   */
  private IICoreConfigDataSource(Context context) {
    Log.v(TAG, "IICoreConfigDataSource()");
    query = new IICoreQuery(context);
  }

  /**
   * Synchronized so that concurrent first calls create only one instance. While an instance
   * exists, the context argument of later calls is ignored.
   */
  public synchronized static IICoreConfigDataSource getInstance(
      Context context) {
    if (instance == null) {
      instance = new IICoreConfigDataSource(context);
    }
    return instance;
  }

  /**
   * Returns "" when i is past the end, which lets the field loops in getIICoreConfig see that the
   * tokens have run out. It removes braces and double quotes but not spaces; for example {"12"
   * becomes 12.
   */
  private static String nextCleanToken(String[] tokens, int i) {
    String value = "";
    if (i < tokens.length) {
      value = tokens[i];
      value = value.replace("{", "");
      value = value.replace("}", "");
      value = value.replace("\"", "");
    }
    return value;
  }

  /**
   * Returns the aircraft_type.
   *
   */
  public String getAirCraftType() {
    try {
      // Only the two invalid-context and invalid-data exceptions are caught here; any other
      // exception reaches the caller.
      return query.queryString(IICoreQuery.formatUri(decodeString(312, 74, '\u74d4').intern()));

    } catch (IICoreQuery.ContextInvalidException e) {
      Log.exception(e);
    } catch (IICoreQuery.DataInvalidException e) {
      Log.exception(e);
    }
    return "";
  }

  public int getBroadcastMapChannel() {
    try {
      String r =
          query.queryString(IICoreQuery.formatUri(decodeString(158, 77, '\u7e2f').intern()));
      // Takes the third comma-separated field. For example, {a,b,"7"} splits into {a, b and "7"},
      // and index 2 cleaned gives 7. A parse failure or a short list is not caught here.
      return Integer.parseInt(
          r.split(",")[2]
              .replace("{", "")
              .replace("}", "").replace("\"", ""));
    } catch (IICoreQuery.ContextInvalidException e) {
      Log.exception(e);
    } catch (IICoreQuery.DataInvalidException e) {
      Log.exception(e);
    }
    return -1;
  }

  public Integer getBypassQueue() {
    try {
      // Null means the value could not be read, so callers can tell a missing setting apart from a
      // configured one. A missing value is logged only at debug level.
      return query.queryInteger(IICoreQuery.formatUri(decodeString(1340, 94, '\u5cd2').intern()));
    } catch (IICoreQuery.ContextInvalidException e) {
      Log.exception(e);
    } catch (IICoreQuery.DataInvalidException e) {
      Log.d(TAG, "Can't find Pairing_Service_Bypass_MediaQueue");
    } catch (IICoreQuery.IICoreQueryFormatException e) {
      Log.exception(e);
    }
    return null;
  }

  public String getCabinClass() {
    try {
      return query.queryString(IICoreQuery.formatUri(decodeString(235, 77, '\u20f3').intern()));
    } catch (IICoreQuery.ContextInvalidException e) {
      Log.exception(e);
    } catch (IICoreQuery.DataInvalidException e) {
      Log.exception(e);
    }
    return "";
  }

  public boolean getCameraAvailability() {
    try {
      // Any caught failure yields false, so a setting that cannot be read is treated the same as
      // one that is off.
      return query.queryBoolean(IICoreQuery.formatUri(decodeString(680, 93, (char) 0).intern()));
    } catch (IICoreQuery.ContextInvalidException e) {
      Log.exception(e);
    } catch (IICoreQuery.DataInvalidException e) {
      Log.exception(e);
    } catch (IICoreQuery.IICoreQueryFormatException e) {
      e.printStackTrace();
    }
    return false;
  }

  public boolean getCapsenseAvailability() {
    try {
      return query.queryBoolean(IICoreQuery.formatUri(decodeString(773, 79, (char) 0).intern()));
    } catch (IICoreQuery.ContextInvalidException e) {
      Log.exception(e);
    } catch (IICoreQuery.DataInvalidException e) {
      Log.exception(e);
    } catch (IICoreQuery.IICoreQueryFormatException e) {
      e.printStackTrace();
    }
    return false;
  }

  public Integer getDualMasterMode() {
    try {
      return query.queryInteger(IICoreQuery.formatUri(decodeString(1434, 93, (char) 0).intern()));
    } catch (IICoreQuery.ContextInvalidException e) {
      Log.exception(e);
    } catch (IICoreQuery.DataInvalidException e) {
      Log.d(TAG, "Can't find Pairing_Service_Dual_Master_Mode");
    } catch (IICoreQuery.IICoreQueryFormatException e) {
      Log.exception(e);
    }
    return null;
  }

  /**
   * Each parsed entry must give four non-empty comma-separated tokens, in this order: type,
   * subtype, ip, label. Blank tokens between them are skipped. The result is cached, so later
   * calls return the same list without querying again.
   */
  public List<SeatDisplayLru> getIICoreConfig() {
    if (seatDisplayList == null) {
      seatDisplayList = new ArrayList<SeatDisplayLru>();
      try {
        List<String> config =
            IICoreConfigParser.parseConfig(
                query.queryString(IICoreQuery.formatUri(decodeString(0, 78, '\u3b29').intern())));
        for (int i = 0; i < config.size(); i++) {
          String[] tokens = config.get(i).split(",");
          SeatDisplayLru seatDisplay = new SeatDisplayLru();
          String value = "";
          int j = 0;
          // skip empty tokens until the next value
          while (j < config.get(i).length()) {
            value = nextCleanToken(tokens, j++);
            if (!TextUtils.isEmpty(value)) {
              break;
            }
          }
          if (TextUtils.isEmpty(value)) {
            // This break leaves the outer for loop, not just this entry. Entries after an
            // incomplete one are dropped, while those already added are kept.
            break;
          }
          seatDisplay.type = Integer.parseInt(value);
          while (j < config.get(i).length()) {
            value = nextCleanToken(tokens, j++);
            if (!TextUtils.isEmpty(value)) {
              break;
            }
          }
          if (TextUtils.isEmpty(value)) {
            break;
          }
          seatDisplay.subtype = Integer.parseInt(value);
          while (j < config.get(i).length()) {
            value = nextCleanToken(tokens, j++);
            if (!TextUtils.isEmpty(value)) {
              break;
            }
          }
          if (TextUtils.isEmpty(value)) {
            break;
          }
          seatDisplay.ip = value;
          while (j < config.get(i).length()) {
            value = nextCleanToken(tokens, j++);
            if (!TextUtils.isEmpty(value)) {
              break;
            }
          }
          if (TextUtils.isEmpty(value)) {
            break;
          }
          seatDisplay.label = value;

          seatDisplayList.add(seatDisplay);
        }
      } catch (IICoreQuery.IICoreQueryFormatException | NumberFormatException e) {
        Log.w(TAG, "getIICoreConfig() error: " + e.getLocalizedMessage());
      }
      // When nothing parsed, a single DEFAULT entry pointing at the local host address is used,
      // with type and subtype left at their defaults. This keeps the returned list non-empty.
      if (seatDisplayList.isEmpty()) {
        String localHostAddress = Utils.getLocalHostAddress();
        SeatDisplayLru seatDisplay = new SeatDisplayLru();
        seatDisplay.label = "DEFAULT";
        seatDisplay.ip = localHostAddress;
        seatDisplayList.add(seatDisplay);
      }
    }
    return seatDisplayList;
  }

  /**
   * Returns the IFEAppServerHostName.
   *
   */
  public String getIfeAppServerHostName() {
    try {
      // Removes every double quote, not only the outer pair.
      return (query.queryString(IICoreQuery.formatUri(decodeString(386, 83, '\uc8f0').intern())))
          .replaceAll("\"", "");
    } catch (IICoreQuery.ContextInvalidException e) {
      Log.exception(e);
    } catch (IICoreQuery.DataInvalidException e) {
      Log.exception(e);
    }
    return "";
  }

  public Integer getPairingEmbeddedGUIEnabled() {
    try {
      return query.queryInteger(
          IICoreQuery.formatUri(decodeString(1623, 104, (char) 0).intern()));
    } catch (IICoreQuery.ContextInvalidException e) {
      Log.exception(e);
    } catch (IICoreQuery.DataInvalidException e) {
      Log.d(TAG, "Can't find Pairing_Service_Enable_Embedded_Pairing_Gui");
    } catch (IICoreQuery.IICoreQueryFormatException e) {
      Log.exception(e);
    }
    return null;
  }

  public Integer getPairingServiceInteractiveInterface() {
    try {
      return query
          .queryInteger(IICoreQuery.formatUri(decodeString(1727, 98, (char) 0).intern()));
    } catch (IICoreQuery.ContextInvalidException e) {
      Log.exception(e);
    } catch (IICoreQuery.DataInvalidException e) {
      Log.d(TAG, "Can't find Pairing_Service_Interactive_Interface");
    } catch (IICoreQuery.IICoreQueryFormatException e) {
      Log.exception(e);
    }
    return null;
  }

  public Integer getPairingTimeout() {
    try {
      return query.queryInteger(
          IICoreQuery.formatUri(decodeString(852, 92, '\uc641').intern()));
    } catch (IICoreQuery.ContextInvalidException e) {
      Log.exception(e);
    } catch (IICoreQuery.DataInvalidException e) {
      Log.d(TAG, "Can't find Pairing_Service_Pairing_Timeout");
    } catch (IICoreQuery.IICoreQueryFormatException e) {
      Log.exception(e);
    }
    return null;
  }

  public Integer getPaxProfileEnabled() {
    try {
      return query.queryInteger(
          IICoreQuery.formatUri(decodeString(1527, 96, '\u7df4').intern()));
    } catch (IICoreQuery.ContextInvalidException e) {
      Log.exception(e);
    } catch (IICoreQuery.DataInvalidException e) {
      Log.d(TAG, "Can't find Pairing_Service_Pax_Profile_Enabled");
    } catch (IICoreQuery.IICoreQueryFormatException e) {
      Log.exception(e);
    }
    return null;
  }

  public Integer getPedInitiatePairConfirmTimeout() {
    try {
      return query.queryInteger(
          IICoreQuery.formatUri(decodeString(1141, 106, (char) 0).intern()));
    } catch (IICoreQuery.ContextInvalidException e) {
      Log.exception(e);
    } catch (IICoreQuery.DataInvalidException e) {
      Log.d(TAG, "Can't find Ped_Initiate_Pair_Confirm_Timout");
    } catch (IICoreQuery.IICoreQueryFormatException e) {
      Log.exception(e);
    }
    return null;
  }

  public Integer getPopupTimeout() {
    try {
      return query.queryInteger(
          IICoreQuery.formatUri(decodeString(944, 90, (char) 0).intern()));
    } catch (IICoreQuery.ContextInvalidException e) {
      Log.exception(e);
    } catch (IICoreQuery.DataInvalidException e) {
      Log.d(TAG, "Can't find Pairing_Service_Popup_Timeout");
    } catch (IICoreQuery.IICoreQueryFormatException e) {
      Log.exception(e);
    }
    return null;
  }

  public Integer getSeatInitiatePairConfirmTimeout() {
    try {
      return query.queryInteger(
          IICoreQuery.formatUri(decodeString(1034, 107, '\u062a').intern()));
    } catch (IICoreQuery.ContextInvalidException e) {
      Log.exception(e);
    } catch (IICoreQuery.DataInvalidException e) {
      Log.d(TAG, "Can't find Pairing_Service_Confirm_Seat_Init_Pair_Timeout");
    } catch (IICoreQuery.IICoreQueryFormatException e) {
      Log.exception(e);
    }
    return null;
  }

  public char getSeatLabel() {
    try {
      int channel =
          query.queryInteger(
              IICoreQuery.formatUri(decodeString(610, 70, '\ub312').intern()));
      // Turns a zero-based channel into a letter: 0 gives 'A', 2 gives 65 + 2 = 67, which is 'C'.
      // The fallback 'A' is the same as channel 0.
      return (char) (65 + channel);
    } catch (IICoreQuery.ContextInvalidException e) {
      Log.exception(e);
    } catch (IICoreQuery.DataInvalidException e) {
      Log.exception(e);
    } catch (IICoreQuery.IICoreQueryFormatException e) {
      e.printStackTrace();
    }
    return 'A';
  }

  /**
   * Returns the Seat Number.
   *
   */
  public String getSeatNumber() {
    try {
      return (query.queryString(IICoreQuery.formatUri(decodeString(469, 72, '\uf222').intern())))
          .replaceAll("\"", "");
    } catch (IICoreQuery.ContextInvalidException e) {
      Log.exception(e);
    } catch (IICoreQuery.DataInvalidException e) {
      Log.exception(e);
    }
    return "";
  }

  public int getSeatRow() {
    try {
      // Shifts the zero-based value to one-based, so a raw 0 becomes row 1. The fallback -1 only
      // matches a raw value of -2.
      return query.queryInteger(IICoreQuery.formatUri(decodeString(541, 69, '\u7c19').intern())) + 1;
    } catch (IICoreQuery.ContextInvalidException e) {
      Log.exception(e);
    } catch (IICoreQuery.DataInvalidException e) {
      Log.exception(e);
    } catch (IICoreQuery.IICoreQueryFormatException e) {
      e.printStackTrace();
    }
    return -1;
  }

  public Integer getUnpairOnReboot() {
    try {
      return query.queryInteger(
          IICoreQuery.formatUri(decodeString(1247, 93, (char) 0).intern()));
    } catch (IICoreQuery.ContextInvalidException e) {
      Log.exception(e);
    } catch (IICoreQuery.DataInvalidException e) {
      Log.d(TAG, "Can't find Pairing_Service_Unpair_On_Reboot");
    } catch (IICoreQuery.IICoreQueryFormatException e) {
      Log.exception(e);
    }
    return null;
  }

  /**
   * Reads the first field of each entry, cleaned and trimmed, and returns true as soon as one
   * equals 450. An empty first field stops the scan with false. A non-numeric field is not caught
   * here.
   */
  public boolean isAudioMaster() {
    try {
      List<String> config =
          IICoreConfigParser.parseConfig(
              query.queryString(IICoreQuery.formatUri(decodeString(78, 80, '\u0eeb').intern())));
      boolean result = false;
      for (int i = 0; i < config.size(); i++) {
        String value = config.get(i).split(",")[0].replace("{", "").replace("}", "").replace(
            "\"",
            "").trim();
        if (TextUtils.isEmpty(value)) {
          break;
        }
        int deviceType = Integer.parseInt(value);
        result = deviceType == 450;
        if (result) {
          break;
        }
      }
      return result;
    } catch (IICoreQuery.ContextInvalidException e) {
      Log.e(TAG, "exception occurred while reading device port mapping. " + e.getMessage());
    } catch (IICoreQuery.DataInvalidException e) {
      Log.e(TAG, "exception occurred while reading device port mapping. " + e.getMessage());
    }
    return false;
  }

  /**
   * Existing references to this object keep their query. Their seat list is rebuilt on the next
   * getIICoreConfig call.
   */
  public void onDestroy() {
    seatDisplayList = null;
    instance = null;
  }

  /**
   * Both are set by loadCharTable in the static initializer, before any decodeString call can run.
   */
  private static long keyMask;
  private static char[] charTable;

  /**
   * Each output char is the table entry XOR i times keyMask XOR key, computed as a long and cut to
   * its low 16 bits. At i = 0 the mask term is zero. The start and length pairs used by the
   * getters follow one another through the table, from 0 with 78 up to 1727 with 98, ending at
   * 1825, the table size.
   */
  private static String decodeString(
      final int startIndex,
      final int length,
      final char key) {
    final char[] decodedChars = new char[length];
    for (int i = 0; i < length; i++) {
      decodedChars[i] = (char) (((long) charTable[startIndex + i]) ^ (i *
          keyMask) ^ key);
    }
    return new String(decodedChars);
  }

  static {
    // Load data for string decoding
    loadCharTable();
  }

  /**
   * The bytes are read as big-endian 16-bit chars, two bytes per char, because ByteBuffer defaults
   * to big-endian and ISO-8859-1 maps each char to one byte. Any failure is rethrown and aborts
   * class initialization.
   */
  static void loadCharTable() {
    try {
      keyMask = -4996577817702364380L;
      char[] table = new char[1825];
      ByteBuffer.wrap(""
          .getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 1825);
      charTable = table;
    } catch (Throwable t) {
      // rethrow never returns normally. The throw keyword only satisfies the compiler's flow
      // check.
      throw rethrow(t);
    }
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Type erasure removes the cast to T at run time, so a checked exception passes through
    // without being declared or wrapped.
    throw (T) thrown;
  }
}
