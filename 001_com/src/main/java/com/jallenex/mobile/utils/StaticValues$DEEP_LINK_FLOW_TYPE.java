package com.jallenex.mobile.utils;

/**
 * Declaration order fixes ordinal(); reordering changes ordinal-based comparisons and storage.
 */
public enum StaticValues$DEEP_LINK_FLOW_TYPE {
    DEFAULT,
    OCCI,
    DIALOG_BEFORE_PAGE,
    DIRECT_TO_PAGE,
    OTP,
    IN_APP_BROWSER,
}
