/*
 * Shows a speaker icon that follows the AVOD volume of the widget's player and toggles mute when
 * tapped. setAvod and setup must both be called first, because the icon lookup and the click
 * handler read the avod, widget, image loader and base URL they set.
 * SoundIndicatorWidget.getAssetForVolume picks the icon from a 0 to 100 percentage. The Volley
 * ImageLoader then fetches it and passes the result to the supplied listener.
 */
package aero.panasonic.inflight.services.shellapp;

import aero.panasonic.inflight.services.utils.Log;
import com.android.volley.toolbox.ImageLoader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

class SoundIndicatorView extends ImageView{

    private SoundIndicatorWidget soundWidget;
    private String assetBaseUrl;
    private ImageLoader imageLoader;
    private ImageLoader.ImageListener imageListener;
    /**
     * Volume fraction saved when muting and restored when unmuting. It starts at 0, so unmuting
     * before any mute leaves the volume at 0.
     */
    private double savedVolume=0;
    private static String TAG = SoundIndicatorView.class.getSimpleName();
    private IAvod avod;

    public SoundIndicatorView(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
    }

    public BitmapFileAsset getAssetBitmapFile(){
        BitmapFileAsset bitmapAsset=null;

        // getVolume is multiplied by the maximum and then divided by it again, so the percentage
        // equals getVolume times 100. For example, getVolume 0.5 with maximum 10 gives 5.0, and
        // 5.0 / 10 * 100 = 50.
        double volume =  avod.getVolume(soundWidget.getPlayerId()) * avod.getMaxVolume();
        Log.v(TAG, "Volume level in getAssetBitMapFile: " + String.valueOf(volume));
        int percentVolume = (int) (volume / avod.getMaxVolume() * 100.0);
        // The cast requires every asset in the widget's list to be a BitmapFileAsset.
        bitmapAsset = (BitmapFileAsset) soundWidget.getAssetForVolume(percentVolume);

        return bitmapAsset;
    }

    public SoundIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public SoundIndicatorView(Context context) {
        super(context);
    }

    public  void setup(SoundIndicatorWidget soundWidgetint, ImageLoader imageLoader
            , ImageLoader.ImageListener imageListener, String assetBaseUrl) {
        this.soundWidget = soundWidgetint;
        this.imageLoader = imageLoader;
        this.imageListener = imageListener;
        this.assetBaseUrl = assetBaseUrl;

        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.v(TAG, " ClickListener called inside SoundIndicatorView.");

                // Any volume above zero counts as unmuted. The current fraction is saved, the
                // player is set to 0, and the icon for 0 percent is loaded.
                if ( (avod.getVolume(soundWidget.getPlayerId()) * avod.getMaxVolume() > 0) )

                {
                    //mute
                    Log.d(TAG, "Toggling mute volume : " + String.valueOf(avod.getVolume(soundWidget.getPlayerId())));
                    savedVolume = avod.getVolume(soundWidget.getPlayerId());
                    avod.setVolume(soundWidget.getPlayerId(), 0.0);

                    int percentVolume = 0;
                    BitmapFileAsset asset =  (BitmapFileAsset)soundWidget.getAssetForVolume(percentVolume);
                    String url = asset.getUrl();

                     // A URL with no "http" anywhere in it is treated as relative and gets
                     // assetBaseUrl in front. Any other URL is used as it is.
                     if (!(((url.contains("http")))||(url.contains("https"))))
                     {
                         url = SoundIndicatorView.this.assetBaseUrl.concat(url);
                     }
                    SoundIndicatorView.this.imageLoader.get(url, SoundIndicatorView.this.imageListener);
                }
                else {
                    Log.v(TAG, "Toggling volume : " + String.valueOf(savedVolume));
                    avod.setVolume(soundWidget.getPlayerId(), savedVolume);

                    // savedVolume is a fraction, so 0.5 selects the icon for 50 percent.
                    int percentVolume = (int) (savedVolume * 100.0);
                    BitmapFileAsset bitmapAsset =  (BitmapFileAsset)soundWidget.getAssetForVolume(percentVolume);
                    String url = bitmapAsset.getUrl();

                    if (!(((url.contains("http")))||(url.contains("https"))))
                    {
                        url = SoundIndicatorView.this.assetBaseUrl.concat(url);
                    }
                    SoundIndicatorView.this.imageLoader.get(url, SoundIndicatorView.this.imageListener);
                }
            }
        });
    }

    protected final void setSoundIndicatorAsset3() {
        // Unlike the click path, this method checks avod, the widget, the loader and the asset for
        // null. It logs a warning only when avod is missing and skips the other cases silently.
        if(avod!=null) {
            if (soundWidget != null) {
                Log.v(TAG, "Avod: " + avod);
                Log.v(TAG, "mSoundWidget: " + soundWidget);

                double volume = (avod.getVolume(soundWidget.getPlayerId()) * avod.getMaxVolume());
                Log.d(TAG, "Inside setSoundIndicatorAsset(): " + String.valueOf(volume));

                int percentVolume = (int) (volume / avod.getMaxVolume() * 100.0);
                BitmapFileAsset bitmapAsset = (BitmapFileAsset) soundWidget.getAssetForVolume(percentVolume);

                if (imageLoader != null && bitmapAsset != null) {
                    String url = bitmapAsset.getUrl();

                     if (!(((url.contains("http")))||(url.contains("https"))))
                     {
                         url = assetBaseUrl.concat(url);
                     }
                    imageLoader.get(url, imageListener);
                }
            }
        }
        else
        {
            Log.w(TAG,"Avod is not instantiated. Please initialise Avod first.");
        }
    }

    public void setAvod(IAvod avod)
    {
        this.avod = avod;
    }
}
