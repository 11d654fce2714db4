/*
 * Typed ObjectResponse whose getVideo returns the single data object, possibly null.
 */
package com.galralio.webservice2.response;

import com.galralio.model2.Video;

public class VideoResponse extends ObjectResponse<Video> {

    public Video getVideo() {
        return getData();
    }
}
