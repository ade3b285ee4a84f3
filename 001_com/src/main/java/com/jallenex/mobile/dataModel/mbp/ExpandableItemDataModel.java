package com.jallenex.mobile.dataModel.mbp;

import java.io.Serializable;

/**
 * A row of the boarding-pass list that can open to show the rows under it: its type and nesting
 * level, and whether it is open.
 */
public abstract class ExpandableItemDataModel implements Serializable {
    private boolean isExpanded;

    public abstract int getItemType();

    public abstract int getItemLevel();

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean isExpanded) {
        this.isExpanded = isExpanded;
    }
}
