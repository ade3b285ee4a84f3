/*
 * Wraps a platform AlertDialog that is configured through the nested builder. build keeps the
 * builder itself, and the builder's fields are read only when the AlertDialog is first created.
 * That happens on the first show with a live activity, and the dialog is reused afterwards, so
 * builder changes after that point have no effect. Both buttons go to one click handler, which
 * sends the negative button to the first callback and the positive button to the second.
 */
package com.jallenex.mobile.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

/**
 * A two-button confirmation dialog: a title, a content text and a first (left) and second
 * (right) button, each reported to the listener with the button's view.
 */
public class ConfirmDialog {

    /** Hears the dialog's two buttons. */
    public interface DialogButtonListener {
        void onFirstButtonClick(View view);

        void onSecondButtonClick(View view);
    }

    private final Builder builder;
    private AlertDialog dialog;

    private ConfirmDialog(Builder builder) {
        this.builder = builder;
    }

    public void show(Activity activity) {
        // For a null or finishing activity, nothing is created or shown, because showing a dialog
        // on a finishing activity can fail.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (dialog == null) {
            dialog = new AlertDialog.Builder(activity)
                    .setTitle(builder.title)
                    .setMessage(builder.content)
                    .setCancelable(builder.cancelable)
                    .setNegativeButton(builder.firstButtonText, this::onClick)
                    .setPositiveButton(builder.secondButtonText, this::onClick)
                    .create();
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void onClick(DialogInterface dialogInterface, int which) {
        // Without a listener, a click only closes the dialog, as AlertDialog buttons do by
        // default.
        if (builder.listener == null) {
            return;
        }
        // dialog is always set here, because this handler is attached only while the dialog is
        // being created; getButton gives the pressed button's view to pass on.
        View button = dialog.getButton(which);
        if (which == DialogInterface.BUTTON_NEGATIVE) {
            builder.listener.onFirstButtonClick(button);
        } else {
            builder.listener.onSecondButtonClick(button);
        }
    }

    public static class Builder {
        private String title;
        private String content;
        private String firstButtonText;
        private String secondButtonText;
        /**
         * Defaults to true, so the back key closes the dialog without either callback unless this
         * is set to false.
         */
        private boolean cancelable = true;
        private DialogButtonListener listener;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setFirstButtonText(String firstButtonText) {
            this.firstButtonText = firstButtonText;
            return this;
        }

        public Builder setSecondButtonText(String secondButtonText) {
            this.secondButtonText = secondButtonText;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setListener(DialogButtonListener listener) {
            this.listener = listener;
            return this;
        }

        public ConfirmDialog build() {
            return new ConfirmDialog(this);
        }
    }
}
