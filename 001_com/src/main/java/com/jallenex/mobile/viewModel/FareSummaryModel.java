/*
 * Plain holder for a fare price string, select and close texts, and an isFromSummary flag; each
 * getter and setter reads or writes its field directly, with no checks.
 */
package com.jallenex.mobile.viewModel;

public class FareSummaryModel {

    private boolean isFromSummary;
    private String price;
    private String selectText;
    private String closeText;

    public String getCloseText() {
        return closeText;
    }

    public String getPrice() {
        return price;
    }

    public String getSelectText() {
        return selectText;
    }

    public boolean isFromSummary() {
        return isFromSummary;
    }

    public void setCloseText(String closeText) {
        this.closeText = closeText;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSelectText(String selectText) {
        this.selectText = selectText;
    }

    public void setFromSummary(boolean fromSummary) {
        isFromSummary = fromSummary;
    }
}
