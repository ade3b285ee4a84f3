package com.jallenex.mobile.utils;

/**
 * The trailing comma after ETICKET is legal and adds no constant.
 */
public enum StaticValues$LOGIN_TYPE {
    MEMBER,
    RLOC,
    ETICKET,
}
