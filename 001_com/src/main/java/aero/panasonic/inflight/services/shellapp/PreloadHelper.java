/*
 * Clickable widget typed as the soundtrack and subtitle button. It holds a title, a subtitle, an
 * enabled flag, a language name and code, and a language-names asset as its state. The image
 * loader passed in is handed to the clickable base class.
 */
package aero.panasonic.inflight.services.shellapp;

import aero.panasonic.inflight.services.utils.Log;
import com.android.volley.toolbox.ImageLoader;

class PreloadHelper extends WidgetClickable
{
  private static final String TAG = "f0";
  private String title;
  private boolean enabled;
  private String subtitle;
  private String language;
  private String languageCode;
  private AssetLanguageNames state;

  public PreloadHelper(ImageLoader _instance)
  {
    super(_instance);
  }

  @Override
  public WIDGET_BASE_TYPE getBaseType()
  {
    return WIDGET_BASE_TYPE.WIDGET_CLICKABLE;
  }

  @Override
  public WIDGET_TYPE getType()
  {
    return WIDGET_TYPE.SOUNDTRACK_SUBTITLE_BUTTON;
  }

  protected final void setState(AssetLanguageNames _state)
  {
    this.state = _state;
  }
  
  public final void setLanguage(String _lang)
  {
    this.language=_lang;
  }
  
  protected final String getTitle()
  {
    return title;
  }
  
  public final String getLanguage()
  {
    return language;
  }
  
  public final void setLanguageCode(String _code)
  {
    languageCode = _code;
  }
  
  public final String getLanguageCode()
  {
    return languageCode;
  }

  protected final AssetLanguageNames getState()
  {
    return state;
  }

  /**
   * A null or empty title is replaced by the default "Audio & Subtitles" before it is stored and
   * logged.
   */
  protected final void setTitle(String title)
  {
    if(title==null || title.isEmpty())
      title = "Audio & Subtitles";
    this.title = title;
    Log.v(TAG, "Language asset Title : "+this.title);
  }

  protected final void setEnabled(String enabled)
  {
    // Boolean.parseBoolean yields true only for "true" in any letter case, so null, "yes" or "1"
    // leave the widget disabled.
    try{
    this.enabled = Boolean.parseBoolean(enabled);
    }
    catch(Exception e)
    {
      this.enabled = false;
    }
  }

  public final void setSubtitle(String subtitle)
  {
    this.subtitle = subtitle;
  }

  public final String getSubtitle()
  {
    return subtitle;
  }

}
