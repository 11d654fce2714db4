/*
 * Holds one image reference as read from JSON, with its URL, default flag and pixel size, and lets
 * Realm store all of it except the requested target size. Image has no primary key and no static
 * lookups here, so stored rows are not found by a key of their own.
 */
package com.galralio.thecrag.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.RealmField;

public class Image extends RealmObject {
    public static final String JSON_URL = "url";
    public static final String JSON_IS_DEFAULT = "isDefault";
    public static final String JSON_WIDTH = "width";
    public static final String JSON_HEIGHT = "height";
    public static final String JSON_TARGET_WIDTH = "reqWidth";
    public static final String JSON_TARGET_HEIGHT = "reqHeight";
    public static final String DB_URL = "url";
    public static final String DB_IS_DEFAULT = "isDefault";
    public static final String DB_WIDTH = "width";
    public static final String DB_HEIGHT = "height";
    public static final String DB_TARGET_WIDTH = "targetWidth";
    public static final String DB_TARGET_HEIGHT = "targetHeight";

    @SerializedName(Image.JSON_URL)
    @RealmField(name = Image.DB_URL)
    private String url;

    /**
     * Boxed so a missing JSON value stays null; isDefault() turns that null into false, while
     * getDefault() returns it unchanged.
     */
    @SerializedName(Image.JSON_IS_DEFAULT)
    @RealmField(name = Image.DB_IS_DEFAULT)
    private Boolean isDefault;

    @SerializedName(Image.JSON_WIDTH)
    @RealmField(name = Image.DB_WIDTH)
    private Integer width;

    @SerializedName(Image.JSON_HEIGHT)
    @RealmField(name = Image.DB_HEIGHT)
    private Integer height;

    /**
     * Ignored by Realm, so this value and targetHeight exist only on the Java instance and are not
     * kept once the object is stored and read back; Gson still fills them from reqWidth and
     * reqHeight.
     */
    @Ignore
    @SerializedName(Image.JSON_TARGET_WIDTH)
    @RealmField(name = Image.DB_TARGET_WIDTH)
    private Integer targetWidth;

    @Ignore
    @SerializedName(Image.JSON_TARGET_HEIGHT)
    @RealmField(name = Image.DB_TARGET_HEIGHT)
    private Integer targetHeight;


    public Integer getWidth() {
        return width;
    }

    public void setWidth(final Integer width) {
        this.width = width;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public Integer getTargetWidth() {
        return targetWidth;
    }

    public void setTargetWidth(final Integer targetWidth) {
        this.targetWidth = targetWidth;
    }

    public Integer getTargetHeight() {
        return targetHeight;
    }

    public void setTargetHeight(final Integer targetHeight) {
        this.targetHeight = targetHeight;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(final String url) {
        this.url = url;
    }

    /**
     * Null counts as false, so an image whose JSON lacked isDefault is treated as not default.
     */
    public boolean isDefault() {
        return isDefault != null && isDefault;
    }

    public Boolean getDefault() {
        return isDefault;
    }

    public void setDefault(final Boolean aDefault) {
        isDefault = aDefault;
    }


    /* Constructors */
    public Image() {
    }
};
