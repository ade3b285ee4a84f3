package aero.panasonic.inflight.services.user.v2.preferences;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.user.v2.ConflictStrategy;
import aero.panasonic.inflight.services.user.v2.Sync;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;

import java.util.List;
import java.util.Map;

/**
 * The Preferences class stores the values of interactive preferences; these are:
 *
 * <dt>Interactive Theme</dt> <dd>What style the background image of the in-flight options menu should be</dd>
 *
 * <dt>Interactive Brightness</dt> <dd>What the brightness of the inflight options menu should be</dd>
 *
 * <dt>Interactive Language</dt> <dd>What language the inflight options menu should be translated into</dd>
 *
 * <dt>Main Movie Soundtrack Language</dt> <dd>What language movies and TV shows should play in by default</dd>
 *
 * <dt>Main Movie Subtitle Language</dt> <dd>What language to use for subtitle in movies and TV shows by default</dd>
 *
 * <dt>Favorite Genres of movies</dt> <dd>Users favorite movie genre from genre list</dd>
 *
 * <dt>Favorite Genres of albums and tracks</dt> <dd>Users favorite music genre from genre list</dd>
 *
 * <dt>Parental Control Rating</dt> <dd>Content rating that can be viewed based on its age suitability</dd>
 *
 * @see Sync
 */

public class Preferences extends Sync {

  private static final String TAG = Preferences.class.getSimpleName();

  private IPreferencesController controller;

  /**
   * Private, so instances are created only through initService. Each instance builds its own
   * controller.
   */
  private Preferences( Context context ) {
    controller = new StubPreferencesController( context );

  }

  /**
   * The service reaches the caller only through initServiceCallback. With a null callback the new
   * instance is created and then dropped.
   */
  public static void initService( final Context context, IInFlightCallback initServiceCallback, InFlight inFlight )  {
    final String serviceName = InFlightServices.PREFERENCES_V2_SERVICE.getServiceName();

    // A null inFlight is replaced with a fresh InFlight, so the compatibility check always runs.
    if (inFlight == null) {
      inFlight = new InFlight();
    }

    // The literal is passed unchanged to checkCompatibility, which also receives the callback. On
    // a false result no Preferences is created.
    if (!inFlight.checkCompatibility(context, serviceName, "03.97.00.1", initServiceCallback)) {
      return;
    } else {
      Preferences preferencesService = new Preferences(context);

      if (initServiceCallback != null) {
        Log.v(TAG, "Call initServiceComplete");
        initServiceCallback.onInitServiceComplete(preferencesService, serviceName);
      }
    }
  }

  public List< String > getAlbumGenreReferenceList() {
    return controller.getAlbumGenreReferenceList();
  }

  public List< String > getMovieGenreReferenceList() {
    return controller.getMovieGenreReferenceList();
  }

  public PreferenceItem getPreferences() {
    return controller.getPreferences();
  }

  public List< String > getTvseriesGenreReferenceList() {
    return controller.getTvSeriesGenreReferenceList();
  }

  @Override
  public void setConflictStrategy( ConflictStrategy conflictStrategy ) {
    controller.setConflictStrategy( conflictStrategy );
  }

  public void setGenres( Map< String, List< String > > genres ) {
    controller.setGenres( genres );
  }

  /**
   * Accepted range is 1..100 inclusive: 1 and 100 pass, while 0, 101 and null throw before the
   * controller is reached.
   */
  public void setInteractiveBrightness( Integer intValue ) throws IllegalArgumentException {
    if ( intValue == null || intValue > 100 || intValue <= 0 ) {
      throw new IllegalArgumentException( "Invalid brightness value" );
    }
    controller.setInteractiveBrightness( intValue );
  }

  public void setInteractiveTheme( String interactive_theme ) {
    controller.setInteractiveTheme( interactive_theme );
  }

  public void setLanguage( String language ) {
    controller.setLanguage( language );
  }

  public void setParentalControlRating( String rating ) {
    controller.setParentalControlRating( rating );
  }

  public void setSoundtrackLanguage( String language ) {
    controller.setSoundtrackLanguage( language );
  }

  public void setSubtitleLanguage( String language ) {
    controller.setSubtitleLanguage( language );
  }

  @Override
  public void setSyncListener( SyncListener syncListener ) {
    controller.setSyncListener( syncListener );
  }

  @Override
  public void synchronize() {
    controller.synchronize();
  }

  /**
   * Inner class holding a constant, read as Preferences.ConflictKeys.PREFERENCES without an
   * instance.
   */
  public class ConflictKeys {
    public static final String PREFERENCES = "preferences";
  }

  /**
   * The first six values equal the names in PreferenceItem.Field, so both spell the same JSON
   * keys. A change in one must be made in the other.
   */
  public class Key {

    public static final String INTERACTIVE_THEME        = "interactive_theme";
    public static final String INTERACTIVE_BRIGHTNESS   = "interactive_brightness";
    public static final String INTERACTIVE_LANGUAGE     = "interactive_language";
    public static final String SOUNDTRACK_LANGUAGE      = "soundtrack_language";
    public static final String SUBTITLE_LANGUAGE        = "subtitle_language";
    public static final String GENRE                    = "genre";
    public static final String GENRE_MOVIE              = "movie";
    public static final String GENRE_ALBUM              = "album";
    public static final String GENRE_TVSERIES            = "tvseries";
  }

}
