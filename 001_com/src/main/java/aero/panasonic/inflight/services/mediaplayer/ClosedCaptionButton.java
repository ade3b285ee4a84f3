/*
 * Closed-caption toggle widget: it reports a clickable base type and the closed-caption type, and
 * places its down, up and disabled images into the inherited state list by checked or enabled
 * state before reapplying it.
 */
package aero.panasonic.inflight.services.mediaplayer;

import com.android.volley.toolbox.ImageLoader;

import android.content.Context;

final class ClosedCaptionButton extends WidgetClickable {

    public ClosedCaptionButton(Context context, ImageLoader imageLoader) {
        super(context, imageLoader);

        // Stores the application context, which outlives any single activity.
        this.mContext = context.getApplicationContext();
        this.imageLoader = imageLoader;
    }


    @Override
    public final WIDGET_BASE_TYPE getBaseType() {
        return WIDGET_BASE_TYPE.WIDGET_CLICKABLE;
    }

    @Override
    public final WIDGET_TYPE getType() {
        return WIDGET_TYPE.CLOSED_CAPTION_BUTTON;
    }

    /**
     * which 0 puts the down image on the unchecked state, 1 the up image on the checked state, and
     * 2 the disabled image on the not-enabled state; other values or missing images add nothing.
     */
    @Override
    protected final void updateDrawable(int which) {
        if (mContext != null) {

            if (which == 0 && downDrawable != null) {

                stateDrawable.addState(new int[]{-android.R.attr.state_checked},
                        downDrawable);

            } else if (which == 1 && upDrawable != null) {

                stateDrawable.addState(new int[]{android.R.attr.state_checked},
                        upDrawable);

            } else if (which == 2 && disabledDrawable != null) {

                stateDrawable.addState(new int[]{-android.R.attr.state_enabled},
                        disabledDrawable);

            }
        }

        // Reached even when mContext is null, so the drawable is always reapplied.
        applyDrawable();
    }
}
