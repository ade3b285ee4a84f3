package com.obvonia.ssbd.util;

/**
 * The screen the self bag drop flow is on (SelfBagDropCore.currentViewController), also given with a
 * request to name the step that sent it.
 */
public final class ViewControllerType {
    public static final int PAIRING_VIEW = 1;
    public static final int SCAN_PASSPORT_VIEW = 2;
    public static final int SECRITY_CONSENT_VIEW = 3;
    public static final int BAG_ATTACHED = 4;
    public static final int SCAN_BAG_TAG_VIEW = 5;
    public static final int SELF_BAG_DROP_VIEW = 6;
    public static final int BAG_MOVE_VIEW = 7;
    public static final int MOVE_TO_BELT_TWO = 8;
    public static final int SHOW_RESULT_VIEW = 9;
    public static final int ADD_ANOTHER_BAG = 10;
    public static final int BAG_NEXT_BAG = 11;
    public static final int SHOW_CLAIM_TAG_VIEW = 12;

    private ViewControllerType() {
    }
}
