/*
 * Holds the zone width, zone height and language code that the controller copies onto each ad
 * request; banner and interstitial requests use all three, video banner requests only the language
 * code.
 */
package aero.panasonic.inflight.services.advertising;

public class AdvertisingAttributes {
  private int zoneHeight;
  private String languageCode;
  private int zoneWidth;
  
  public AdvertisingAttributes() {
    this(-1, -1, "");
  }
  
  public String getLanguageCode() {
    return languageCode;
  }
  
  public int getZoneHeight() {
    return zoneHeight;
  }
  
  public int getZoneWidth() {
    return zoneWidth;
  }
  
  public void setLanguageId(String languageCode) {
    this.languageCode = languageCode;
  }
  
  public void setZoneHeight(int zoneHeight) {
    this.zoneHeight = zoneHeight;
  }
  
  public void setZoneWidth(int zoneWidth) {
    this.zoneWidth = zoneWidth;
  }
  
  public AdvertisingAttributes(int zoneWidth, int zoneHeight, String languageCode) {
    setZoneWidth(zoneWidth); setZoneHeight(zoneHeight); setLanguageId(languageCode);
    
  }
  
  /**
   * Width and height keep the int default of 0 here, not the -1 set by the no-argument
   * constructor.
   */
  public AdvertisingAttributes(String languageCode) {
    setLanguageId(languageCode);
  }
}
