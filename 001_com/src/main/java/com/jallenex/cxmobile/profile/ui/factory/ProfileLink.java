/*
 * Holds a link's title and URL; the constructor takes the title first.
 */
package com.jallenex.cxmobile.profile.ui.factory;

public class ProfileLink {

    public String url;

    public String title;

    public ProfileLink(String title, String url) {
        this.url = url;
        this.title = title;
    }
}
