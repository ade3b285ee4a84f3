/*
 * Runnable posted by the volume seek listener. It passes the bar's progress to the settings
 * observer as the new volume and then refreshes the sound indicator, if there is one.
 */
package aero.panasonic.inflight.services.mediaplayer;

import aero.panasonic.inflight.services.utils.Log;

import android.widget.SeekBar;

/**
 * Applies the volume seek bar position to the native media player surface.
 *
 */
final class VolumeRunnable implements Runnable
{
	private VolumeSeekListener owner;
	private SeekBar mVolume;
	
	VolumeRunnable( VolumeSeekListener owner, SeekBar volume )
	{
		this.owner = owner;
		this.mVolume = volume;
	}
	

	@Override
    public final void run()
	{
        final NativeSkinView skin = owner.owner;
        // Progress is read when the runnable runs, not when it was posted, so every queued run
        // applies the latest position.
        final int progress = mVolume.getProgress();
        Log.v( NativeSkinView.TAG, "NativeSkinView Setting volume to :" + String.valueOf( progress ));
        skin.settingsObserver.setVolume2( progress );

        if( skin.soundIndicatorView != null )
        {
            skin.soundIndicatorView.setSoundIndicatorAsset2();
        }
        

	}
}
