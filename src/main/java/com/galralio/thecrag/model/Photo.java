/*
 * Realm-stored photo metadata parsed from JSON, plus helpers that build image-service URLs from
 * it. The stored fields hold the hash, original size and rotation. The Node object is carried only
 * while parsing, and setNode copies its id into the persisted nodeId. The real-size helpers swap
 * width and height for quarter-turn rotations, and the max-resolution helpers shrink the image to
 * fit 2000 pixels. The URL helpers pass their sizes through getImageUrl, which needs a hashId of
 * at least four characters. The static queries read through the Realm supplied by
 * TheCragDataManager.
 */
package com.galralio.thecrag.model;

import android.util.Log;

import com.google.gson.annotations.SerializedName;
import com.galralio.MyApplication;
import com.galralio.thecrag.data.TheCragDataManager;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;
import io.realm.annotations.Required;

import java.util.ArrayList;
import java.util.Date;

public class Photo extends RealmObject
{
	public static final String TAG = "Photo";

	@PrimaryKey
	@Required
	@SerializedName(JSON_ID)
	@RealmField(name = DB_ID)
	private Long id;

	@Required
	@SerializedName(JSON_IMAGE_ID)
	@RealmField(name = DB_IMAGE_ID)
	private Long imageId;

	@Required
	@SerializedName(JSON_NODE_ID)
	@RealmField(name = DB_NODE_ID)
	private Long nodeId;

	@Ignore
	@SerializedName(JSON_NODE)
	private Node node;

	@Required
	@SerializedName(JSON_HASH_ID)
	@RealmField(name = DB_HASH_ID)
	private String hashId;

	@SerializedName(JSON_ORIGINAL_WIDTH)
	@RealmField(name = DB_ORIGINAL_WIDTH)
	private Integer originalWidth;

	@SerializedName(JSON_ORIGINAL_HEIGHT)
	@RealmField(name = DB_ORIGINAL_HEIGHT)
	private Integer originalHeight;

	@SerializedName(JSON_ROTATE)
	@RealmField(name = DB_ROTATE)
	private Integer rotate;

	@SerializedName(JSON_ASPECT_FLIPPED)
	@RealmField(name = DB_ASPECT_FLIPPED)
	private Boolean aspectFlipped;

	@SerializedName(JSON_TITLE)
	@RealmField(name = DB_TITLE)
	private String title;

	@SerializedName(JSON_CREATED_AT)
	@RealmField(name = DB_CREATED_AT)
	private Date createdAt;

	@SerializedName(JSON_UPLOADED_AT)
	@RealmField(name = DB_UPLOADED_AT)
	private Date uploadedAt;


	public static final String DB_ASPECT_FLIPPED = "aspectFlipped";
	public static final String DB_CREATED_AT = "createdAt";
	public static final String DB_HASH_ID = "hashId";
	public static final String DB_ID = "id";
	public static final String DB_IMAGE_ID = "imageId";
	public static final String DB_NODE_ID = "nodeId";
	public static final String DB_ORIGINAL_HEIGHT = "originalHeight";
	public static final String DB_ORIGINAL_WIDTH = "originalWidth";
	public static final String DB_ROTATE = "rotate";
	public static final String DB_TITLE = "title";
	public static final String DB_UPLOADED_AT = "uploadedAt";

	public static final String JSON_ASPECT_FLIPPED = "aspectFlipped";
	/**
	 * JSON "date" fills createdAt and JSON "dateUploaded" fills uploadedAt; the size keys are
	 * shortened to "origWidth" and "origHeight".
	 */
	public static final String JSON_CREATED_AT = "date";
	public static final String JSON_HASH_ID = "hashID";
	public static final String JSON_ID = "id";
	public static final String JSON_IMAGE_ID = "imageID";
	public static final String JSON_NODE = "node";
	public static final String JSON_NODE_ID = "nodeID";
	public static final String JSON_ORIGINAL_HEIGHT = "origHeight";
	public static final String JSON_ORIGINAL_WIDTH = "origWidth";
	public static final String JSON_ROTATE = "rotate";
	public static final String JSON_TITLE = "title";
	public static final String JSON_UPLOADED_AT = "dateUploaded";


	public Photo()
	{
		super();
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getImageId() {
		return imageId;
	}

	public void setImageId(Long imageId) {
		this.imageId = imageId;
	}

	public Long getNodeId() {
		return nodeId;
	}

	public void setNodeId(Long nodeId) {
		this.nodeId = nodeId;
	}

	public Node getNode() {
		return node;
	}

	public void setNode(Node node) {
		this.node = node;
		// Keeps the persisted nodeId in step with the parsed node. A null node, or a node without
		// an id, leaves any earlier nodeId in place.
		if(node != null && node.getId() != null) {
			setNodeId(node.getId());
		}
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

	public Integer getRealWidth() {
		return getRealWidth(originalWidth, originalHeight);
	}

	/**
	 * Uses the stored rotate with the caller's dimensions. Example with 4000x3000: rotate 0 or 180
	 * passes the % 180 test and returns 4000; rotate 90 or 270 fails it but passes % 90 and
	 * returns 3000; rotate 45 or null returns 4000. A rotate of -90 also swaps, since -90 % 90 is
	 * 0. The % 180 test must come first, or multiples of 180 would swap as well.
	 */
	public Integer getRealWidth(int originalWidth, int originalHeight) {
		if(rotate != null && rotate % 180 == 0) {
			return originalWidth;
		} else if (rotate != null && rotate % 90 == 0){
			// If just 90 degrees of rotation then original
			// height becomes width and original width becomes height
			return originalHeight;
		} else {
			// If rotation is not defined or not a multiple of 90 degrees,
			// the original width is kept
			return originalWidth;
		}
	}

	public void setOriginalWidth(Integer originalWidth) {
		this.originalWidth = originalWidth;
	}

	public Integer getOriginalHeight() {
		return originalHeight;
	}

	public Integer getRealHeight() {
		return getRealHeight(originalWidth, originalHeight);
	}

	/**
	 * Mirrors getRealWidth: with 4000x3000, rotate 90 gives 4000, and rotate 0, 180, 45 or null
	 * gives 3000.
	 */
	public Integer getRealHeight(int originalWidth, int originalHeight) {
		if(rotate != null && rotate % 180 == 0) {
			return originalHeight;
		} else if (rotate != null && rotate % 90 == 0){
			// If just 90 degrees of rotation then original
			// width becomes height and original height becomes width
			return originalWidth;
		} else {
			// If rotation is not defined or not a multiple of 90 degrees,
			// the original height is kept
			return originalHeight;
		}
	}

	public void setOriginalHeight(Integer originalHeight) {
		this.originalHeight = originalHeight;
	}

	public Integer getRotate() {
		return rotate;
	}

	public void setRotate(Integer rotate) {
		this.rotate = rotate;
	}

	/**
	 * Treats a missing value as not flipped; getAspectFlipped below still exposes the null.
	 */
	public boolean isAspectFlipped()
	{
		if(aspectFlipped != null)
		{
			return aspectFlipped;
		}
		else
		{
			return false;
		}
	}

	public Boolean getAspectFlipped() {
		return aspectFlipped;
	}

	public void setAspectFlipped(Boolean aspectFlipped) {
		this.aspectFlipped = aspectFlipped;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public Date getCreatedAt() {
		return createdAt;
	}

	public void setCreatedAt(Date createdAt) {
		this.createdAt = createdAt;
	}

	public Date getUploadedAt() {
		return uploadedAt;
	}

	public void setUploadedAt(Date uploadedAt) {
		this.uploadedAt = uploadedAt;
	}


	public static RealmResults<Photo> getAll()
	{
		final Realm realm = TheCragDataManager.getRealm();
		return realm.where(Photo.class).findAll();
	}

	/**
	 * The list is copied into a Long array because Realm's in() takes an array; rows match if
	 * their id equals any element.
	 */
	public static RealmResults<Photo> getAllByIds(final ArrayList<Long> photoIds)
	{
		final Realm realm = TheCragDataManager.getRealm();
		return realm.where(Photo.class).in(Photo.DB_ID, photoIds.toArray(new Long[photoIds.size()])).findAll();
	}

	public static RealmResults<Photo> getAllByImageIds(final ArrayList<Long> imageIds)
	{
		final Realm realm = TheCragDataManager.getRealm();
		return realm.where(Photo.class).in(Photo.DB_IMAGE_ID, imageIds.toArray(new Long[imageIds.size()])).findAll();
	}

	/**
	 * Passing the stored original size makes getImageUrl take its full-size branch, with no fit-in
	 * segment.
	 */
	public String getOriginalImageUrl()
	{
		if(hashId == null)
		{
			return null;
		}
		else
		{
			return getImageUrl(originalWidth, originalHeight);
		}
	}

	public String getScaledImageUrl(int maxWidth, int maxHeight)
	{
		if(hashId == null)
		{
			return null;
		}
		else
		{
			return getImageUrl(maxWidth, maxHeight);
		}
	}

	/**
	 * A request equal to the stored original size builds a path with no size segment. Any other
	 * size adds a fit-in segment of the form WIDTHxHEIGHT, for example 240x240. A non-null rotate
	 * adds a rotate filter with that value. The path always ends with the first two characters of
	 * the hash, then the third and fourth, then the full hash, so a hashId shorter than four
	 * characters makes substring throw.
	 */
	public String getImageUrl(int width, int height)
	{
		if(hashId == null)
		{
			return null;
		}
		else
		{
			if(width == originalWidth && height == originalHeight)
			{
				if(rotate == null)
				{
					return "https://image.thecrag.com/" + hashId.substring(0,2) + "/" + hashId.substring(2,4) + "/" + hashId;
				}
				else
				{
					return "https://image.thecrag.com/filters:rotate(" + rotate + ")/" + hashId.substring(0, 2) + "/" + hashId.substring(2, 4) + "/" + hashId;
				}
			}
			else
			{
				if(rotate == null)
				{
					return "https://image.thecrag.com/fit-in/" + width + "x" + height + "/" + hashId.substring(0, 2) + "/" + hashId.substring(2, 4) + "/" + hashId;
				}
				else
				{
					return "https://image.thecrag.com/fit-in/" + width + "x" + height + "/filters:rotate(" + rotate + ")/" + hashId.substring(0, 2) + "/" + hashId.substring(2, 4) + "/" + hashId;
				}
			}
		}
	}

	/**
	 * The smaller of the two ratios is used, so both sides fit within 2000 and the aspect ratio is
	 * kept. Example: 4000x3000 gives ratios 0.5 and 0.667, so 0.5 is used and the result is
	 * 2000x1500. 1000x3000 gives 2.0 and 0.667, so 0.667 is used and the result is 333x2000. An
	 * image at most 2000 on both sides is left as is, so it matches the original size and gets the
	 * full-size URL.
	 */
	public String getMaxResolutionImageUrl()
	{
		int width = originalWidth;
		int height = originalHeight;
		int maxImageSize = 2000;

		if(width > maxImageSize || height > maxImageSize)
		{
			float widthRatio  = (float) maxImageSize / (float) width;
			float heightRatio = (float) maxImageSize / (float) height;

			if (widthRatio > heightRatio) {
				width  = Math.round(width * heightRatio);
				height = Math.round(height * heightRatio);
			} else {
				width = Math.round(width * widthRatio);
				height = Math.round(height * widthRatio);
			}
		}

		Log.d(TAG, "targetWidth=" + width + " targetHeight=" + height);

		return getImageUrl(width, height);
	}

	/**
	 * Repeats the scaling in getMaxResolutionImageUrl, so this width matches the width requested
	 * in that URL.
	 */
	public int getMaxResolutionWidth()
	{
		int width = originalWidth;
		int height = originalHeight;
		int maxImageSize = 2000;

		if(width > maxImageSize || height > maxImageSize)
		{
			float widthRatio  = (float) maxImageSize / (float) width;
			float heightRatio = (float) maxImageSize / (float) height;

			if (widthRatio > heightRatio) {
				width = Math.round(width * heightRatio);
			} else {
				width = Math.round(width * widthRatio);
			}
		}

		return width;
	}

	/**
	 * Same scaling as above for the height; 4000x3000 gives 1500.
	 */
	public int getMaxResolutionHeight()
	{
		int width = originalWidth;
		int height = originalHeight;
		int maxImageSize = 2000;

		if(width > maxImageSize || height > maxImageSize)
		{
			float widthRatio  = (float) maxImageSize / (float) width;
			float heightRatio = (float) maxImageSize / (float) height;

			if (widthRatio > heightRatio) {
				height = Math.round(height * heightRatio);
			} else {
				height = Math.round(height * widthRatio);
			}
		}

		return height;
	}

	/**
	 * Screen density is capped at 2.0, so a density of 3.0 requests a 240x240 box while 1.5
	 * requests 180x180.
	 */
	public String getThumbImageUrl()
	{
		if(MyApplication.density >= 2.0f)
		{
			return getThumbImageUrl(2.0f);
		}
		else
		{
			return getThumbImageUrl(MyApplication.density);
		}
	}

	/**
	 * The 120-unit square is scaled by density and rounded, for example 120 * 1.5 = 180. Unless
	 * that equals the original size, getImageUrl takes the fit-in branch.
	 */
	public String getThumbImageUrl(float density)
	{
		int defaultSize = 120;

		float imageSize = defaultSize * density;

		return getImageUrl(Math.round(imageSize), Math.round(imageSize));
	}


}
