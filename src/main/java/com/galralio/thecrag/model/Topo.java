/*
 * Realm-stored and Gson-mapped record of a topo photo: its image hash, sizes, rotation, owning
 * node, and a list of drawn objects that each point to a node. Static lookups query the Realm from
 * TheCragDataManager. Instance methods turn the hash, a size and the rotation into
 * image.thecrag.com URLs, or into matching local file paths under the app's external "topos"
 * directory. getImageObject prefers a readable local file over the URL. generateHTMLFile writes a
 * page that puts the saved SVG overlay on top of the saved original-size image; if the SVG file is
 * absent, the page is written without the overlay.
 */
package com.galralio.thecrag.model;

import android.util.Log;

import com.google.common.io.CharStreams;
import com.google.gson.annotations.SerializedName;
import com.galralio.MyApplication;
import com.galralio.thecrag.data.TheCragDataManager;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;
import io.realm.annotations.Required;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class Topo extends RealmObject {

	public static final String TAG = "Topo";
	public static final String JSON_ROTATE = "rotate";
	public static final String DB_ROTATE = "rotate";
	public static final String JSON_NODE_ID = "node";
	public static final String DB_NODE_ID = "nodeId";
    public static final String JSON_OVERHEAD = "overhead";
    public static final String DB_OVERHEAD = "overhead";
    public static final String JSON_TYPE = "type";
    public static final String DB_TYPE = "type";
    public static final String JSON_ORIGINAL_WIDTH = "origWidth";
    public static final String DB_ORIGINAL_WIDTH = "originalWidth";
    public static final String JSON_ORIGINAL_HEIGTH = "origHeight";
    public static final String DB_ORIGINAL_HEIGTH = "originalHeight";
	public static final String JSON_POSITION_MIN_LABEL = "positionMinLabel";
	public static final String JSON_POSITION_MAX_LABEL = "positionMaxLabel";
	public static final String JSON_ASPECT_FLIPPED = "aspectFlipped";
	public static final String JSON_HASH_ID = "hashID";
	public static final String JSON_NAME = "name";
	public static final String JSON_WIDTH = "width";
	public static final String JSON_HEIGHT = "height";
	public static final String JSON_ID = "id";
	public static final String JSON_LAST_UPDATED = "lastUpdated";
	public static final String JSON_OBJECTS = "objects";
	public static final String DB_NAME = "name";
	public static final String DB_WIDTH = "width";
	public static final String DB_HEIGHT = "height";
	public static final String DB_LAST_UPDATED = "lastUpdated";
	public static final String DB_ID = "id";
	public static final String DB_OBJECTS = "objects";
	public static final String DB_HASH_ID = "hashId";
	public static final String DB_ASPECT_FLIPPED = "aspectFlipped";
    public static final String DB_POSITION_MIN_LABEL = "positionMinLabel";
    public static final String DB_POSITION_MAX_LABEL = "positionMaxLabel";

	@SerializedName(JSON_ROTATE)
	@RealmField(name = DB_ROTATE)
	private Integer rotate;

	/**
	 * Primary key and required, so each stored Topo has a non-null, unique id; the remote PNG and
	 * SVG URLs and the local SVG and HTML file names are built from it.
	 */
	@SerializedName(JSON_ID)
	@PrimaryKey
	@RealmField(name = DB_ID)
	@Required
	private Long id;
	/**
	 * The image URLs use its first two characters, then the next two, as directory levels before
	 * the full hash, so String.substring throws if a URL is built from a hash shorter than four
	 * characters.
	 */
	@SerializedName(JSON_HASH_ID)
	@RealmField(name = DB_HASH_ID)
	private String hashId;
	@SerializedName(JSON_LAST_UPDATED)
	@RealmField(name = DB_LAST_UPDATED)
	private Long lastUpdated;
    @SerializedName(JSON_ASPECT_FLIPPED)
    @RealmField(name = DB_ASPECT_FLIPPED)
    private Boolean aspectFlipped;
    /**
     * Indexed because getByNodeId and getNode/getNodeDetail look topos up by this value.
     */
    @SerializedName(JSON_NODE_ID)
    @RealmField(name = DB_NODE_ID)
    @Index
    private Long nodeId;
    @SerializedName(JSON_TYPE)
    @RealmField(name = DB_TYPE)
    private String type;
    @SerializedName(JSON_NAME)
    @RealmField(name = DB_NAME)
    private String name;
    @SerializedName(JSON_WIDTH)
    @RealmField(name = DB_WIDTH)
    private Integer width;
    @SerializedName(JSON_HEIGHT)
    @RealmField(name = DB_HEIGHT)
    private Integer height;
    @SerializedName(JSON_OVERHEAD)
    @RealmField(name = DB_OVERHEAD)
    private Boolean overhead;
    /**
     * When a requested size equals originalWidth x originalHeight exactly, getImageUrl and
     * getImageFile choose the unscaled URL and file name instead of the sized variant.
     */
    @SerializedName(JSON_ORIGINAL_WIDTH)
    @RealmField(name = DB_ORIGINAL_WIDTH)
    private Integer originalWidth;
    @SerializedName(JSON_ORIGINAL_HEIGTH)
    @RealmField(name = DB_ORIGINAL_HEIGTH)
    private Integer originalHeight;
    @SerializedName(JSON_POSITION_MIN_LABEL)
    @RealmField(name = DB_POSITION_MIN_LABEL)
    private Integer positionMinLabel;
    @SerializedName(JSON_POSITION_MAX_LABEL)
    @RealmField(name = DB_POSITION_MAX_LABEL)
    private Integer positionMaxLabel;
    @SerializedName(JSON_OBJECTS)
    @RealmField(name = DB_OBJECTS)
	private RealmList<TopoObject> objects;

	public Long getId() { return id; }

	public void setId(Long id) { this.id = id; }

	public String getHashId() {
		return hashId;
	}

	public void setHashId(String hashId) {
		this.hashId = hashId;
	}

	public Long getLastUpdated() {
		return lastUpdated;
	}

	public void setLastUpdated(Long lastUpdated) {
		this.lastUpdated = lastUpdated;
	}

	public Long getNodeId() {
		return nodeId;
	}

	public void setNodeId(Long nodeId) {
		this.nodeId = nodeId;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getWidth() {
		return width;
	}

	public void setWidth(Integer width) {
		this.width = width;
	}

	public Integer getHeight() {
		return height;
	}

	public void setHeight(Integer height) {
		this.height = height;
	}

	/**
	 * Null is read as false here, while getOverhead keeps null so callers can tell "not sent" from
	 * false.
	 */
	public boolean isOverhead() {
		return overhead != null && overhead;
	}

	public Boolean getOverhead() {
		return overhead;
	}

	public void setOverhead(Boolean overhead) {
		this.overhead = overhead;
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

	public Integer getPositionMinLabel() {
		return positionMinLabel;
	}

	public void setPositionMinLabel(Integer positionMinLabel) {
		this.positionMinLabel = positionMinLabel;
	}

	public Integer getPositionMaxLabel() {
		return positionMaxLabel;
	}

	public void setPositionMaxLabel(Integer positionMaxLabel) {
		this.positionMaxLabel = positionMaxLabel;
	}

	public Integer getRotate() {
		return rotate;
	}

	public void setRotate(Integer rotate) {
		this.rotate = rotate;
	}

	public boolean isAspectFlipped() {
		return aspectFlipped != null && aspectFlipped;
	}

	public Boolean getAspectFlipped() {
		return aspectFlipped;
	}

	public void setAspectFlipped(Boolean aspectFlipped) {
		this.aspectFlipped = aspectFlipped;
	}

	public RealmList<TopoObject> getObjects() {
		return objects;
	}

	/**
	 * Filters the list through a Realm query, so the result is live RealmResults of objects whose
	 * "points" field is non-null; the null branch keeps the return type and a non-null result.
	 */
	public RealmResults<TopoObject> getObjectsOnlyWithPoints() {
		if (objects != null)
		{
			return objects.where().isNotNull("points").findAll();
		}
		else
		{
			// Query that matches nothing, so an empty result is returned
			return getRealm().where(TopoObject.class).equalTo("id", -1).findAll();
		}
	}

	/**
	 * Collects the node ID of every object, skipping objects without one, and resolves them all in
	 * one NodeDetail.getAll call; with no objects the list passed on is empty.
	 */
	public RealmResults<NodeDetail> getTopoObjectNodeDetails() {
		ArrayList<Long> nodeIds = new ArrayList<>();
		if( objects != null && objects.size() > 0 ) {
			for( TopoObject object: objects ) {
				Long temp = object.getNodeId();
				if( temp != null ) {
					nodeIds.add( temp );
				}
			}
		}

		return NodeDetail.getAll( nodeIds );
	}

	/**
	 * Same as getTopoObjectNodeDetails, but only objects whose points are non-null contribute,
	 * matching the filter used by getObjectsOnlyWithPoints.
	 */
	public RealmResults<NodeDetail> getTopoObjectNodeDetailsOnlyWithPoints() {
		ArrayList<Long> nodeIds = new ArrayList<>();
		if( objects != null && objects.size() > 0 ) {
			for( TopoObject object: objects ) {
				if( object.getPoints() != null ) {
					Long temp = object.getNodeId();
					if( temp != null ) {
						nodeIds.add( temp );
					}
				}
			}
		}

		return NodeDetail.getAll( nodeIds );
	}

	public void setObjects(RealmList<TopoObject> objects) {
		this.objects = objects;
	}

	/**
	 * findFirst yields null when no topo has this id.
	 */
	public static Topo get(Long id) {
		return TheCragDataManager.getRealm().where(Topo.class).equalTo("id", id).findFirst();
	}

	/**
	 * If several topos share a node, only the first match in query order is returned.
	 */
	public static Topo getByNodeId(Long nodeId) { return TheCragDataManager.getRealm().where(Topo.class).equalTo("nodeId", nodeId).findFirst(); }

	public static RealmResults<Topo> getAll() {
		return TheCragDataManager.getRealm().where(Topo.class).findAll();
	}

	public Node getNode()
	{
		return Node.get(nodeId);
	}

	public NodeDetail getNodeDetail() {
		return NodeDetail.get(nodeId);
	}

    /**
     * Passing the original dimensions makes getImageUrl take its unscaled branch.
     */
    public String getOriginalImageUrl() {
		if (hashId == null) return null; else
            return getImageUrl(originalWidth, originalHeight);
    }

    public String getScaledImageUrl(Integer width, Integer height) {
		if (hashId == null) return null; else
            return getImageUrl(width, height);
    }

	/*
        Builds the image URL: the original size is addressed directly, any other size
        via "fit-in/WxH", and a rotation is added as a "filters:rotate(n)" segment.
	 */
    public String getImageUrl(Integer width, Integer height) {
        // Any missing input yields null rather than a partial URL.
        if ((hashId == null) || (width == null) || (height == null)) return null;
        String imageUrl;
        if ((width.equals(originalWidth)) && (height.equals(originalHeight))) {
            if (rotate == null) {
            	// Original without rotation
                imageUrl = "https://image.thecrag.com/" + hashId.substring(0, 2) + "/" + hashId.substring(2, 4) + "/" + hashId;
            } else {
            	// Original with rotation
                imageUrl = "https://image.thecrag.com/filters:rotate(" + rotate + ")/" + hashId.substring(0, 2) + "/" + hashId.substring(2, 4) + "/" + hashId;
            }
        } else
        if (rotate == null) {
        	// Scaled without rotation
            imageUrl = "https://image.thecrag.com/fit-in/" + width + "x" + height + "/" + hashId.substring(0, 2) + "/" + hashId.substring(2, 4) + "/" + hashId;
        } else {
        	// Scaled with rotation
            imageUrl = "https://image.thecrag.com/fit-in/" + width + "x" + height + "/filters:rotate(" + rotate +")/" + hashId.substring(0, 2) + "/" + hashId.substring(2, 4) + "/" + hashId;
        }
        // Every built URL is logged at debug level.
        Log.d(TAG, "imageUrl: " + imageUrl);
        return imageUrl;
    }

	/**
	 * The smaller of the two ratios is applied to both sides, so the longer side becomes 2000 and
	 * the aspect ratio is kept. For example, 4000x3000 gives ratios 0.5 and 0.667, and 0.5 yields
	 * 2000x1500. 3000x5000 gives ratios 0.667 and 0.4, and 0.4 yields 1200x2000. Images with both
	 * sides at most 2000 keep their size and so get the unscaled URL.
	 */
	public String getMaxResolutionImageUrl() {
		if ((originalWidth == null) || (originalHeight == null)) return null;

		int targetWidth = originalWidth;
		int targetHeight = originalHeight;
		// Scale down so that neither side exceeds 2000 pixels
		if ((targetWidth > 2000) || (targetHeight > 2000)) {
			float widthRatio = 2000.0F / (float) targetWidth;
			float heightRatio = 2000.0F / (float) targetHeight;
			if (widthRatio > heightRatio) {
				targetWidth = Math.round(targetWidth * heightRatio);
				targetHeight = Math.round(targetHeight * heightRatio);
			} else {
				targetWidth = Math.round(targetWidth * widthRatio);
				targetHeight = Math.round(targetHeight * widthRatio);
			}
		}
		Log.d(TAG, "targetWidth=" + targetWidth + " targetHeight=" + targetHeight);
		return getImageUrl(targetWidth, targetHeight);
	}

	/**
	 * Repeats the scaling of getMaxResolutionImageUrl and returns only the width; the three
	 * methods must stay in step so this width matches the size in that URL.
	 */
	public Integer getMaxResolutionWidth() {
		if ((originalWidth == null) || (originalHeight == null)) return null;

		int targetWidth = originalWidth;
		int targetHeight = originalHeight;
		if ((targetWidth > 2000) || (targetHeight > 2000)) {
			float widthRatio = 2000.0F / (float) targetWidth;
			float heightRatio = 2000.0F / (float) targetHeight;
			if (widthRatio > heightRatio) {
				targetWidth = Math.round(targetWidth * heightRatio);
			} else {
				targetWidth = Math.round(targetWidth * widthRatio);
			}
		}
		return targetWidth;
	}

	/**
	 * Height counterpart of getMaxResolutionWidth; e.g. 4000x3000 gives 1500.
	 */
	public Integer getMaxResolutionHeight() {
		if ((originalWidth == null) || (originalHeight == null)) return null;

		int targetWidth = originalWidth;
		int targetHeight = originalHeight;
		if ((targetWidth > 2000) || (targetHeight > 2000)) {
			float widthRatio = 2000.0F / (float) targetWidth;
			float heightRatio = 2000.0F / (float) targetHeight;
			if (widthRatio > heightRatio) {
				targetHeight = Math.round(targetHeight * heightRatio);
			} else {
				targetHeight = Math.round(targetHeight * widthRatio);
			}
		}
		return targetHeight;
	}

	/**
	 * The server-rendered PNG with routes drawn in is addressed by topo id, not by image hash.
	 */
	public String getIamgeWithRoutesUrl() {
		return "https://www.thecrag.com/topo/" + id + "/png";
	}

	/**
	 * Local copy of the SVG overlay that generateHTMLFile inlines; getSVGUrl gives its remote
	 * counterpart.
	 */
	public File getSVGFile() {
		return new File(MyApplication.getInstance().getExternalFilesDir("topos"), id + ".svg");
	}

	public File getOriginalHTMLFile() {
		return new File(MyApplication.getInstance().getExternalFilesDir("topos"), id + ".html");
	}

	/**
	 * inCache selects the external cache directory instead of "topos"; for id 123 at 800x600 the
	 * name is "123_800x600.html".
	 */
	public File getScaledHTMLFile(Integer width, Integer height, boolean inCache) {
		if ((width == null) || (height == null)) return null; else
			if (inCache) {
				return new File(MyApplication.getInstance().getExternalCacheDir(), id + "_" + width + "x" + height + ".html");
			} else return new File(MyApplication.getInstance().getExternalFilesDir("topos"), id + "_" + width + "x" + height + ".html");
	}

	/**
	 * Same placement rules as getScaledHTMLFile, with a "_debug" suffix before ".html".
	 */
	public File getScaledHTMLDebugFile(Integer width, Integer height, boolean inCache) {
		if ((width == null) || (height == null)) return null; else
			if (inCache) {
				return new File(MyApplication.getInstance().getExternalCacheDir(), id + "_" + width + "x" + height + "_debug.html");
			} else return new File(MyApplication.getInstance().getExternalFilesDir("topos"), id + "_" + width + "x" + height + "_debug.html");
	}

	public String getSVGUrl() {
		return "https://www.thecrag.com/topo/" + id + "/svg";
	}

	/**
	 * This overload passes debug=true, so it never returns an existing page and always rewrites
	 * it.
	 */
	public File generateHTMLFile(Integer width, Integer height) {
		return generateHTMLFile(width, height, true);
	}

	public File generateHTMLFile(Integer width, Integer height, boolean debug) {
		if ((width == null) || (height == null)) return null; else {
			BufferedWriter out = null;
			File svgFile = getSVGFile();
			// The page is always placed in the cache directory, whatever the debug flag.
			File htmlFile = getScaledHTMLFile(width, height, true);
			// An already written page is reused only when debug is false.
			if ((htmlFile != null) && htmlFile.exists() && htmlFile.isFile() && (!debug)) return htmlFile; else {
				// A non-positive size falls back to the original size, e.g. 0x0 becomes
				// originalWidth x originalHeight for the viewport and canvas.
				if ((width <= 0) || (height <= 0)) {
					width = originalWidth;
					height = originalHeight;
				}
				getImageUrl(width, height);
				// The img tag always points at the original-size local image; the canvas size, not
				// the file, sets how large it is shown.
				File imageFile = getImageFile(originalWidth, originalHeight);
				try {
					// The initial scale is the inverse of the display density; e.g. density 2.0
					// writes initial-scale=0.5 into the viewport tag.
					float scale = 1 / MyApplication.density;
					out = new BufferedWriter(new FileWriter(htmlFile));
					out.write("<html>\n");
					out.write("<head>\n");
					out.write("<link rel=\"stylesheet\" type=\"text/css\" media=\"all\" href=\"file:///android_asset/thecrag/phototopo-1.1.0.css\" />\n");
					out.write("<meta name=\"viewport\" content=\"width=" + width + ", initial-scale=" + String.valueOf(scale) + "\">\n");
					out.write("</head>\n");
					out.write("<body style=\"margin: 0px;\">\n");
					out.write("<div class=\"phototopo\">\n");
					// The image and the inlined SVG are both written inside this canvas div, which
					// is sized to the requested width and height.
					out.write("  <div class=\"canvas\" style=\"width: " + width + "px; height: " + height + "px;\">\n");
					out.write("    <img src=\"file:///" + imageFile.getAbsolutePath() + "\">\n");
					// The SVG is decoded as windows-1252; if it cannot be read, an empty string is
					// written and the page holds only the image.
					out.write(readFileToString(svgFile, "windows-1252"));
					out.write("\n");
					out.write("  </div>\n");
					out.write("</div>\n");
					out.write("</body>\n");
					out.write("</html>");
					out.flush();
				} catch( Exception e ) {
					e.printStackTrace();
				} finally{
					// Closing in finally releases the writer whether or not writing succeeded.
					try{
						if (out != null) out.close();
					} catch( IOException e ) {
						e.printStackTrace();
					}
				}
				return htmlFile;
			}
		}
	}

	/**
	 * Returns the whole file content decoded with charSet, or an empty string after logging when
	 * the file is missing or reading fails.
	 */
	private String readFileToString(File file, String charSet) {
		String text = "";
		try
		{
			FileInputStream inputStream = new FileInputStream(file);
			InputStreamReader reader = new InputStreamReader(inputStream, charSet);
			text = CharStreams.toString(reader);
			reader.close();
			inputStream.close();
		}
		catch(FileNotFoundException e)
		{
			Log.e(TAG, "NO Such File Exists: " + file.getPath());
		}
		catch(IOException e)
		{
			Log.e(TAG, "IOException occured: " + file.getPath());
		}
		return text;
	}

    /**
     * Mirrors getImageUrl's size choice: the original size maps to "<hash>.jpg", any other size to
     * "<hash>_<w>x<h>.jpg", both in "topos".
     */
    public File getImageFile(Integer width, Integer height) {
		if ((width == null) || (height == null)) return null; else
            if ((width.equals(originalWidth)) && (height.equals(originalHeight))) {
                return new File(MyApplication.getInstance().getExternalFilesDir("topos"), hashId + ".jpg");
            } else  return new File(MyApplication.getInstance().getExternalFilesDir("topos"), hashId + "_" + width + "x" + height + ".jpg");
    }

	/**
	 * Returns a readable local File when one exists for this size, otherwise the remote URL
	 * String, so callers must accept either type; null comes back when the size is missing, or
	 * when no file exists and the hash is null.
	 */
	public Object getImageObject(Integer width, Integer height) {
		if ((width == null) || (height == null)) return null; else {
			String imageUrl = getImageUrl(width, height);
			File imageFile = getImageFile(width, height);
			if ((imageFile != null) && imageFile.exists() && imageFile.isFile() && imageFile.canRead()) return imageFile; else
			return imageUrl;
		}
	}
}
