/*
 * Reply to article-links: the list of visit tasks, under data.
 */
package com.garvebex.lovetaka.models;

import java.util.List;

public class VideoLinkResponse {

    private List<VideoLinkData> data;

    public List<VideoLinkData> getData() {
        return data;
    }
}
