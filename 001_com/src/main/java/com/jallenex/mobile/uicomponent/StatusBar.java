/*
 * Wraps an already-inflated header view: setView looks up its child views by id once, and the
 * setters then switch their visibility, images, text and click listeners. Some views swap with
 * each other when shown. Showing the back button hides the sign-in text, showing sign-in hides
 * back, and the title text and title icon replace each other. The alert state passed to
 * setAlertColorByState is stored and picks the alert icon. startNotificationAnimation scales the
 * alert icon in and plays the ring animation that setView loaded.
 */
package com.jallenex.mobile.uicomponent;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.jallenex.mobile.uicomponent.R;

public class StatusBar {

    /**
     * The two alert states that setAlertColorByState acts on; any other value is stored but leaves
     * the icon unchanged.
     */
    public static final long NO_MSG = 983040;
    public static final long TRAVEL_ALERT = 983041;
    /**
     * Starts at NO_MSG and changes only through setAlertColorByState, and only when the alert view
     * exists.
     */
    private long travel_alert_state = NO_MSG;

    private ImageView ivAlert;
    private ImageView ivBack;
    private ImageView ivMenu;
    private ImageView ivTitle;
    private LottieAnimationView lavRing;

    private RelativeLayout rlNotification;

    private TextView tvSignin;
    private View vHeaderDivider;
    private TextView tvTitle;

    private String title;
    private View view;

    public StatusBar(View view) {
        setView(view);
    }

    public long getCurrentTAType() {
        return travel_alert_state;
    }

    public String getTitle() {
        return title;
    }

    public View getView() {
        return view;
    }

    public void setAlertColorByState(long alertState) {
        if (ivAlert == null)
            return;
        // Stored before the branch, so getCurrentTAType returns even an unrecognised state whose
        // icon was never updated.
        travel_alert_state = alertState;
        if (alertState == NO_MSG) {
            ivAlert.setImageResource(R.color.transparent);//clear alert icon
        } else if (alertState == TRAVEL_ALERT) {
            ivAlert.setImageResource(R.drawable.icon_general_alert);//alert icon
        }
    }

    public void setAlertVisible(boolean visible) {
        if (ivAlert == null)
            return;
        ivAlert.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Showing back hides sign-in, but hiding back leaves sign-in as it was; setSigninVisible is
     * the mirror of this.
     */
    public void setBackVisible(boolean visible) {
        if (ivBack != null) {
            ivBack.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        if (visible && tvSignin != null) {
            tvSignin.setVisibility(View.GONE);
        }
    }

    public void setDividerVisible(boolean visible) {
        if (vHeaderDivider != null) {
            vHeaderDivider.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setIconById(int id) {
        if (ivTitle != null) {
            ivTitle.setImageResource(id);
            ivTitle.setVisibility(View.VISIBLE);
        }
        if (tvTitle != null) {
            tvTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing when there is no icon view; otherwise the title text always takes the opposite
     * visibility of the icon.
     */
    public void setIconVisible(boolean visible) {
        if (ivTitle != null) {
            ivTitle.setVisibility(visible ? View.VISIBLE : View.GONE);
            if (tvTitle != null) {
                tvTitle.setVisibility(visible ? View.GONE : View.VISIBLE);
            }
        }
    }

    public void setNavPanelVisible(boolean visible) {
        // INVISIBLE rather than GONE keeps the menu's space in the layout, so neighbouring views
        // do not shift when it is hidden.
        ivMenu.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Unlike most setters this has no null check, so the layout must contain ivBack (and ivMenu
     * for the next method).
     */
    public void setOnBackListener(View.OnClickListener listener) {
        ivBack.setOnClickListener(listener);
    }

    public void setOnMenuListener(View.OnClickListener listener) {
        ivMenu.setOnClickListener(listener);
    }

    public void setOnRlNotificationListener(View.OnClickListener listener) {
        if (rlNotification != null) {
            rlNotification.setOnClickListener(listener);
        }
    }

    public void setOnSigninListener(View.OnClickListener listener) {
        if (tvSignin != null) {
            tvSignin.setOnClickListener(listener);
        }
    }

    public void setRlNotificationVisible(boolean visible) {
        if (rlNotification == null)
            return;
        rlNotification.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setSigninText(String text) {
        tvSignin.setText(text);
    }

    public void setSigninVisible(boolean visible) {
        if (tvSignin != null) {
            tvSignin.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        if (visible && ivBack != null) {
            ivBack.setVisibility(View.GONE);
        }
    }

    /**
     * The title field changes only when tvTitle exists, so getTitle can return an older title or
     * null.
     */
    public void setTitle(String title) {
        if (tvTitle != null) {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
            this.title = title;
        }
        if (ivTitle != null) {
            ivTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Can be called again to rebind to another header; every view reference is replaced. ivRing
     * must exist and be a LottieAnimationView, since it is cast and used unchecked.
     */
    public void setView(View view) {
        this.view = view;

        tvTitle = view.findViewById(R.id.tvTitle);
        ivTitle = view.findViewById(R.id.ivTitle);
        ivBack = view.findViewById(R.id.ivBack);
        ivMenu = view.findViewById(R.id.ivMenu);
        vHeaderDivider = view.findViewById(R.id.vHeaderDivider);

        rlNotification = view.findViewById(R.id.rlNotification);
        tvSignin = view.findViewById(R.id.tvSignIn);

        //init lottieAnimation
        lavRing = (LottieAnimationView) view.findViewById(R.id.ivRing);
        // The animation is loaded once here; startNotificationAnimation only plays it.
        lavRing.setAnimation("lottieAnimation/ring_shake.json");

        ivAlert = view.findViewById(R.id.ivAlert);
    }

    /**
     * Decided by the argument, not the stored state: every value except NO_MSG animates.
     */
    public void startNotificationAnimation(long alertState) {
        if(alertState == NO_MSG){
            return;
        }
        // Grows from zero to 120% around the icon's centre (pivot 0.5 of its own size) over 300
        // ms. fillAfter is not set, so the icon returns to normal size when the animation ends.
        ScaleAnimation scaleAnim = new ScaleAnimation(0f, 1.2f, 0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnim.setDuration(300);
        ivAlert.startAnimation(scaleAnim);
        lavRing.playAnimation();
    }
}
