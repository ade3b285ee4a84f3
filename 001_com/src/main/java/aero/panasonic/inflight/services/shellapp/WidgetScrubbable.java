/*
 * Holds the data for a scrubbable widget: track and progress assets, a track height kept as text,
 * and a Scrubber with its own size text and up, down and disabled assets. Unlike WidgetClickable's
 * ClickStates, setting these assets starts no image loading; they are only stored and read back.
 */
package aero.panasonic.inflight.services.shellapp;

abstract class WidgetScrubbable extends Widget {

    /**
     * A static nested class, so a Scrubber holds no reference to its widget.
     */
    public static class Scrubber {

        /**
         * Size values stay unparsed strings here, unlike Widget's numeric setters.
         */
        private String height;
        private String width;
        private BaseAsset disabledAsset;
        private BaseAsset downAsset;
        private BaseAsset upAsset;

        public BaseAsset getDisabledAsset() {
            return disabledAsset;
        }

        public BaseAsset getDownAsset() {
            return downAsset;
        }

        public String getHeight() {
            return height;
        }

        public BaseAsset getUpAsset() {
            return upAsset;
        }

        public String getWidth() {
            return width;
        }

        public void setDisabledAsset(BaseAsset disabledAsset) {
            this.disabledAsset = disabledAsset;
        }

        public void setDownAsset(BaseAsset downAsset) {
            this.downAsset = downAsset;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public void setUpAsset(BaseAsset upAsset) {
            this.upAsset = upAsset;
        }

        public void setWidth(String width) {
            this.width = width;
        }
    }

    private BaseAsset trackAsset;
    private BaseAsset progressAsset;
    private Scrubber scrubber;
    /**
     * Kept as raw text; nothing here parses it.
     */
    private String trackHeight;

    public WidgetScrubbable() {
    }

    public BaseAsset getProgressAsset() {
        return progressAsset;
    }

    /**
     * Created on the first call and then reused, so values set on the returned Scrubber persist.
     */
    public Scrubber getScrubber() {
        if (scrubber == null) {
            scrubber = new Scrubber();
        }
        return scrubber;
    }

    public BaseAsset getTrackAsset() {
        return trackAsset;
    }

    public String getTrackHeight() {
        return trackHeight;
    }

    public void setProgressAsset(BaseAsset progressAsset) {
        this.progressAsset = progressAsset;
    }

    public void setTrackAsset(BaseAsset trackAsset) {
        this.trackAsset = trackAsset;
    }

    public void setTrackHeight(String trackHeight) {
        this.trackHeight = trackHeight;
    }
}
