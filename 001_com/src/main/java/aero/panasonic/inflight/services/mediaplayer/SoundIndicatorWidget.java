/*
 * Clickable widget that maps a volume level to one of its volume assets and prepares a
 * SoundIndicatorView for them. setViewProperties picks a loading path from the class of the first
 * asset: URL bitmaps go through the image loader, while for base64 bitmaps this widget is handed
 * to the view as its asset provider.
 */
package aero.panasonic.inflight.services.mediaplayer;

import aero.panasonic.inflight.services.utils.Log;
import com.android.volley.toolbox.ImageLoader;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

class SoundIndicatorWidget extends WidgetClickable {
    private static String TAG = "x0";
    private ArrayList<BaseAsset> volumeAssets;

    public SoundIndicatorWidget(Context mContext, ImageLoader imageLoader) {
        super(mContext, imageLoader);
        this.mContext = mContext;
        this.imageLoader = imageLoader;
    }

    public WIDGET_BASE_TYPE getBaseType() {
        return WIDGET_BASE_TYPE.WIDGET_CLICKABLE;
    }

    public WIDGET_TYPE getType() {
        return WIDGET_TYPE.SOUND_INDICATOR;
    }

    public final void setVolumeAssets(ArrayList<BaseAsset> volumeAssets) {
        this.volumeAssets = volumeAssets;
    }

    protected View setViewProperties(View view) {
        super.setViewProperties(view);
        // Both branches need at least two assets and cast the view to SoundIndicatorView; here the
        // view's current asset must be an AssetBitmapFile, whose URL is then fetched.
        if (this.volumeAssets != null && this.volumeAssets.size() > 1 && this.volumeAssets.get(0) instanceof AssetBitmapFile) {
            WidgetImageListener imageListener = new WidgetImageListener(this.mContext);
            imageListener.bindWidget(view, this);
            SoundIndicatorView soundIndicatorView = (SoundIndicatorView) view;
            soundIndicatorView.initialize(this, this.imageLoader, imageListener, this.baseUrl);
            AssetBitmapFile bitmapAsset = (AssetBitmapFile) soundIndicatorView.getCurrentAsset();
            String imageUrl = this.getImageUrlScheme(bitmapAsset.getUrl());
            this.getImageResources(imageUrl, imageListener);
        } else if (this.volumeAssets != null && this.volumeAssets.size() > 1 && this.volumeAssets.get(0) instanceof AssetBitmapBase64File) {
            SoundIndicatorView indicatorView = (SoundIndicatorView) view;
            indicatorView.setAssetProvider(this);
            indicatorView.setSoundIndicatorAsset2();
        }

        return view;
    }

    /**
     * Splits 0 to 100 into equal steps and returns the first asset whose index times step reaches
     * the level. With 4 assets the step is 25: level 0 gives index 0, level 30 gives index 2, and
     * level 80 passes every threshold, so the last asset is returned. Returns null when there are
     * no assets.
     */
    public final BaseAsset getAssetForVolume(int volumeLevel) {
        Log.v(TAG, "Getting asset for the volume level: " + volumeLevel);
        if (this.volumeAssets != null && this.volumeAssets.size() > 0) {
            float step = 100.0F / (float) this.volumeAssets.size();

            for (int index = 0; index < this.volumeAssets.size(); ++index) {
                Log.v(TAG, "Getting asset for the volume level: " + step + ", i: " + index);
                if (volumeLevel <= index * step) {
                    return this.volumeAssets.get(index);
                }
            }
            ArrayList<BaseAsset> assets = this.volumeAssets;
            return assets.get(assets.size() - 1);
        } else {
            return null;
        }
    }
}
