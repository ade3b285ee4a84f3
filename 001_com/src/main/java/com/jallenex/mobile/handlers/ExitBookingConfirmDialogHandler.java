/*
 * Builds and shows the shopping cart's exit reminder dialog and passes the button the user taps to
 * a ViewActionListener. The nested Builder fills the private fields of one handler, and show()
 * copies them into the inflated layout and creates the AlertDialog. The dialog field is set only
 * in show(), so both click handlers depend on show() having run. Each click closes the dialog
 * before the listener runs, so the listener never finds it still open.
 */
package com.jallenex.mobile.handlers;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.ExitBookingConfirmDialogBinding;
import com.jallenex.mobile.base.ViewActionListener;

/**
 * The shopping cart's exit reminder (exit_booking_confirm_dialog): a title, a message, a cancel
 * (stay) button on the left and a confirm (leave) button on the right. As in CustomDialog, each
 * button dismisses first; cancel then calls onViewAttached and confirm onViewDetached.
 */
public class ExitBookingConfirmDialogHandler {

    private String title;
    private String message;
    private String cancelText;
    private String confirmText;
    /**
     * Defaults to true, so back and an outside touch close the dialog unless the Builder turns
     * this off.
     */
    private boolean cancelable = true;
    private ViewActionListener listener;
    /**
     * Holds the most recently shown dialog, and the click handlers dismiss that one; a second
     * show() replaces it.
     */
    private AlertDialog dialog;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getCancelText() {
        return cancelText;
    }

    public String getConfirmText() {
        return confirmText;
    }

    public void show(Activity activity) {
        // A null parent with attachToParent false leaves the view unattached, because
        // AlertDialog.Builder.setView attaches it.
        ExitBookingConfirmDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.exit_booking_confirm_dialog, null, false);
        // Lets the layout's expressions read the getters below; the texts are also set directly on
        // the next lines.
        binding.setHandler(this);
        binding.exitBookingConfirmDialogTitleTv.setText(title);
        binding.exitBookingConfirmDialogContentTv.setText(message);
        binding.exitBookingConfirmDialogLeftBtn.setText(cancelText);
        binding.exitBookingConfirmDialogRightBtn.setText(confirmText);
        binding.exitBookingConfirmDialogLeftBtn.setOnClickListener(this::onCancelClick);
        binding.exitBookingConfirmDialogRightBtn.setOnClickListener(this::onConfirmClick);
        // With cancelable false, the only way to close the dialog is one of the two buttons.
        dialog = new AlertDialog.Builder(activity).setView(binding.getRoot()).setCancelable(cancelable).create();
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();
    }

    /**
     * The left (stay) button; a missing listener still lets the dialog close.
     */
    public void onCancelClick(View view) {
        dialog.dismiss();
        if (listener != null) {
            listener.onViewAttached(view);
        }
    }

    /**
     * The right (leave) button reports through onViewDetached, after the dialog has been
     * dismissed.
     */
    public void onConfirmClick(View view) {
        dialog.dismiss();
        if (listener != null) {
            listener.onViewDetached(view);
        }
    }

    public static class Builder {
        /**
         * One handler per Builder: every build() returns this same instance, so setters called
         * afterwards change a handler that was already returned.
         */
        private final ExitBookingConfirmDialogHandler handler = new ExitBookingConfirmDialogHandler();

        public Builder setTitle(String title) {
            handler.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            handler.message = message;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            handler.cancelText = cancelText;
            return this;
        }

        public Builder setConfirmText(String confirmText) {
            handler.confirmText = confirmText;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            handler.cancelable = cancelable;
            return this;
        }

        public Builder setListener(ViewActionListener listener) {
            handler.listener = listener;
            return this;
        }

        public ExitBookingConfirmDialogHandler build() {
            return handler;
        }
    }
}
