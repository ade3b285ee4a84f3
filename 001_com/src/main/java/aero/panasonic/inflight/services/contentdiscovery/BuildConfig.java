package aero.panasonic.inflight.services.contentdiscovery;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final boolean IS_EMULATOR_VERSION = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "aero.panasonic.inflight.services.contentdiscovery";
  public static final String BUILD_TYPE = "rack";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "03.97.00.1";
  public static final long BUILD_TIME = 1501285015642L;
  public static final String VERSION = "03.97.00.1";
}
