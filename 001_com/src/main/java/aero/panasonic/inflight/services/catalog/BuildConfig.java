package aero.panasonic.inflight.services.catalog;

public final class BuildConfig {
  public final static boolean DEBUG = Boolean.parseBoolean(null);
  public final static String APPLICATION_ID = "aero.panasonic.inflight.services.catalog";
  public final static String BUILD_TYPE = "rack";
  public final static String FLAVOR = "";
  public final static int VERSION_CODE = -1;
  public final static String VERSION_NAME = "03.97.00.1";
  // Fields from default config.
  public final static String VERSION = "03.97.00.1";
  public final static boolean IS_EMULATOR_VERSION = false;
  public final static long BUILD_TIME = 1501285015642L;
}
