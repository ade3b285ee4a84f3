/*
 * Empty AppCompatActivity subclass holding one public int constant for positive clicks.
 */
package com.jallenex.mobile.olss.utils;

import androidx.appcompat.app.AppCompatActivity;

public class FullScreenGenericPage extends AppCompatActivity
{

    public static final int GENERIC_PAGE_POSITIVE_CLICK = 200;

}
