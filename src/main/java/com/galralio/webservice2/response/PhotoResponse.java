/*
 * Typed ObjectResponse whose getPhoto returns the single data object, possibly null.
 */
package com.galralio.webservice2.response;

import com.galralio.model2.Photo;

public class PhotoResponse extends ObjectResponse<Photo> {

    public Photo getPhoto() {
        return getData();
    }
}
