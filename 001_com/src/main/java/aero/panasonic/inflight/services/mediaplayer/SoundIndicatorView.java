/*
 * An ImageButton that toggles mute on click and shows an image for the current volume. Clicking at
 * a nonzero volume saves it and sets 0; clicking at 0 restores the saved value. Each change maps
 * the volume to a percentage of the maximum and asks the SoundIndicatorWidget for the matching
 * asset. Only the VolumeObserver constructor sets the observer, so views built from attributes
 * have none for clicks or asset lookups.
 */
package aero.panasonic.inflight.services.mediaplayer;

import aero.panasonic.inflight.services.utils.Log;
import com.android.volley.toolbox.ImageLoader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;

class SoundIndicatorView extends ImageButton {

    private static String TAG = SoundIndicatorView.class.getSimpleName();

    private SoundIndicatorWidget assetProvider;
    private int savedVolume = 0;
    private ImageLoader imageLoader;
    private ImageLoader.ImageListener imageListener;
    private String assetPath;
    private VolumeObserver volumeObserver;

    /**
     * Needs both the volume observer and the asset provider.
     */
    public final BaseAsset getCurrentAsset() {
        double currentVolumeLevel = volumeObserver.getCurrentVolume();
        Log.v(TAG, "Volume level in getAssetBitMapFile: " + String.valueOf(currentVolumeLevel));
        return updateAsset(currentVolumeLevel);
    }

    public SoundIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SoundIndicatorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    /**
     * Installs the same toggle listener as setAssetProvider and also keeps the loader, listener
     * and asset path.
     */
    public void initialize(SoundIndicatorWidget assetProvider, ImageLoader imageLoader, ImageLoader.ImageListener imageListener, String assetPath) {
        this.assetProvider = assetProvider;
        this.imageLoader = imageLoader;
        this.imageListener = imageListener;
        this.assetPath = assetPath;

        setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View v) {
                //Toggling mute unmute status based on volume
                // if volume > 0 mute else un mute
                Log.v(TAG, " ClickListener called inside SoundIndicatorView.");

                if (volumeObserver.getCurrentVolume() > 0) {
                    Log.d(TAG, "Toggling mute volume : ");
                    // savedVolume starts at 0, so clicking while the volume is already 0, before
                    // any mute, sets 0 again.
                    savedVolume = volumeObserver.getCurrentVolume();
                    volumeObserver.setVolume2(0);
                    updateAsset(0);
                } else {
                    Log.v(TAG, "Toggling volume : " + savedVolume);
                    volumeObserver.setVolume2(savedVolume);
                    updateAsset(savedVolume);
                }
            }
        });
    }


    public SoundIndicatorView(Context context, VolumeObserver observer) {
        super(context);
        this.volumeObserver = observer;
    }


    final void setAssetProvider(SoundIndicatorWidget assetProvider) {
        this.assetProvider = assetProvider;

        setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View v) {
                //Toggling mute unmute status based on volume
                // if volume > 0 mute else un mute
                Log.v(TAG, " ClickListener called inside SoundIndicatorView.");

                if (volumeObserver.getCurrentVolume() > 0) {
                    Log.d(TAG, "Toggling mute volume : ");
                    savedVolume = volumeObserver.getCurrentVolume();
                    volumeObserver.setVolume2(0);
                    updateAsset(0);

                } else {
                    Log.v(TAG, "Toggling volume : " + savedVolume);
                    volumeObserver.setVolume2(savedVolume);
                    updateAsset(savedVolume);

                }
            }
        });
    }


    /**
     * Both the observer and the provider must be present; without them it only logs a warning.
     */
    protected final void setSoundIndicatorAsset2() {
        if (volumeObserver != null && assetProvider != null) {
            double volume = volumeObserver.getCurrentVolume();
            Log.d(TAG, "Inside setSoundIndicatorAsset(): " + String.valueOf(volume));
            updateAsset(volume);
        } else {
            Log.w(TAG, "VolumeContentObserver is not initialized. ");
        }
    }

    private BaseAsset updateAsset(double volume) {
        // Percentage = volume / max × 100, truncated. For example, volume 7 of 15 gives 46.67, so
        // 46 is used. Image resources are then requested with -1 for bitmap assets of either kind.
        BaseAsset baseAsset = assetProvider.getAssetForVolume((int) ((volume / volumeObserver.getMaxVolume()) * 100));
        if (baseAsset instanceof AssetBitmapFile) {
            Log.v(TAG, "updateAsset: AssetBitmapFile: " + String.valueOf(volume));
            assetProvider.getImageResources((AssetBitmapFile) baseAsset, -1);
        } else if (baseAsset instanceof AssetBitmapBase64File) {
            Log.v(TAG, "updateAsset: AssetBitmapBase64File: " + String.valueOf(volume));
            assetProvider.getImageResources((AssetBitmapBase64File) baseAsset, -1);
        }
        return baseAsset;
    }
}
