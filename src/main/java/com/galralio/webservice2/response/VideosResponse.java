/*
 * Typed ObjectsResponse whose getVideos returns the deserialized data list, null when absent.
 */
package com.galralio.webservice2.response;

import com.galralio.model2.Video;

import java.util.List;

public class VideosResponse extends ObjectsResponse<Video> {

    public List<Video> getVideos() {
        return getData();
    }
}
