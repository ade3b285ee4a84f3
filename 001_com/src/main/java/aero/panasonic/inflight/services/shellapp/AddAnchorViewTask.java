/*
 * Attaches the controls' root view to the anchor layout and then shows the controls; createView
 * posts it to the main looper once the view is built. It reads rootView, anchor and both timeouts
 * straight from the owning PlayerControlsView. It therefore sees the values those fields hold when
 * it runs, not when it was posted.
 */
package aero.panasonic.inflight.services.shellapp;

import aero.panasonic.inflight.services.utils.Log;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

final class AddAnchorViewTask implements Runnable {
    private PlayerControlsView owner;

    AddAnchorViewTask(PlayerControlsView playerControlsView) {
        this.owner = playerControlsView;
    }

    @Override
    public void run() {
        Log.v(PlayerControlsView.getLogTag(), "addAnchorView() : run()");
        // The root fills the anchor and is pinned to its bottom edge.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.BOTTOM;
        if (this.owner.rootView != null) {
            // A view can have only one parent, so the root is first detached from any earlier one;
            // addView would otherwise throw.
            if (this.owner.rootView.getParent() != null) {
                Log.v(PlayerControlsView.getLogTag(),
                        "addAnchorView called. Removing mRoot from parent: ");
                ((ViewGroup) this.owner.rootView.getParent()).removeView(this.owner.rootView);
            }

            if (this.owner.anchor != null) {
                Log.v(PlayerControlsView.getLogTag(),
                        "addAnchorView called. Adding mRoot to parent: ");
                this.owner.anchor.addView(this.owner.rootView, layoutParams);
            }

            // If either timeout is set, showTimeout is used, and it may still be -1. For example,
            // with showTimeout -1 and hideTimeout 5000 this calls showControls(-1), which treats
            // any value of 0 or less as "show without auto-hide".
            if (this.owner.showTimeout > 0 || this.owner.hideTimeout > 0) {
                this.owner.showControls(this.owner.showTimeout);
                return;
            }

            this.owner.showControls(0);
            return;
        }

        Log.d(PlayerControlsView.getLogTag(), "addAnchorView called. mRoot is null");
    }
}
