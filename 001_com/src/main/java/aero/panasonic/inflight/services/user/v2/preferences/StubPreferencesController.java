package aero.panasonic.inflight.services.user.v2.preferences;

import aero.panasonic.inflight.services.user.v2.ConflictResolution;
import aero.panasonic.inflight.services.user.v2.ConflictStrategy;
import aero.panasonic.inflight.services.user.v2.Sync;
import aero.panasonic.inflight.services.user.v2.common.NativeSyncController;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;

import java.util.List;
import java.util.Map;

/**
 * Placeholder controller; its operations do nothing and its getters return null.
 */

class StubPreferencesController implements IPreferencesController{

  /** Tag for logging */
  private static final String TAG = "a";

  /**
   * Created in the constructor from the given context and kept for the life of this controller.
   */
  private NativeSyncController nativeController;

  StubPreferencesController( Context context ) {
    Log.v( TAG, "Creating Ped controller" );
    nativeController = new NativeSyncController( context );
  }

  @Override
  public List< String > getAlbumGenreReferenceList() {
    return null;
  }

  @Override
  public List< String > getMovieGenreReferenceList() {
    return null;
  }

  @Override
  public PreferenceItem getPreferences() {
    // Preferences.getPreferences returns this null to its caller unchanged.
    return null;
  }

  @Override
  public PreferenceItem getRemotePreferences( String conflictString ) {
    return null;
  }

  @Override
  public List< String > getTvSeriesGenreReferenceList() {
    return null;
  }

  /**
   * The resolution is discarded, so no conflict is ever settled through this controller.
   */
  @Override
  public void resolveConflict( ConflictResolution conflictResolution ) {

  }

  @Override
  public void setConflictStrategy( ConflictStrategy conflictStrategy ) {

  }

  @Override
  public void setGenres( Map< String, List< String > > genres ) {
  }

  /**
   * Preferences has already checked that the value lies between 1 and 100 before it gets here.
   */
  @Override
  public void setInteractiveBrightness( Integer intValue ) {
  }

  @Override
  public void setInteractiveTheme( String interactive_theme ) {
  }

  @Override
  public void setLanguage( String language ) {
  }

  @Override
  public void setParentalControlRating( String rating ) {
  }

  @Override
  public void setSoundtrackLanguage( String language ) {
  }

  @Override
  public void setSubtitleLanguage( String language ) {
  }

  /**
   * The listener is not stored, so nothing will ever call it back.
   */
  @Override
  public void setSyncListener( Sync.SyncListener syncListener ) {

  }

  /**
   * Does no work and triggers no callback, so sync listeners are never notified.
   */
  @Override
  public void synchronize() {

  }

}
