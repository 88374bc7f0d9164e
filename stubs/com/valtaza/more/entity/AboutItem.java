// Stand-in for the maker's "more" module entry of an about list: a titled row.
package com.valtaza.more.entity;

public class AboutItem {

    private final String title;

    public AboutItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
