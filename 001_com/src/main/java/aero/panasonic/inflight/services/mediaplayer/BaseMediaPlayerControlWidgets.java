/*
 * Declares what every media control widget must provide: a link to a MediaPlayerV1 and an anchor
 * view, showing with or without a timeout, hiding, enabling, previous/next listeners and removal.
 * The key, touch, trackball, inflation and accessibility hooks of View are redeclared abstract, so
 * a concrete subclass must implement each one itself.
 */
package aero.panasonic.inflight.services.mediaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;

/**
 * Base class and interface definition for media player control widgets. This base class MUST
 * be extended in any custom implementations
 */
abstract class BaseMediaPlayerControlWidgets extends FrameLayout {
    public BaseMediaPlayerControlWidgets(Context context) {
        super(context);
    }

    public BaseMediaPlayerControlWidgets(Context context, boolean attrs) {
        super(context);
    }

    public BaseMediaPlayerControlWidgets(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected abstract void setMediaPlayer(MediaPlayerV1 player);

    protected abstract void setAnchorView(View view);

    public abstract void show(int timeout);

    public abstract void show();

    public abstract void hide();

    public abstract boolean isShowing();

    @Override
    public abstract void setEnabled(boolean enabled);

    public abstract void setPrevNextListeners(OnClickListener previous, OnClickListener next);

    public abstract void removeMediaControlWidget();

    /**
     * A direct subclass cannot call super for these redeclared methods, because Java rejects a
     * super call to an abstract method. FrameLayout's own handling of these events is therefore
     * out of its reach.
     */
    @Override
    public abstract void onFinishInflate();

    @Override
    public abstract boolean dispatchKeyEvent(KeyEvent keyEvent);

    @Override
    public abstract boolean onTouchEvent(MotionEvent motionEvent);

    @Override
    public abstract boolean onTrackballEvent(MotionEvent motionEvent);

    @Override
    public abstract void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo nodeInfo);

    @Override
    public abstract void onInitializeAccessibilityEvent(AccessibilityEvent event);
}
