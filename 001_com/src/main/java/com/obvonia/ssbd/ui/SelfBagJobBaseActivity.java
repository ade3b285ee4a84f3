/*
 * Base screen for the self bag drop flow. It shares one SelfBagDropCore with every subclass,
 * offers modal dialogs that messageDisplayFlag limits to one at a time, and has helpers for system
 * bars and the return and close buttons. Each dialog first calls updateLocale, which reads the
 * core's lang and updates currentActivity's resources, so setCurrentActivity must run before any
 * dialog or setupReturnButton. The quit and error paths all stop services, release resources,
 * clear job data, notify selfBagDropInterface and then finish the activity.
 */
package com.obvonia.ssbd.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvonia.ssbd.R;
import com.obvonia.ssbd.SelfBagDropCore;
import com.obvonia.ssbd.util.ResourceStrings;
import com.obvonia.ssbd.util.SchemeManager;
import com.obvonia.ssbd.util.ViewControllerType;

import java.util.Locale;
import java.util.concurrent.Callable;

public class SelfBagJobBaseActivity extends AppCompatActivity {
    /**
     * Every screen gets the same core instance, so shutDownFlag, lang and currentViewController
     * written here are seen by all screens.
     */
    protected SelfBagDropCore selfBagDropCore = SelfBagDropCore.getInstance();
    /**
     * Set to true when a guarded dialog opens and cleared only by that dialog's buttons; while it
     * is true, later guarded show calls return without showing anything. showQuitConfirmDialog
     * neither checks nor sets it.
     */
    protected boolean messageDisplayFlag = false;
    /**
     * Null until setCurrentActivity is called; updateLocale, setupReturnButton and the onQuit and
     * onError callbacks all use it.
     */
    protected AppCompatActivity currentActivity;
    /** The airline's colours and typeface, for the screens that style their views with it. */
    protected SchemeManager schemeManager;
    /**
     * setSystemUiVisibility replaces the whole flag set, so either branch discards flags set
     * earlier, such as those from applySystemUiFlags.
     */
    protected static void setImmersiveMode(Activity context, boolean mode) {
        final View decorView = context.getWindow().getDecorView();
        if (mode) decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        else decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /*
        Dialog
     */
    protected void showQuitConfirmDialog() {
        // Refreshes the locale so the getString calls below resolve in the core's current
        // language.
        updateLocale();
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialogThemeOne);
        alertDialogBuilder
                .setMessage(getResources().getString(R.string.btn_cm_back))
                .setTitle(getResources().getString(R.string.btn_cm_confirm))
                .setCancelable(false)
                .setView(R.layout.custom_alert_dialog)
                .setPositiveButton("", null)
                .setNegativeButton("",null);
        final AlertDialog alert = alertDialogBuilder.create();
        alert.show();
        // The buttons belong to the custom layout and are looked up only after show(), once the
        // dialog's content view exists.
        Button positiveButton = (Button) alert.findViewById(R.id.positive_button);
        positiveButton.setText(getResources().getString(R.string.btn_cm_confirm_ok));
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status is reported with code 0 before shutdown begins, while services are
                // still running.
                selfBagDropCore.reportStatus("NORMAL","manual quit self bag drop modular app",0);
                selfBagDropCore.shutDownFlag = true;
                selfBagDropCore.stopServices();
                selfBagDropCore.releaseResources();
                selfBagDropCore.clearJobData();
                // The callback receives currentActivity, not necessarily this instance.
                selfBagDropCore.selfBagDropInterface.onQuit(currentActivity);
                finish();
            }
        });

        Button negativeButton = (Button) alert.findViewById(R.id.negative_button);
        // The negative button is made visible explicitly; single-button dialogs leave it as the
        // layout defines it.
        negativeButton.setVisibility(View.VISIBLE);
        negativeButton.setText(getResources().getString(R.string.btn_cm_confirm_cancel));
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only dismisses the dialog; no core state changes.
                alert.dismiss();
            }
        });
    }
    protected void showMessageDialog(String message) {
        // A second message that arrives while a guarded dialog is open is dropped, not queued.
        if(messageDisplayFlag == true) return;
        messageDisplayFlag = true;
        updateLocale();
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialogThemeOne);
        alertDialogBuilder
                .setMessage(message)
                .setTitle(getResources().getString(R.string.lbl_cm_alertbox_title_alert))
                .setCancelable(false)
                .setView(R.layout.custom_alert_dialog)
                .setPositiveButton("", null);
        final AlertDialog alert = alertDialogBuilder.create();
        alert.show();

        Button positiveButton = (Button) alert.findViewById(R.id.positive_button);
        positiveButton.setText(getResources().getString(R.string.btn_cm_confirm_ok));
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is cleared before dismissing so the next message can show.
                messageDisplayFlag = false;
                alert.dismiss();
            }
        });
    }
    /**
     * action becomes the button label. Pressing it shuts down and quits like the quit
     * confirmation, but it sends no status report and does not set shutDownFlag.
     */
    protected void showMessageDialogWithAction(String message, String action) {
        if(messageDisplayFlag == true) return;
        messageDisplayFlag = true;
        updateLocale();
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialogThemeOne);
        alertDialogBuilder
                .setMessage(message)
                .setTitle(getResources().getString(R.string.lbl_cm_alertbox_title_alert))
                .setCancelable(false)
                .setView(R.layout.custom_alert_dialog)
                .setPositiveButton("", null);
        final AlertDialog alert = alertDialogBuilder.create();
        alert.show();

        Button positiveButton = (Button) alert.findViewById(R.id.positive_button);
        positiveButton.setText(action);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageDisplayFlag = false;
                alert.dismiss();
                selfBagDropCore.stopServices();
                selfBagDropCore.releaseResources();
                selfBagDropCore.clearJobData();
                selfBagDropCore.selfBagDropInterface.onQuit(currentActivity);
                finish();
            }
        });
    }
    /**
     * All cleanup is deferred until the user presses OK, so services keep running while the error
     * is on screen.
     */
    protected void showErrorDialog(String message, String errMsg, int errCode) {
        if(messageDisplayFlag == true) return;
        messageDisplayFlag = true;
        updateLocale();
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialogThemeOne);
        alertDialogBuilder
                .setMessage(message)
                .setTitle(getResources().getString(R.string.lbl_cm_alertbox_title_alert))
                .setCancelable(false)
                .setView(R.layout.custom_alert_dialog)
                .setPositiveButton("", null);
        final AlertDialog alert = alertDialogBuilder.create();
        alert.show();

        Button positiveButton = (Button) alert.findViewById(R.id.positive_button);
        positiveButton.setText(getResources().getString(R.string.btn_cm_confirm_ok));
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No status is reported while the core is on the pairing view; every other view
                // reports ERROR with the given text and code.
                if(selfBagDropCore.currentViewController!= ViewControllerType.PAIRING_VIEW) selfBagDropCore.reportStatus("ERROR",errMsg,errCode);
                selfBagDropCore.shutDownFlag = true;
                selfBagDropCore.stopServices();
                selfBagDropCore.releaseResources();
                selfBagDropCore.clearJobData();
                // The error path notifies onError instead of onQuit.
                selfBagDropCore.selfBagDropInterface.onError(currentActivity);
                finish();
                messageDisplayFlag = false;
            }
        });
    }
    /**
     * Unlike showErrorDialog, shutdown runs at once after the dialog appears; pressing OK only
     * notifies onError and finishes.
     */
    protected void showErrorDialogAndQuit(String message, String errMsg, int errCode) {
        if(messageDisplayFlag == true) return;
        messageDisplayFlag = true;
        updateLocale();
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialogThemeOne);
        alertDialogBuilder
                .setMessage(message)
                .setTitle(getResources().getString(R.string.lbl_cm_alertbox_title_alert))
                .setCancelable(false)
                .setView(R.layout.custom_alert_dialog)
                .setPositiveButton("", null);
        final AlertDialog alert = alertDialogBuilder.create();
        alert.show();

        Button positiveButton = (Button) alert.findViewById(R.id.positive_button);
        positiveButton.setText(getResources().getString(R.string.btn_cm_confirm_ok));
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selfBagDropCore.selfBagDropInterface.onError(currentActivity);
                finish();
                messageDisplayFlag = false;
            }
        });
        // Runs right after show(), before any user input, with the same pairing-view exception as
        // showErrorDialog.
        if(selfBagDropCore.currentViewController!=ViewControllerType.PAIRING_VIEW) selfBagDropCore.reportStatus("ERROR",errMsg,errCode);
        selfBagDropCore.shutDownFlag = true;
        selfBagDropCore.stopServices();
        selfBagDropCore.releaseResources();
        selfBagDropCore.clearJobData();
    }
    /**
     * The callback runs only when OK is pressed.
     */
    protected void showCallbackDialog(String msg, Callable<Void> callback) {
        if(messageDisplayFlag == true) return;
        messageDisplayFlag = true;
        updateLocale();
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialogThemeOne);
        alertDialogBuilder
                .setMessage(msg)
                .setTitle(getResources().getString(R.string.lbl_cm_alertbox_title_alert))
                .setCancelable(false)
                .setView(R.layout.custom_alert_dialog)
                .setPositiveButton("", null);
        final AlertDialog alert = alertDialogBuilder.create();
        alert.show();

        Button positiveButton = (Button) alert.findViewById(R.id.positive_button);
        positiveButton.setText(getResources().getString(R.string.btn_cm_confirm_ok));
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    callback.call();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                messageDisplayFlag = false;
                alert.dismiss();
            }
        });
    }
    /**
     * The callback runs only on confirm; cancel just closes the dialog.
     */
    protected void showConfirmCancelDialog(String msg, String confirmText, String cancelText, Callable<Void> callback) {
        if(messageDisplayFlag == true) return;
        messageDisplayFlag = true;
        updateLocale();
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialogThemeOne);
        alertDialogBuilder
                .setMessage(msg)
                .setTitle(getResources().getString(R.string.btn_cm_confirm))
                .setCancelable(false)
                .setView(R.layout.custom_alert_dialog)
                .setPositiveButton("", null)
                .setNegativeButton("",null);
        final AlertDialog alert = alertDialogBuilder.create();
        alert.show();

        Button positiveButton = (Button) alert.findViewById(R.id.positive_button);
        positiveButton.setText(confirmText);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    callback.call();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                messageDisplayFlag = false;
                alert.dismiss();
            }
        });

        Button negativeButton = (Button) alert.findViewById(R.id.negative_button);
        negativeButton.setVisibility(View.VISIBLE);
        negativeButton.setText(cancelText);
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel clears the guard without running the callback.
                messageDisplayFlag = false;
                alert.dismiss();
            }
        });
    }
    /*
        Button Util
     */

    public int getStatusBarHeight(Activity context) {
        int result = 0;
        // getIdentifier returns 0 when the platform has no such dimension, so result stays 0 and
        // no offset is added.
        int resourceId = context.getResources().getIdentifier("status_bar_height","dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
    public void  setupReturnButton() {
        // This sets layout flags and transparent bars. setImmersiveMode(false) on the next line
        // then replaces the flags with LAYOUT_FULLSCREEN | LAYOUT_STABLE, while the bar colours
        // set here remain.
        applySystemUiFlags(true, true);
        setImmersiveMode(this,false);
        ImageButton returnImgBtn = findViewById(R.id.img_return);
        // Tints the icon white whatever its drawable colour.
        returnImgBtn.setColorFilter(Color.WHITE, android.graphics.PorterDuff.Mode.SRC_ATOP);
        returnImgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showQuitConfirmDialog();
            }
        });
        // With LAYOUT_FULLSCREEN the content draws under the status bar, so the button is pushed
        // below it. Example: a 63 px status bar at density 2.625 gives 15 dp = 39.375, truncated
        // to 39, for a top margin of 102 px.
        int statusBarHeight = getStatusBarHeight(currentActivity);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) returnImgBtn.getLayoutParams();
        // Left, right and bottom margins are forced to 0, replacing any set in the layout.
        layoutParams.setMargins(0, statusBarHeight + (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics()), 0, 0);
        returnImgBtn.setLayoutParams(layoutParams);
    }
    protected void showCloseButton() {
        // img_return is dereferenced without a null check, so the layout must contain it;
        // img_close is checked.
        findViewById(R.id.img_return).setVisibility(View.INVISIBLE);
        ImageView closeBtn = findViewById(R.id.img_close);
        if(closeBtn!=null) {
            closeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showQuitConfirmDialog();
                }
            });
        }
    }
    protected void showReturnButton(View.OnClickListener onClickListener) {
        // The reverse of showCloseButton: img_close must exist, and img_return is optional.
        findViewById(R.id.img_close).setVisibility(View.INVISIBLE);
        ImageView returnBtn = findViewById(R.id.img_return);
        if(returnBtn!=null) {
            returnBtn.setVisibility(View.VISIBLE);
            returnBtn.setOnClickListener(onClickListener);
        }
    }

    /*
        Build Util
     */

    protected void setCurrentActivity(AppCompatActivity currentActivity) {
        // Must be called before any dialog or setupReturnButton, because those read this field.
        this.currentActivity = currentActivity;
    }
    /**
     * The base flags lay content out behind both bars and keep immersive mode sticky. FULLSCREEN
     * and HIDE_NAVIGATION are added only for bars that are not wanted. Example: (true, true) keeps
     * both bars visible, and (false, false) hides both.
     */
    public void applySystemUiFlags(boolean withStatusBar, boolean withNavigationBar) {
        // hide status bar.
        int uiFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        if (!withStatusBar) uiFlags |= View.SYSTEM_UI_FLAG_FULLSCREEN;
        if (!withNavigationBar) uiFlags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        getWindow().getDecorView().setSystemUiVisibility(uiFlags);
        // Colour 0 is fully transparent ARGB, so the content shows through both bars.
        setBarColors(0);
    }
    public void updateLocale() {
        // en-US is also the fallback for any lang value other than the three codes below.
        Locale myLocale = new Locale("en", "US");
        // lang must be non-null, or equals throws before any locale is applied.
        if (selfBagDropCore.lang.equals("ENG")) myLocale = new Locale("en", "US");
        else if (selfBagDropCore.lang.equals("CHT")) myLocale = new Locale("zh", "TW");
        else if (selfBagDropCore.lang.equals("CHS")) myLocale = new Locale("zh", "CN");
        // This changes the process-wide default Locale, not only this screen's.
        Locale.setDefault(myLocale);
        android.content.res.Configuration config = new android.content.res.Configuration();
        config.locale = myLocale;
        // Only currentActivity's resources are updated, so dialogs built on this activity get the
        // new strings only when it is that same activity.
        currentActivity.getResources().updateConfiguration(config, currentActivity.getResources().getDisplayMetrics());
    }
    public void setBarColors(int color) {
        // The bar colour setters below take effect only when the window draws the system bar
        // backgrounds, so this flag is added first.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setNavigationBarColor(color);
        getWindow().setStatusBarColor(color);
    }

    /*
        Forms the consent, tag-scan and belt screens call these helpers by
     */

    /** Refreshes the screen's language, as updateLocale does on the other screens. */
    protected void resetTimer() {
        updateLocale();
        ResourceStrings.load(getResources(), getPackageName());
    }
    protected void setupHeaderViews() {
        showCloseButton();
    }
    protected void setupCommonViews() {
        showCloseButton();
    }
    protected void setupFooterViews() {
        applySystemUiFlags(true, true);
    }
    protected void setupBackground() {
        setImmersiveMode(this, true);
    }
    protected void applyHeadingStyle(TextView textView) {
        textView.setTypeface(schemeManager.getTypeface(), android.graphics.Typeface.BOLD);
        textView.setTextColor(schemeManager.getTextColor());
    }
    protected void applyBodyStyle(TextView textView) {
        textView.setTypeface(schemeManager.getTypeface());
        textView.setTextColor(schemeManager.getTextColor());
    }
    protected void applyEnabledButtonStyle(Button button) {
        button.setBackgroundTintList(android.content.res.ColorStateList.valueOf(schemeManager.getPrimaryColor()));
    }
    protected void applyDisabledButtonStyle(Button button) {
        button.setBackgroundTintList(android.content.res.ColorStateList.valueOf(Color.LTGRAY));
    }
    protected void showError(String message, String errMsg, int errCode) {
        showErrorDialog(message, errMsg, errCode);
    }
    protected void showWarning(String message, String errMsg, int errCode) {
        showErrorDialog(message, errMsg, errCode);
    }
    protected void showAlert(String message, Callable<Void> callback) {
        showCallbackDialog(message, callback);
    }
    protected void showLoading() {
        View loading = findViewById(R.id.progress_loading);
        if (loading != null) loading.setVisibility(View.VISIBLE);
    }
    protected void hideLoading() {
        View loading = findViewById(R.id.progress_loading);
        if (loading != null) loading.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before subclasses inflate their layouts, which they do after calling
        // super.onCreate, so their views use this theme.
        setTheme(R.style.whiteTheme);
        schemeManager = new SchemeManager(this);
        ResourceStrings.load(getResources(), getPackageName());
        // Requests dark status bar icons; any later setSystemUiVisibility call replaces this flag.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
