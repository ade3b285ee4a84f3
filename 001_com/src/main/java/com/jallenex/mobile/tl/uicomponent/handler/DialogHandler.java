/* Builds and shows the TL screens' message pop-ups: a title, a message and one button that closes it. */
package com.jallenex.mobile.tl.uicomponent.handler;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Each builder() call starts a fresh AlertDialog.Builder over the same context, so two builders
 * from one handler share no state.
 */
public class DialogHandler {
    private final Context context;

    public DialogHandler(Context context) {
        this.context = context;
    }

    public Builder builder() {
        return new Builder(new AlertDialog.Builder(context));
    }

    public static class Builder {
        private final AlertDialog.Builder builder;

        Builder(AlertDialog.Builder builder) {
            this.builder = builder;
        }

        public Builder setTitle(String title) {
            builder.setTitle(title);
            return this;
        }

        public Builder setMessage(String message, Context context) {
            builder.setMessage(message);
            return this;
        }

        /**
         * This method and setPositiveButton both set the same positive button, so whichever is
         * called later wins.
         */
        public Builder setPositiveButtonText(String text) {
            // A null listener means a tap only closes the dialog.
            builder.setPositiveButton(text, null);
            return this;
        }

        /** Two-button pop-ups: the buttons' texts, and the listener both buttons report to. */
        private com.jallenex.mobile.base.DialogButtonListener listener;

        public Builder setPositiveButton(String text) {
            // The listener field is read at tap time, not here, so setButtonListener may come
            // before or after this call; onPositiveClick always receives null.
            builder.setPositiveButton(text, (dialog, which) -> {
                if (listener != null) listener.onPositiveClick(null);
            });
            return this;
        }

        public Builder setNegativeButton(String text) {
            // Same as the positive button: with no listener set, a tap only closes the dialog.
            builder.setNegativeButton(text, (dialog, which) -> {
                if (listener != null) listener.onNegativeClick(null);
            });
            return this;
        }

        public Builder setButtonListener(com.jallenex.mobile.base.DialogButtonListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            // False stops the back key and outside taps from closing the dialog.
            builder.setCancelable(cancelable);
            return this;
        }

        /**
         * Null until show(), so dismiss() before show() does nothing; each show() builds a new
         * dialog and keeps only the newest, so dismiss() closes only that one.
         */
        private AlertDialog shown;

        public AlertDialog show() {
            shown = builder.show();
            return shown;
        }

        public void dismiss() {
            if (shown != null) shown.dismiss();
        }
    }
}
