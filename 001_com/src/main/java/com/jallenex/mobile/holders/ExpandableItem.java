/*
 * Records a row position, its expanded flag and an item type in public, mutable fields. The
 * constants give type 0 for fare and 1 for tax, though the constructor accepts any int.
 */
package com.jallenex.mobile.holders;

public class ExpandableItem {
    public int position;
    public boolean isExpanded;
    public int type;
    public static final int TYPE_FARE_EXPAND = 0;
    public static final int TYPE_TAX_EXPAND = 1;

    public ExpandableItem(int position, boolean isExpanded, int type) {
        this.position = position;
        this.isExpanded = isExpanded;
        this.type = type;
    }
}
