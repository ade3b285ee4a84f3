package com.jallenex.mobile.utils;

/**
 * Lowercase constants: valueOf and name() use exactly "show" and "dismiss".
 */
public enum  StaticValues$EventBusLoadingDialogStatus {
    show,
    dismiss
}
