/*
 * Widget that holds an ordered list of volume icons and maps a volume percentage to one of them.
 */
package aero.panasonic.inflight.services.shellapp;

import aero.panasonic.inflight.services.utils.Log;

import java.util.ArrayList;

class SoundIndicatorWidget extends Widget {

    private ArrayList<BaseAsset> assets;
    private static String TAG = "o0";

    public final void setAssets(ArrayList<BaseAsset> assets) {
        this.assets = assets;
    }

    @Override
    public WIDGET_BASE_TYPE getBaseType() {
        return WIDGET_BASE_TYPE.WIDGET;
    }

    @Override
    public WIDGET_TYPE getType() {
        return WIDGET_TYPE.SOUND_INDICATOR;
    }

    public final BaseAsset getAssetForVolume(int volLevel) {

        Log.v(TAG, "Getting asset for the volume level.");

        BaseAsset baseAsset = null;

        // Each asset starts at position times 100/size. The first asset whose start is at or above
        // volLevel is chosen, otherwise the last. With four assets the starts are 0, 25, 50 and
        // 75, so 30 picks index 2 and 80 falls back to index 3. The list must be set and
        // non-empty.
        float assetVolumeStep = 100.0f / assets.size();

        for (int assetPosition = 0; assetPosition < assets.size(); assetPosition++) {
            if (volLevel <= (assetVolumeStep * assetPosition)) {
                baseAsset = assets.get(assetPosition);
                break;
            }
        }
        if (baseAsset == null)
            baseAsset = assets.get(assets.size() - 1);
        return baseAsset;

    }

}
