/*
 * Maps a stored cover picture record, persisted with Realm and filled from JSON by Gson, and turns
 * its hash, original size and rotation into image-server URLs. Callers set or deserialize the
 * fields, then ask for an image by position in the images list or for a URL; every URL method
 * returns null while hashId is null. getOriginalImageUrl, getScaledImageUrl and
 * getMaxResolutionImageUrl all go through getImageUrl. getImageUrl picks the unscaled or fit-in
 * form, and adds or leaves out a rotate filter. The static size table is shared by the whole
 * process.
 */
package com.galralio.thecrag.model;

import android.util.Log;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.Index;
import io.realm.annotations.RealmField;
import io.realm.annotations.Required;

import java.util.Arrays;
import java.util.List;

public class WebCover extends RealmObject {

    public static final String TAG = "WebCover";

    public static final String DB_ID = "id";
    public static final String DB_NODE_ID = "nodeId";
    public static final String DB_HASH_ID = "hashId";
    public static final String DB_IMAGES = "images";
    public static final String DB_ORIGINAL_WIDTH = "originalWidth";
    public static final String DB_ORIGINAL_HEIGHT = "originalHeight";
    public static final String DB_ASPECT_FLIPPED = "aspectFlipped";
    public static final String DB_ROTATE = "rotate";
    public static final String DB_ACTIVE_FOCUS = "activeFocus";
    public static final String DB_ACTIVE_FOCUS_TOP = "activeFocusTop";
    public static final String DB_ACTIVE_FOCUS_BOTTOM = "activeFocusBottom";
    public static final String DB_ACTIVE_FOCUS_LEFT = "activeFocusLeft";
    public static final String DB_ACTIVE_FOCUS_RIGHT = "activeFocusRight";

    public static final String JSON_ID = "id";
    public static final String JSON_HASH_ID = "hashID";
    public static final String JSON_IMAGES = "images";
    public static final String JSON_ORIGINAL_WIDTH = "origWidth";
    public static final String JSON_ORIGINAL_HEIGHT = "origHeight";
    public static final String JSON_ASPECT_FLIPPED = "aspectFlipped";
    public static final String JSON_ROTATE = "rotate";
    public static final String JSON_ACTIVE_FOCUS = "activeFocus";
    public static final String JSON_ACTIVE_FOCUS_TOP = "top";
    public static final String JSON_ACTIVE_FOCUS_BOTTOM = "bottom";
    public static final String JSON_ACTIVE_FOCUS_LEFT = "left";
    public static final String JSON_ACTIVE_FOCUS_RIGHT = "right";

    /**
     * Fixed pixel sizes, listed in REQUIRED_DIMENSIONS in the order info, list, thumb.
     */
    public static final int INFO_IMAGE_WIDTH = 1080;
    public static final int INFO_IMAGE_HEIGHT = 720;

    public static final int LIST_IMAGE_WIDTH = 540;
    public static final int LIST_IMAGE_HEIGHT = 360;

    public static final int THUMB_IMAGE_WIDTH = 192;
    public static final int THUMB_IMAGE_HEIGHT = 192;

    // pixel sizes of the info, list and thumb images
    @Ignore
    public static List<List<Integer>> REQUIRED_DIMENSIONS = Arrays.asList(
            Arrays.asList(INFO_IMAGE_WIDTH, INFO_IMAGE_HEIGHT),
            Arrays.asList(LIST_IMAGE_WIDTH, LIST_IMAGE_HEIGHT),
            Arrays.asList(THUMB_IMAGE_WIDTH, THUMB_IMAGE_HEIGHT)
    );

    // the arguments are currently ignored; the fixed pixel sizes are always used
    public static void initRequiredDimensions(float objectDensity, int pointsPerDP) {
        // Replaces the shared list reference rather than changing the old list, so code still
        // holding the previous list keeps its old contents.
        REQUIRED_DIMENSIONS = Arrays.asList(
                Arrays.asList(INFO_IMAGE_WIDTH, INFO_IMAGE_HEIGHT),
                Arrays.asList(LIST_IMAGE_WIDTH, LIST_IMAGE_HEIGHT),
                Arrays.asList(THUMB_IMAGE_WIDTH, THUMB_IMAGE_HEIGHT)
        );
    }

    @Required
    @Index
    @RealmField(name = "id")
    @SerializedName(JSON_ID)
    private Long id;

    @Required
    @Index
    @RealmField(name = "nodeId")
    private Long nodeId;

    /**
     * Every URL is built from this hash. The URL paths take its first two and next two characters,
     * so a hash shorter than four characters makes getImageUrl throw
     * StringIndexOutOfBoundsException.
     */
    @RealmField(name = "hashId")
    @SerializedName(JSON_HASH_ID)
    private String hashId;

    @RealmField(name = "originalWidth")
    @SerializedName(JSON_ORIGINAL_WIDTH)
    private Integer originalWidth;

    @RealmField(name = "originalHeight")
    @SerializedName(JSON_ORIGINAL_HEIGHT)
    private Integer originalHeight;

    @RealmField(name = "aspectFlipped")
    @SerializedName(JSON_ASPECT_FLIPPED)
    private Boolean aspectFlipped;

    /**
     * Null means no rotate filter in the URL; any non-null value, 0 included, adds the filter
     * segment.
     */
    @RealmField(name = "rotate")
    @SerializedName(JSON_ROTATE)
    private Integer rotate;

    /**
     * Read by position: index 0 is the info image, index 1 the list image and the last element the
     * thumb image.
     */
    @RealmField(name = "images")
    @SerializedName(JSON_IMAGES)
    private RealmList<Image> images;

    @RealmField(name = "activeFocus")
    @SerializedName(JSON_ACTIVE_FOCUS)
    private String activeFocus;

    /**
     * The focus bounds are stored beside the activeFocus string and are set only through the
     * setters below.
     */
    @RealmField(name = "activeFocusTop")
    private java.lang.Double activeFocusTop;

    @RealmField(name = "activeFocusBottom")
    private java.lang.Double activeFocusBottom;

    @RealmField(name = "activeFocusLeft")
    private java.lang.Double activeFocusLeft;

    @RealmField(name = "activeFocusRight")
    private java.lang.Double activeFocusRight;

    public WebCover() {}

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getNodeId() {
        return nodeId;
    }

    public void setNodeId(Long nodeId) {
        this.nodeId = nodeId;
    }

    public String getActiveFocus() {
        return activeFocus;
    }

    public void setActiveFocus(String activeFocus) {
        this.activeFocus = activeFocus;
    }

    public String getHashId() {
        return hashId;
    }

    public void setHashId(String hashId) {
        this.hashId = hashId;
    }

    public Integer getOriginalWidth() {
        return originalWidth;
    }

    public void setOriginalWidth(Integer originalWidth) {
        this.originalWidth = originalWidth;
    }

    public Integer getOriginalHeight() {
        return originalHeight;
    }

    public void setOriginalHeight(Integer originalHeight) {
        this.originalHeight = originalHeight;
    }

    /**
     * Treats null as false, unlike getAspectFlipped, which hands back the raw Boolean.
     */
    public boolean isAspectFlipped() {
        return aspectFlipped != null && aspectFlipped;
    }

    public Boolean getAspectFlipped() {
        return aspectFlipped;
    }

    public void setAspectFlipped(Boolean aspectFlipped) {
        this.aspectFlipped = aspectFlipped;
    }

    public Integer getRotate() {
        return rotate;
    }

    public void setRotate(Integer rotate) {
        this.rotate = rotate;
    }

    public RealmList<Image> getImages() {
        return images;
    }

    public void setImages(RealmList<Image> images) {
        this.images = images;
    }


    public java.lang.Double getActiveFocusTop() {
        return activeFocusTop;
    }

    public void setActiveFocusTop(java.lang.Double activeFocusTop) {
        this.activeFocusTop = activeFocusTop;
    }

    public java.lang.Double getActiveFocusBottom() {
        return activeFocusBottom;
    }

    public void setActiveFocusBottom(java.lang.Double activeFocusBottom) {
        this.activeFocusBottom = activeFocusBottom;
    }

    public java.lang.Double getActiveFocusLeft() {
        return activeFocusLeft;
    }

    public void setActiveFocusLeft(java.lang.Double activeFocusLeft) {
        this.activeFocusLeft = activeFocusLeft;
    }

    public java.lang.Double getActiveFocusRight() {
        return activeFocusRight;
    }

    public void setActiveFocusRight(java.lang.Double activeFocusRight) {
        this.activeFocusRight = activeFocusRight;
    }


    /**
     * Calls size() on images, so images must be non-null; an empty list gives null.
     */
    public Image getInfoImage() {
        if (images.size() > 0) {
            return images.get(0);
        }
        return null;
    }


    public Image getListImage() {
        if (images.size() > 1) {
            return images.get(1);
        }
        return null;
    }

    /**
     * Returns the last element only when there are two or more images, so a single-image list
     * gives null here even though getInfoImage finds that image.
     */
    public Image getThumbImage() {
        if (images.size() > 1) {
            return images.get(images.size() - 1);
        }
        return null;
    }


    /**
     * Always returns an empty string, since nothing is appended to the builder.
     */
    public String getHTML() {
        StringBuilder imagesHTML = new StringBuilder();
        return imagesHTML.toString();
    }

    public String getOriginalImageUrl() {
        if (getHashId() == null) {
            return null;
        }
        // The Integer arguments are unboxed to int for getImageUrl, so a set hashId with a null
        // original width or height throws NullPointerException. Non-null values equal to
        // themselves select the unscaled URL.
        return getImageUrl(getOriginalWidth(), getOriginalHeight());
    }


    public String getScaledImageUrl(int width, int height) {
        if (getHashId() == null) {
            return null;
        }
        // Passing the exact original dimensions yields the unscaled URL instead of a fit-in one.
        return getImageUrl(width, height);
    }


    /**
     * Original Images - from the wiki
     * https://image.thecrag.com/{hashID}
     * 4637922d7cee36ffbb27f0994a7e03c4 12 07 496270
     * https://image.thecrag.com/12/07/4637922d7cee36ffbb27f0994a7e03c4
     * <p/>
     * Original Images - when rotated so they match the picture display - need to do this
     * https://image.thecrag.com/filters:rotate({angle})/{hashID}
     * https://image.thecrag.com/filters:rotate(496278)/12/07/4637922d7cee36ffbb27f0994a7e03c4
     * <p/>
     * Scaled Images - from the wiki
     * https://image.thecrag.com/fit-in/{width}x{height}/{hashID}
     * https://image.thecrag.com/fit-in/512x256/12/07/4637922d7cee36ffbb27f0994a7e03c4
     * <p/>
     * Scaled Image - when rotated so they match the picture display - need to do this
     * https://image.thecrag.com/fit-in/{width}x{height}/filters:rotate({angle})/{hashID}
     * https://image.thecrag.com/fit-in/512x256/filters:rotate(496278)/12/07/4637922d7cee36ffbb27f0994a7e03c4
     */
    public String getImageUrl(int width, int height) {
        // Returns null early, which is why the callers' own hashId checks give the same result.
        if (getHashId() == null) {
            return null;
        }
        // if the image is original size
        if (getOriginalWidth() != null && getOriginalHeight() != null && width == getOriginalWidth() && height == getOriginalHeight()) {
            // if the image isn't rotated
            if (getRotate() == null) {
                // https://image.thecrag.com/12/07/4637922d7cee36ffbb27f0994a7e03c4
                return "https://image.thecrag.com/" + getHashId().substring(0,2) + "/" + getHashId().substring(2,4) + "/" + getHashId();
            } else {
                // Rotation is a filter segment placed before the two-level prefix path taken from
                // the hash.
                return "https://image.thecrag.com/filters:rotate(" + getRotate() + ")/" + getHashId().substring(0, 2) + "/" + getHashId().substring(2, 4) + "/" + getHashId();
            }
        } else {
            // if the image isn't rotated
            if (getRotate() == null) {
                // For example, 512 by 256 with no rotation gives fit-in/512x256/ followed by the
                // first two hash characters, the next two, and the full hash.
                return "https://image.thecrag.com/fit-in/" + width + "x" + height + "/" + getHashId().substring(0, 2) + "/" + getHashId().substring(2, 4) + "/" + getHashId();
            } else {
                // The size segment comes before the rotate filter, so both parts must keep this
                // order in the path.
                return "https://image.thecrag.com/fit-in/" + width + "x" + height + "/filters:rotate(" + getRotate() + ")/" + getHashId().substring(0, 2) + "/" + getHashId().substring(2, 4) + "/" + getHashId();
            }
        }
    }

    /**
     * Max Image
     * https://image.thecrag.com/{hashID}
     * https://image.thecrag.com/12/07/4637922d7cee36ffbb27f0994a7e03c4
     */
    public String getMaxResolutionImageUrl() {
        // Starts from the original size. When neither side exceeds 2000 it passes straight to
        // getImageUrl, which sees a match and returns the unscaled URL.
        int targetWidth=getOriginalWidth();
        int targetHeight=getOriginalHeight();
        // At or below 2000 on both sides the original size is kept, so getImageUrl builds the
        // unscaled URL. This needs non-null original width and height because they are unboxed
        // to int.
        if (targetWidth>2000 || targetHeight>2000) {
            // we want the original size or no more than 2000 pixels on the longest side
            // width = original * (2000/original)
            targetWidth = Math.round(getOriginalWidth() * (2000f/getOriginalWidth()));
            // Scales by the width first. For a 4000 by 3000 original the factor is 0.5, giving
            // 2000 by 1500, and the check below keeps that.
            targetHeight = Math.round(getOriginalHeight() * (2000f/getOriginalWidth()));
            // The larger factor belongs to the shorter side, so this switches to the longer side
            // being height. For 3000 by 4000, 2000/3000 is greater than 2000/4000, so the factor
            // becomes 0.5 and the size 1500 by 2000.
            if ((2000f / getOriginalWidth()) > (2000f / getOriginalHeight())) {
                targetWidth = Math.round(getOriginalWidth() * (2000f / getOriginalHeight()));
                targetHeight = Math.round(getOriginalHeight() * (2000f / getOriginalHeight()));
            }
        }
        // Debug log of the chosen size before the URL is built.
        Log.d(TAG, "targetWidth=" + targetWidth + " targetHeight=" + targetHeight);
        // A scaled size differs from the original, so this returns the fit-in URL, with the rotate
        // filter when rotate is set.
        return getImageUrl(targetWidth, targetHeight);
    }

}
