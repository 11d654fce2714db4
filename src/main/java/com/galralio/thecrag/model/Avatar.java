/*
 * Avatar stores one account's avatar image record in Realm, filled from JSON through Gson and
 * keyed by account id, and turns that record into image-service URLs. The stored original size and
 * rotation drive everything else: getRealWidth/getRealHeight swap the two sides for quarter turns,
 * and getImageUrl picks between a fit-in resize path and a plain path by comparing the requested
 * size against the original. The max-resolution, original and thumbnail helpers each compute a
 * target size and then delegate to getImageUrl. getMaxResolutionWidth and getMaxResolutionHeight
 * repeat the max-resolution scaling so callers can get the size that URL was built for.
 */
package com.galralio.thecrag.model;

import android.util.Log;

import com.google.gson.annotations.SerializedName;
import com.galralio.MyApplication;
import com.galralio.thecrag.data.TheCragDataManager;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.Required;
import io.realm.com_galralio_thecrag_model_AvatarRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Every public getter and setter goes through the realmGet$/realmSet$ methods at the end of the
 * class instead of touching fields directly, so a Realm proxy subclass that overrides them sees
 * all reads and writes.
 */
public class Avatar extends RealmObject implements com_galralio_thecrag_model_AvatarRealmProxyInterface {

    public static final String TAG = "Avatar";

    public static final String JSON_ACCOUNT_ID = "accountID";

    public static final String JSON_HASH_ID = "hashID";

    public static final String JSON_SOURCE = "source";

    /**
     * The short keys "ow" and "oh" map onto originalWidth and originalHeight.
     */
    public static final String JSON_ORIGINAL_WIDTH = "ow";

    public static final String JSON_ORIGINAL_HEIGHT = "oh";

    public static final String JSON_ROTATE = "rotate";

    public static final String JSON_ASPECT_FLIPPED = "AspectFlipped";

    public static final String DB_ACCOUNT_ID = "accountId";

    public static final String DB_HASH_ID = "hashId";

    public static final String DB_SOURCE = "source";

    public static final String DB_ORIGINAL_WIDTH = "originalWidth";

    public static final String DB_ORIGINAL_HEIGHT = "originalHeight";

    public static final String DB_ROTATE = "rotate";

    public static final String DB_ASPECT_FLIPPED = "aspectFlipped";

    @SerializedName(JSON_ACCOUNT_ID)
    @io.realm.annotations.PrimaryKey
    @io.realm.annotations.RealmField(name = Avatar.DB_ACCOUNT_ID)
    @Required
    private Long accountId;

    @SerializedName(JSON_HASH_ID)
    @io.realm.annotations.RealmField(name = Avatar.DB_HASH_ID)
    private String hashId;

    @SerializedName(JSON_SOURCE)
    @io.realm.annotations.RealmField(name = Avatar.DB_SOURCE)
    private String source;

    @SerializedName(JSON_ORIGINAL_WIDTH)
    @io.realm.annotations.RealmField(name = Avatar.DB_ORIGINAL_WIDTH)
    private Integer originalWidth;

    @SerializedName(JSON_ORIGINAL_HEIGHT)
    @io.realm.annotations.RealmField(name = Avatar.DB_ORIGINAL_HEIGHT)
    private Integer originalHeight;

    @SerializedName(JSON_ROTATE)
    @io.realm.annotations.RealmField(name = Avatar.DB_ROTATE)
    private Integer rotate;

    @SerializedName(JSON_ASPECT_FLIPPED)
    @io.realm.annotations.RealmField(name = Avatar.DB_ASPECT_FLIPPED)
    private Boolean aspectFlipped;

    public Long getAccountId() {
        return this.realmGet$accountId();
    }

    public void setAccountId(Long accountId) {
        this.realmSet$accountId(accountId);
    }

    public String getHashId() {
        return this.realmGet$hashId();
    }

    public void setHashId(String hashId) {
        this.realmSet$hashId(hashId);
    }

    public Integer getOriginalWidth() {
        return this.realmGet$originalWidth();
    }

    /**
     * Both stored dimensions are unboxed to int here, so a null width or height throws
     * NullPointerException before the rotation is checked.
     */
    public Integer getRealWidth() {
        return getRealWidth(this.realmGet$originalWidth(), this.realmGet$originalHeight());
    }

    /**
     * A rotation that is a multiple of 180 (0, 180, -180) keeps the width, and any other multiple
     * of 90 swaps in the height. A null or non-quarter rotation also keeps the width. Example:
     * 800x600 with rotate 90 gives 90 % 180 = 90, then 90 % 90 = 0, so the result is 600.
     */
    public Integer getRealWidth(int originalWidth, int originalHeight) {
        if (this.realmGet$rotate() != null && this.realmGet$rotate() % 180 == 0)
            return originalWidth;
        if (this.realmGet$rotate() != null && this.realmGet$rotate() % 90 == 0)
            return originalHeight;

        return originalWidth;
    }

    public void setOriginalWidth(Integer originalWidth) {
        this.realmSet$originalWidth(originalWidth);
    }

    public Integer getOriginalHeight() {
        return this.realmGet$originalHeight();
    }

    public Integer getRealHeight() {
        return getRealHeight(this.realmGet$originalWidth(), this.realmGet$originalHeight());
    }

    /**
     * Mirror of getRealWidth: 800x600 with rotate 270 returns 800, and with rotate 180 returns
     * 600.
     */
    public Integer getRealHeight(int originalWidth, int originalHeight) {
        if (this.realmGet$rotate() != null && this.realmGet$rotate() % 180 == 0)
            return originalHeight;
        if (this.realmGet$rotate() != null && this.realmGet$rotate() % 90 == 0)
            return originalWidth;

        return originalHeight;
    }

    public void setOriginalHeight(Integer originalHeight) {
        this.realmSet$originalHeight(originalHeight);
    }

    public Integer getRotate() {
        return this.realmGet$rotate();
    }

    public void setRotate(Integer rotate) {
        this.realmSet$rotate(rotate);
    }

    /**
     * A null stored flag counts as false; getAspectFlipped returns the raw value, null included.
     */
    public boolean isAspectFlipped() {
        return this.realmGet$aspectFlipped() != null && this.realmGet$aspectFlipped();
    }

    public Boolean getAspectFlipped() {
        return this.realmGet$aspectFlipped();
    }

    public void setAspectFlipped(Boolean aspectFlipped) {
        this.realmSet$aspectFlipped(aspectFlipped);
    }

    /**
     * Queries the Realm instance supplied by TheCragDataManager, so it runs against whatever
     * thread and state that instance has.
     */
    public static RealmResults<Avatar> getAll() {
        return TheCragDataManager.getRealm().where(Avatar.class).findAll();
    }

    /**
     * When this object is a Realm proxy, its object context is injected at construction; a plain
     * unmanaged instance skips this.
     */
    public Avatar() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Passing the stored size makes getImageUrl take its unscaled branch. The stored width and
     * height must be non-null because they are unboxed to int.
     */
    public String getOriginalImageUrl() {
        if (this.realmGet$hashId() == null) return null;

        return getImageUrl(this.realmGet$originalWidth(), this.realmGet$originalHeight());
    }

    /**
     * If the target size happens to equal the original size, getImageUrl still returns the
     * unscaled URL.
     */
    public String getScaledImageUrl(int targetWidth, int targetHeight) {
        if (this.realmGet$hashId() == null) return null;

        return getImageUrl(targetWidth, targetHeight);
    }

    /**
     * Returns null when there is no hash. Otherwise hashId must have at least four characters,
     * since its first two characters and the next two become two directory levels in the path.
     */
    public String getImageUrl(int targetWidth, int targetHeight) {
        if (this.realmGet$hashId() == null) return null;

        // Comparing int with Integer unboxes the stored dimensions, so a null original width or
        // height throws here. A mismatch in either dimension selects the fit-in resize path.
        if (targetWidth != this.realmGet$originalWidth() || targetHeight != this.realmGet$originalHeight()) {
            // scaled

            String url;

            // The path is fit-in/<w>x<h>/, then an optional filters:rotate(<r>)/ segment when a
            // rotation is stored, then the shard path. For hash "abcd1234" at 240x240 the tail is
            // 240x240/ab/cd/abcd1234.
            if (this.realmGet$rotate() == null)
                url = "https://image.thecrag.com/fit-in/" + targetWidth + "x" + targetHeight + "/" + this.realmGet$hashId().substring(0, 2) + "/" + this.realmGet$hashId().substring(2, 4) + "/" + this.realmGet$hashId();
            else
                url = "https://image.thecrag.com/fit-in/" + targetWidth + "x" + targetHeight + "/filters:rotate(" + this.realmGet$rotate() + ")" + "/" + this.realmGet$hashId().substring(0, 2) + "/" + this.realmGet$hashId().substring(2, 4) + "/" + this.realmGet$hashId();

            return url;
        } else {
            // original

            String url;

            // Same shard path with no fit-in segment, so the service returns the image at its
            // stored size, with the rotate filter applied when set.
            if (this.realmGet$rotate() == null)
                url = "https://image.thecrag.com/" + this.realmGet$hashId().substring(0, 2) + "/" + this.realmGet$hashId().substring(2, 4) + "/" + this.realmGet$hashId();
            else
                url = "https://image.thecrag.com/filters:rotate(" + this.realmGet$rotate() + ")" + "/" + this.realmGet$hashId().substring(0, 2) + "/" + this.realmGet$hashId().substring(2, 4) + "/" + this.realmGet$hashId();

            return url;
        }
    }

    /**
     * Caps the longer side at 2000 and keeps the aspect ratio. Example: 4000x3000 gives wScale 0.5
     * and hScale about 0.667, so the else branch scales by 0.5 to 2000x1500. Images whose sides
     * are both 2000 or less keep their size and get the original URL.
     */
    public String getMaxResolutionImageUrl() {

        int targetWidth = this.realmGet$originalWidth();
        int targetHeight = this.realmGet$originalHeight();
        float scale;

        // Scale down to a max of 2000 pixels if needed
        if (targetWidth > 2000 || targetHeight > 2000) {

            float wScale = 2000f / (float) targetWidth;
            float hScale = 2000f / (float) targetHeight;

            // Both branches apply the smaller of the two scales, which bounds both sides at 2000.
            // Example: 3000x4000 gives 0.667 > 0.5, so it scales by 0.5 to 1500x2000.
            if (wScale > hScale) {
                // Scale to target height
                scale = hScale;
                targetWidth = Math.round((float) targetWidth * scale);
                targetHeight = Math.round((float) targetHeight * scale);
            }
            else {
                // Scale to target width
                scale = wScale;
                targetWidth = Math.round((float) targetWidth * scale);
                targetHeight = Math.round((float) targetHeight * scale);
            }
        }

        // Debug log of the size the URL is built for.
        Log.d(TAG, "targetWidth=" + targetWidth + " targetHeight=" + targetHeight);

        return getImageUrl(targetWidth, targetHeight);
    }

    /**
     * Repeats the scaling in getMaxResolutionImageUrl and keeps only the width. The two must stay
     * identical for the returned size to match that URL.
     */
    public int getMaxResolutionWidth() {

        int targetWidth = this.realmGet$originalWidth();
        int targetHeight = this.realmGet$originalHeight();
        float scale;

        // Scale down to a max of 2000 pixels if needed
        if (targetWidth > 2000 || targetHeight > 2000) {

            float wScale = 2000f / (float) targetWidth;
            float hScale = 2000f / (float) targetHeight;

            if (wScale > hScale) {
                // Scale to target height
                scale = hScale;
                targetWidth = Math.round((float) targetWidth * scale);
            }
            else {
                // Scale to target width
                scale = wScale;
                targetWidth = Math.round((float) targetWidth * scale);
            }
        }

        return targetWidth;
    }

    /**
     * Height counterpart of getMaxResolutionWidth: 4000x3000 returns 1500.
     */
    public int getMaxResolutionHeight() {

        int targetWidth = this.realmGet$originalWidth();
        int targetHeight = this.realmGet$originalHeight();
        float scale;

        // Scale down to a max of 2000 pixels if needed
        if (targetWidth > 2000 || targetHeight > 2000) {

            float wScale = 2000f / (float) targetWidth;
            float hScale = 2000f / (float) targetHeight;

            if (wScale > hScale) {
                // Scale to target height
                scale = hScale;
                targetHeight = Math.round((float) targetHeight * scale);
            }
            else {
                // Scale to target width
                scale = wScale;
                targetHeight = Math.round((float) targetHeight * scale);
            }
        }

        return targetHeight;
    }

    /**
     * Screen density is capped at 2, so high-density screens request at most a 240x240 thumbnail.
     */
    public String getThumbImageUrl() {
        // Use the screen density, capped at double density
        float scale = (MyApplication.density >= 2f) ? 2f : MyApplication.density;

        return getThumbImageUrl(scale);
    }

    /**
     * The thumbnail is a square of 120 times scale, rounded. Example: scale 1.5 gives 180, so
     * getImageUrl(180, 180) is called.
     */
    public String getThumbImageUrl(float scale) {
        float imageSizeDp = 120f * scale;

        return getImageUrl(Math.round(imageSizeDp), Math.round(imageSizeDp));
    }

    @Override
    public Long realmGet$accountId() {
        return this.accountId;
    }

    @Override
    public Boolean realmGet$aspectFlipped() {
        return this.aspectFlipped;
    }

    @Override
    public String realmGet$hashId() {
        return this.hashId;
    }

    @Override
    public Integer realmGet$originalHeight() {
        return this.originalHeight;
    }

    @Override
    public Integer realmGet$originalWidth() {
        return this.originalWidth;
    }

    @Override
    public Integer realmGet$rotate() {
        return this.rotate;
    }

    @Override
    public String realmGet$source() {
        return this.source;
    }

    @Override
    public void realmSet$accountId(Long value) {
        this.accountId = value;
    }

    @Override
    public void realmSet$aspectFlipped(Boolean value) {
        this.aspectFlipped = value;
    }

    @Override
    public void realmSet$hashId(String value) {
        this.hashId = value;
    }

    @Override
    public void realmSet$originalHeight(Integer value) {
        this.originalHeight = value;
    }

    @Override
    public void realmSet$originalWidth(Integer value) {
        this.originalWidth = value;
    }

    @Override
    public void realmSet$rotate(Integer value) {
        this.rotate = value;
    }

    @Override
    public void realmSet$source(String value) {
        this.source = value;
    }
}
