/*
 * Reports the selected and unavailable counts together with the showByConnection flag.
 */
package com.jallenex.mobile.base;

public interface SelectionResultListener {
    void onSelectionChanged(boolean showByConnection, int selectedCount, int unavailableCount);
}
