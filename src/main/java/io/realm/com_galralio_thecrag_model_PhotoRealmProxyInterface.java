package io.realm;

import java.util.Date;

/**
 * Describes one photo. It holds Long ids, a hashId, upload and creation times, a title and image
 * geometry (original width and height, rotation and an aspect flag), each through a separate
 * nullable accessor pair.
 */
public interface com_galralio_thecrag_model_PhotoRealmProxyInterface {
    public Long realmGet$imageId();
    public void realmSet$imageId(Long value);
    public Long realmGet$nodeId();
    public void realmSet$nodeId(Long value);
    public Long realmGet$id();
    public void realmSet$id(Long value);
    public String realmGet$hashId();
    public void realmSet$hashId(String value);
    /**
     * The times here are java.util.Date objects, unlike the Long timestamps used by NodeWarning
     * and NodeDetail.
     */
    public Date realmGet$uploadedAt();
    public void realmSet$uploadedAt(Date value);
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public Boolean realmGet$aspectFlipped();
    public void realmSet$aspectFlipped(Boolean value);
    /**
     * originalWidth, originalHeight, rotate and aspectFlipped form the same set of fields that
     * Topo and WebCover declare. Any of them may be null.
     */
    public Integer realmGet$originalWidth();
    public void realmSet$originalWidth(Integer value);
    public Integer realmGet$originalHeight();
    public void realmSet$originalHeight(Integer value);
    public Integer realmGet$rotate();
    public void realmSet$rotate(Integer value);
}
