/*
 * Response holder with an addType string, a rloc and a DisplayContent holding a title, a message
 * and a button title. Nothing here reads addType, so acting on its value is left to callers.
 */
package com.jallenex.mobile.module.viewBooking.dataModel;

public class MmbAddBookingResponseModel {
    private String addType;
    private DisplayContent displayContent;
    private String rloc;

    public String getAddType() {
        return addType;
    }

    public DisplayContent getDisplayContent() {
        return displayContent;
    }

    public String getRloc() {
        return rloc;
    }

    public void setAddType(String addType) {
        this.addType = addType;
    }

    public void setDisplayContent(DisplayContent displayContent) {
        this.displayContent = displayContent;
    }

    public void setRloc(String rloc) {
        this.rloc = rloc;
    }

    /**
     * Static nested class, so it can be created on its own without an enclosing response. All
     * three strings stay null until set.
     */
    public static class DisplayContent {
        private String buttonTittle;
        private String message;
        private String title;

        public String getButtonTittle() {
            return buttonTittle;
        }

        public String getMessage() {
            return message;
        }

        public String getTitle() {
            return title;
        }

        public void setButtonTittle(String buttonTittle) {
            this.buttonTittle = buttonTittle;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
