/*
 * Contract between the Preferences facade and the object that backs it. It has getters for the
 * current preference item and for the movie, TV-series and album genre reference lists, and one
 * setter per preference. It also has the sync hooks: listener, conflict strategy, synchronize and
 * conflict resolution.
 */
package aero.panasonic.inflight.services.user.v2.preferences;

import aero.panasonic.inflight.services.user.v2.ConflictResolution;
import aero.panasonic.inflight.services.user.v2.ConflictStrategy;
import aero.panasonic.inflight.services.user.v2.Sync;

import java.util.List;
import java.util.Map;

interface IPreferencesController {

  public PreferenceItem getPreferences();

  public List<String> getMovieGenreReferenceList();

  public List<String> getTvSeriesGenreReferenceList();

  public List<String> getAlbumGenreReferenceList();

  public void setGenres( Map<String, List<String>> genres );

  public void setParentalControlRating( String rating );

  public void setInteractiveTheme( String interactive_theme );

  /**
   * Preferences calls this only with a value from 1 to 100 and throws IllegalArgumentException
   * otherwise, so implementations never receive null here.
   */
  public void setInteractiveBrightness( Integer intValue );

  public void setLanguage( String language );

  public void setSubtitleLanguage( String language );

  public void setSoundtrackLanguage( String language );

  public void synchronize();

  public void setSyncListener( Sync.SyncListener syncListener );

  public void setConflictStrategy( ConflictStrategy conflictStrategy );

  public void resolveConflict( ConflictResolution conflictResolution);

  /**
   * Takes the conflict item's raw conflict string and returns the remote side of that conflict.
   */
  public PreferenceItem getRemotePreferences( String conflictString );

}
