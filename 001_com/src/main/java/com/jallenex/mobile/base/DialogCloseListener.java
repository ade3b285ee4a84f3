/*
 * Notified when a dialog is either closed or confirmed.
 */
package com.jallenex.mobile.base;

public interface DialogCloseListener {
    void onClose();
    void onConfirm();
}
