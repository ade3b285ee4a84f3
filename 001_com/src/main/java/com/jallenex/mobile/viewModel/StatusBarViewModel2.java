package com.jallenex.mobile.viewModel;

/**
 * A title-only status bar (the flight rearrange screen's header): the layout shows its title.
 */
public class StatusBarViewModel2 {

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
