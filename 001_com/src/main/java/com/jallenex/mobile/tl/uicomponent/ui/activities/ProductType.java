package com.jallenex.mobile.tl.uicomponent.ui.activities;

/** The product a TL screen belongs to (booking, lounge, check-in or other), which its handler and tracking read. */
public enum ProductType {
    IBE,
    Lounge,
    OLCI,
    Other
}
