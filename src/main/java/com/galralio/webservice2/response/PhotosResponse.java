/*
 * Typed ObjectsResponse whose setPhotos and getPhotos write and read the same inherited data list.
 */
package com.galralio.webservice2.response;

import com.galralio.model2.Photo;

import java.util.List;

public class PhotosResponse extends ObjectsResponse<Photo> {

    public List<Photo> getPhotos() {
        return getData();
    }

    public void setPhotos(List<Photo> data) {
        setData(data);
    }
}
