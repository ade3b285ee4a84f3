/*
 * The constructor builds a bar of four equal-width buttons. Play and pause call straight into the
 * player given by setMediaPlayer, while previous and next do nothing until setPrevNextListeners
 * gives them listeners. show and hide only switch the bar's visibility; the view itself stays in
 * its anchor until removeMediaControlWidget. Key events go to the bar, and touch and trackball
 * events are not consumed.
 */
package aero.panasonic.inflight.services.mediaplayer;

import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * The controls MediaPlayerV1 gives its player when the caller brings none: a bar of previous, play,
 * pause and next buttons at the bottom of the player's anchor. Written from MediaPlayerV1 and
 * MediaPlayerWrapper, which make, anchor, show and hide it.
 */
class DefaultSkinView extends BaseMediaPlayerControlWidgets {
    private static final String TAG = DefaultSkinView.class.getSimpleName();
    private final LinearLayout bar;
    private final Button previousButton;
    private final Button nextButton;
    private MediaPlayerV1 player;

    DefaultSkinView(Context context, boolean autoRotate, Rect viewPort) {
        super(context, autoRotate);
        bar = new LinearLayout(context);
        // Translucent black: alpha 160 of 255.
        bar.setBackgroundColor(Color.argb(160, 0, 0, 0));
        previousButton = addButton(context, "Previous", null);
        addButton(context, "Play", new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception from play is logged and the click ignored, including the one from
                // a click before setMediaPlayer has given a player.
                try {
                    player.play();
                } catch (Exception e) {
                    Log.exception(e);
                }
            }
        });
        addButton(context, "Pause", new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    player.pause();
                } catch (Exception e) {
                    Log.exception(e);
                }
            }
        });
        nextButton = addButton(context, "Next", null);
        // The bar sits at the bottom of this frame, as tall as its buttons.
        addView(bar, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    private Button addButton(Context context, String label, OnClickListener listener) {
        Button button = new Button(context);
        button.setText(label);
        button.setOnClickListener(listener);
        // Width 0 with weight 1 splits the bar's width equally among the four buttons.
        bar.addView(button, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return button;
    }

    @Override
    protected void setMediaPlayer(MediaPlayerV1 player) {
        this.player = player;
    }

    /** The bar goes into the anchor, filling it, and leaves any parent it had. */
    @Override
    protected void setAnchorView(View view) {
        // Ignores an anchor that cannot hold children, and does nothing when already in this
        // anchor.
        if (!(view instanceof ViewGroup) || getParent() == view) return;
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        ((ViewGroup) view).addView(this, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void show(int timeout) {
        // The timeout is ignored: the bar stays until hide.
        show();
    }

    @Override
    public void show() {
        bar.setVisibility(VISIBLE);
    }

    @Override
    public void hide() {
        bar.setVisibility(GONE);
    }

    @Override
    public boolean isShowing() {
        return bar.getVisibility() == VISIBLE;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Enables or disables the buttons only; the frame keeps its own state, since
        // super.setEnabled is not called.
        for (int i = 0; i < bar.getChildCount(); i++) bar.getChildAt(i).setEnabled(enabled);
    }

    @Override
    public void setPrevNextListeners(OnClickListener previous, OnClickListener next) {
        // A null listener clears that button's click action.
        previousButton.setOnClickListener(previous);
        nextButton.setOnClickListener(next);
    }

    @Override
    public void removeMediaControlWidget() {
        // Leaves the anchor; a later setAnchorView can put the view back.
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
    }

    /**
     * Left empty: the view is built in code in the constructor, not inflated.
     */
    @Override
    public void onFinishInflate() {
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // Keys go to the bar so focus can move among and click the buttons; the result says
        // whether the bar used the key.
        return bar.dispatchKeyEvent(keyEvent);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Not consumed, so a touch on the frame outside the buttons passes on to the parent.
        return false;
    }

    @Override
    public boolean onTrackballEvent(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo nodeInfo) {
        // Reports this class's name to accessibility services in place of the superclass's.
        nodeInfo.setClassName(DefaultSkinView.class.getName());
    }

    @Override
    public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        event.setClassName(DefaultSkinView.class.getName());
    }
}
