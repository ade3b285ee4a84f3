/*
 * A list row showing a message at a given text size, tagged with view type 1 to set it apart from
 * stored-card rows.
 */
package com.jallenex.mobile.viewModel;

public class TextItemViewModel extends PaymentHubViewModel2 {

    private static final int VIEW_TYPE_TEXT_TITLE_OR_CONTENT = 1;

    public String message;
    public float textSize;


    public TextItemViewModel(String message, float textSize) {
        setViewType(VIEW_TYPE_TEXT_TITLE_OR_CONTENT);
        this.message = message;
        this.textSize = textSize;
    }

}
