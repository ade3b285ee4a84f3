/*
 * Carries one preferences conflict: the conflicting key, the local and remote PreferenceItem, and
 * their timestamps, all set through the protected setters. Each getter returns the stored item
 * first and only then asks the controller held by a Reference. resolveConflict is passed straight
 * to that controller.
 */
package aero.panasonic.inflight.services.user.v2.preferences;

import aero.panasonic.inflight.services.user.v2.ConflictItem;
import aero.panasonic.inflight.services.user.v2.ConflictResolution;

import java.lang.ref.Reference;
import java.util.Date;

/**
 * Used to access local and remote interactive preferences.
 *
 * @see ConflictItem
 */

public class PreferencesConflictItem extends ConflictItem {

  /**
   * Epoch milliseconds; zero or below means unknown, and the Date getters then return null.
   */
  protected long mLocalTimestamp;
  protected long mRemoteTimestamp;

  private String         conflictingKey;
  private PreferenceItem localPreferences;
  private PreferenceItem remotePreferences;

  // Controller reference; never assigned in this class, so it stays null
  private Reference< IPreferencesController > mPreferencesControllerRef;

  public String getConflictingKey() {
    return conflictingKey;
  }

  public PreferenceItem getLocalPreferences() {
    if ( localPreferences != null ) {
      return localPreferences;
    }
    // With no stored local item, falls back to the controller's current preferences, or to null
    // when the reference is absent or cleared.
    IPreferencesController controller = mPreferencesControllerRef != null ? mPreferencesControllerRef.get() : null;
    return ( controller != null ) ? controller.getPreferences() : localPreferences;
  }

  /**
   * For example, 1000 gives a Date one second after the epoch, while 0 gives null.
   */
  protected Date getLocalTimestamp() {
    if ( mLocalTimestamp > 0 ) {
      return new Date( mLocalTimestamp );
    }
    return null;
  }

  public PreferenceItem getRemotePreferences() {
    if ( remotePreferences != null ) {
      return remotePreferences;
    }
    // Passes the inherited mConflictJsonItem string so the controller can build the remote item
    // from it.
    IPreferencesController controller = mPreferencesControllerRef != null ? mPreferencesControllerRef.get() : null;
    return ( controller != null ) ?
        controller.getRemotePreferences( mConflictJsonItem ) :
        remotePreferences;
  }

  protected Date getRemoteTimestamp() {
    if ( mRemoteTimestamp > 0 ) {
      return new Date( mRemoteTimestamp );
    }
    return null;
  }

  @Override
  public void resolveConflict( ConflictResolution result ) {
    // If there is no live controller, the resolution is dropped without any error.
    IPreferencesController controller = mPreferencesControllerRef != null ? mPreferencesControllerRef.get() : null;
    if ( controller != null ) {
      controller.resolveConflict( result );
    }
  }

  protected void setConflictingKey( String conflictKey ) {
    this.conflictingKey = conflictKey;
  }

  protected void setLocalPreferences( PreferenceItem localPreferences ) {
    this.localPreferences = localPreferences;
  }

  protected void setLocalTimestamp( long localTimestamp ) {
    this.mLocalTimestamp = localTimestamp;
  }

  protected void setRemotePreferences( PreferenceItem remotePreferences ) {
    this.remotePreferences = remotePreferences;
  }

  protected void setRemoteTimestamp( long remoteTimestamp ) {
    this.mRemoteTimestamp = remoteTimestamp;
  }

}
