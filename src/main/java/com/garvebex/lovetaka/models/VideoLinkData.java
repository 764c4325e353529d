/*
 * One visit task from article-links: its id, its link, and its dollar value as text.
 */
package com.garvebex.lovetaka.models;

public class VideoLinkData {

    private int id;
    private String link;
    private String dollar;

    public int getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public String getDollar() {
        return dollar;
    }
}
