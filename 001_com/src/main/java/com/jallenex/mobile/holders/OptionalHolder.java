/*
 * Declares an empty class with no members, so its instances hold no state.
 */
package com.jallenex.mobile.holders;

public class OptionalHolder {

}
