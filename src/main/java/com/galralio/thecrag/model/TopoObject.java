/*
 * TopoObject is a Realm-stored record for one node drawn on a topo. Gson fills it from JSON
 * through the SerializedName keys, and Realm stores it under the RealmField column names; a few of
 * these differ, such as objectID to nodeId, bolts to boltCount and grade to gradeLabel. Static
 * finders query the Realm handed out by TheCragDataManager. Instance getters resolve the related
 * Node, NodeDetail, Grade and Topo by the stored ids, and the image getters pass through to the
 * Topo, returning null when there is none. generateHTMLFile writes a sized HTML page into the
 * external "topos" directory that wraps the topo image and the text of a local SVG file named
 * after topoId.
 */
package com.galralio.thecrag.model;

import com.google.gson.annotations.SerializedName;
import com.galralio.MyApplication;
import com.galralio.thecrag.data.TheCragDataManager;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.Ignore;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;
import io.realm.annotations.Required;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Extending RealmObject makes every non-ignored field a persisted column, so objects returned by
 * the finders below are Realm-managed rather than plain copies.
 */
public class TopoObject extends RealmObject
{
  // Keys for parsing JSON
  public final static String JSON_ASCII_NAME         = "asciiName";

  /**
   * JSON keys read by Gson through the SerializedName annotations on the fields below.
   */
  public final static String JSON_OBJECT_ID          = "objectID";
  public final static String JSON_PARENT_OBJECT_ID   = "parentObjectID";
  public final static String JSON_OBJECT_TYPE        = "objectType";
  public final static String JSON_ID                 = "id";
  public final static String JSON_CONTEXT            = "context";
  public final static String JSON_GRADE_STYLE        = "gradeStyle";

  public final static String JSON_NAME               = "name";
  public final static String JSON_QUALITY_SCORE      = "qualityScore";
  public final static String JSON_RAW_GRADE          = "rawGrade";
  public final static String JSON_RELATIVE_POPULARITY= "relativePopularity";
  public final static String JSON_STARS              = "stars";
  public final static String JSON_STYLE              = "style";
  public final static String JSON_TYPE               = "type";
  public final static String JSON_URL_ANCESTOR_STUB  = "urlAncestorStub";

  public final static String JSON_BOLT_COUNT         = "bolts";
  public final static String JSON_ASCENT_COUNT       = "ascentCount";
  public final static String JSON_SIBLING_LABEL      = "siblingLabel";
  public final static String JSON_DEPTH              = "depth";
  public final static String JSON_FLAGS              = "flags";
  public final static String JSON_GRADE_BAND         = "gradeBand";
  public final static String JSON_GRADE_ATOM         = "gradeAtom";
  public final static String JSON_CRAG_SCORE         = "cragScore";
  public final static String JSON_POINTS             = "points";
  public final static String JSON_GRADE_LABEL        = "grade";
  public final static String JSON_GRADE_IN_CONTEXT   = "gradeInContext";
  public final static String JSON_POPULARITY         = "popularity";


  // Keys for parsing DB
  public final static String DB_ASCII_NAME           = "asciiName";

  /**
   * Realm column names, used both in the RealmField annotations and in query strings such as
   * DB_NODE_ID in get and getAll; renaming one changes the stored schema.
   */
  public final static String DB_NODE_ID              = "nodeId";
  public final static String DB_PARENT_NODE_ID       = "parentNodeId";
  public final static String DB_OBJECT_TYPE          = "objectType";
  public final static String DB_ID                   = "id";
  public final static String DB_CONTEXT              = "context";
  public final static String DB_GRADE_STYLE          = "gradeStyle";

  public final static String DB_NAME                 = "name";
  public final static String DB_QUALITY_SCORE        = "qualityScore";
  public final static String DB_RAW_GRADE            = "rawGrade";
  public final static String DB_GRADE_SCORE_MIN      = "gradeScoreMin";
  public final static String DB_GRADE_SCORE_MAX      = "gradeScoreMax";
  public final static String DB_GRADE_SCORE_AVG      = "gradeScoreAvg";
  public final static String DB_RELATIVE_POPULARITY  = "relativePopularity";
  public final static String DB_STARS                = "stars";
  public final static String DB_STYLE                = "style";
  public final static String DB_TYPE                 = "type";
  public final static String DB_URL_ANCESTOR_STUB    = "urlAncestorStub";

  public final static String DB_BOLT_COUNT           = "boltCount";
  public final static String DB_ASCENT_COUNT         = "ascentCount";
  public final static String DB_SIBLING_LABEL        = "siblingLabel";
  public final static String DB_DEPTH                = "depth";
  public final static String DB_FLAGS                = "flags";
  public final static String DB_GRADE_BAND           = "gradeBand";
  public final static String DB_GRADE_ATOM           = "gradeAtom";
  public final static String DB_CRAG_SCORE           = "cragScore";
  public final static String DB_POINTS               = "points";
  public final static String DB_GRADE_LABEL          = "gradeLabel";
  public final static String DB_GRADE_IN_CONTEXT     = "gradeInContext";
  public final static String DB_POPULARITY           = "popularity";
  public final static String DB_TOPO_ID              = "topoId";

  @SerializedName(TopoObject.JSON_ASCII_NAME)
  @RealmField(name=DB_ASCII_NAME)
  private String asciiName;

  /**
   * Filled from the JSON "objectID" key and used as the primary key, so get(Long) matches at most
   * one row.
   */
  @SerializedName(TopoObject.JSON_OBJECT_ID)
  @RealmField(name=DB_NODE_ID)
  @PrimaryKey   // Only one TopoObject per node
  @Required
  private Long nodeId;

  /**
   * Indexed because lookups of a node's children filter on the parent id.
   */
  @SerializedName(TopoObject.JSON_PARENT_OBJECT_ID)
  @RealmField(name=DB_PARENT_NODE_ID)
  @Index
  private Long parentNodeId;

  @SerializedName(TopoObject.JSON_OBJECT_TYPE)
  @RealmField(name=DB_OBJECT_TYPE)
  @Index
  private String objectType;

  @SerializedName(TopoObject.JSON_ID)
  @RealmField(name=DB_ID)
  @Index
  private Long id;

  @SerializedName(TopoObject.JSON_CONTEXT)
  @RealmField(name=DB_CONTEXT)
  private String context;

  @SerializedName(TopoObject.JSON_GRADE_STYLE)
  @RealmField(name=DB_GRADE_STYLE)
  private String gradeStyle;

  @SerializedName(TopoObject.JSON_NAME)
  @RealmField(name=DB_NAME)
  private String name;

  @SerializedName(TopoObject.JSON_QUALITY_SCORE)
  @RealmField(name=DB_QUALITY_SCORE)
  private Integer qualityScore;

  /**
   * Expected to hold exactly two values, read by fillGradeValues as minimum then maximum; any
   * other length leaves the derived score columns untouched.
   */
  @SerializedName(TopoObject.JSON_RAW_GRADE)
  @RealmField(name=DB_RAW_GRADE)
  private RealmList<Integer> rawGrade;

  /**
   * These three columns have no JSON key, so Gson leaves them null; they are set only by
   * fillGradeValues or the explicit setters.
   */
  @RealmField(name=DB_GRADE_SCORE_MIN)
  private Integer gradeScoreMin;
  @RealmField(name=DB_GRADE_SCORE_MAX)
  private Integer gradeScoreMax;
  @RealmField(name=DB_GRADE_SCORE_AVG)
  private Integer gradeScoreAvg;

  @SerializedName(TopoObject.JSON_RELATIVE_POPULARITY)
  @RealmField(name=DB_RELATIVE_POPULARITY)
  private Integer relativePopularity;

  @SerializedName(TopoObject.JSON_STARS)
  @RealmField(name=DB_STARS)
  private Integer stars;

  @SerializedName(TopoObject.JSON_STYLE)
  @RealmField(name=DB_STYLE)
  private String style;

  @SerializedName(TopoObject.JSON_TYPE)
  @RealmField(name=DB_TYPE)
  private String type;

  @SerializedName(TopoObject.JSON_URL_ANCESTOR_STUB)
  @RealmField(name=DB_URL_ANCESTOR_STUB)
  private String urlAncestorStub;

  /**
   * JSON key "bolts" is stored under the column name boltCount.
   */
  @SerializedName(TopoObject.JSON_BOLT_COUNT)
  @RealmField(name=DB_BOLT_COUNT)
  private Integer boltCount;

  @SerializedName(TopoObject.JSON_ASCENT_COUNT)
  @RealmField(name=DB_ASCENT_COUNT)
  private Integer ascentCount;

  @SerializedName(TopoObject.JSON_SIBLING_LABEL)
  @RealmField(name=DB_SIBLING_LABEL)
  @Index
  private Integer siblingLabel;

  @SerializedName(TopoObject.JSON_DEPTH)
  @RealmField(name=DB_DEPTH)
  private Integer depth;

  @SerializedName(TopoObject.JSON_GRADE_BAND)
  @RealmField(name=DB_GRADE_BAND)
  private String gradeBand;

  /**
   * Marked Ignore, so Realm does not store it; it is present only on an instance Gson filled
   * directly, not on objects read back from the database.
   */
  @SerializedName(TopoObject.JSON_GRADE_ATOM)
  @RealmField(name=DB_GRADE_ATOM)
  @Ignore
  private GradeAtom gradeAtom;

  @SerializedName(TopoObject.JSON_CRAG_SCORE)
  @RealmField(name=DB_CRAG_SCORE)
  private Double cragScore;

  @SerializedName(TopoObject.JSON_POINTS)
  @RealmField(name=DB_POINTS)
  private String points;

  /**
   * JSON key "grade" is stored as gradeLabel, not as a column named grade.
   */
  @SerializedName(TopoObject.JSON_GRADE_LABEL)
  @RealmField(name=DB_GRADE_LABEL)
  private String gradeLabel;

  @SerializedName(TopoObject.JSON_GRADE_IN_CONTEXT)
  @RealmField(name=DB_GRADE_IN_CONTEXT)
  private String gradeInContext;

  @SerializedName(TopoObject.JSON_POPULARITY)
  @RealmField(name=DB_POPULARITY)
  private Integer popularity;

  /**
   * Has no JSON key, so it is set only through setTopoId; it drives the Topo lookup and every topo
   * file name and URL below.
   */
  @Index
  @RealmField(name=DB_TOPO_ID)
  private Long topoId;

  public Long getNodeId() { return this.nodeId; }
  public void setNodeId(Long id) { this.nodeId = id; }

  public Long getParentNodeId() { return this.parentNodeId; }
  public void setParentNodeId(Long id) { this.parentNodeId= id; }

  public String getObjectType() { return this.objectType; }
  public void setObjectType(String type) { this.objectType = type; }

  public String getGradeBand() { return this.gradeBand; }
  public void setGradeBand(String gradeBand) { this.gradeBand = gradeBand; }

  public String getPoints() { return this.points; }
  public void setPoints(String points) { this.points = points; }

  public Integer getSiblingLabel() { return this.siblingLabel; }
  public void setSiblingLabel(Integer label) { this.siblingLabel = label; }

  public Integer getAscentCount() { return this.ascentCount; }
  public void setAscentCount(Integer ascentCount) { this.ascentCount = ascentCount; }

  public String getAsciiName() { return this.asciiName; }
  public void setAsciiName(String name) { this.asciiName = name; }

  public Integer getBoltCount() { return this.boltCount; }
  public void setBoltCount(Integer boltCount) { this.boltCount = boltCount; }

  public String getContext() { return this.context; }
  public void setContext(String context) { this.context = context; }

  public Double getCragScore() { return this.cragScore; }
  public void setCragScore(Double cragScore) { this.cragScore = cragScore; }

  public Integer getDepth() { return this.depth; }
  public void setDepth(Integer depth) { this.depth = depth; }

  public String getGradeLabel() { return this.gradeLabel; }
  public void setGradeLabel(String gradeLabel) { this.gradeLabel = gradeLabel; }

  public GradeAtom getGradeAtom() { return this.gradeAtom; }
  public void setGradeAtom(GradeAtom s) { this.gradeAtom = s; }

  public String getGradeInContext() { return this.gradeInContext; }
  public void setGradeInContext(String gradeInContext) { this.gradeInContext = gradeInContext; }

  public String getGradeStyle() { return this.gradeStyle; }
  public void setGradeStyle(String style) { this.gradeStyle = style; }

  public Long getId() { return this.id; }
  public void setId(Long id) { this.id = id; }

  public String getName() { return this.name; }
  public void setName(String name) { this.name = name; }

  public Integer getPopularity() { return this.popularity; }
  public void setPopularity(Integer popularity) { this.popularity = popularity; }

  public Integer getQualityScore() { return this.qualityScore; }
  public void setQualityScore(Integer qualityScore) { this.qualityScore = qualityScore; }

  public RealmList<Integer> getRawGrade() { return this.rawGrade; }
  public void setRawGrade(RealmList<Integer> rawGrade) { this.rawGrade = rawGrade; }

  public Integer getRelativePopularity() { return this.relativePopularity; }
  public void setRelativePopularity(Integer relativePopularity) { this.relativePopularity = relativePopularity; }

  public Integer getStars() { return this.stars; }
  public void setStars(Integer stars) { this.stars = stars; }

  public String getStyle() { return this.style; }
  public void setStyle(String style) { this.style = style; }

  public String getType() { return this.type; }
  public void setType(String type) { this.type = type; }

  public String getUrlAncestorStub() { return this.urlAncestorStub; }
  public void setUrlAncestorStub(String urlAncestorStub) { this.urlAncestorStub = urlAncestorStub; }

  public Long getTopoId() { return this.topoId; }
  public void setTopoId(Long topoId) { this.topoId = topoId; }

  public Integer getGradeScoreAvg() { return this.gradeScoreAvg; }
  public void setGradeScoreAvg(Integer v) { this.gradeScoreAvg = v; }
  public Integer getGradeScoreMin() { return this.gradeScoreMin; }
  public void setGradeScoreMin(Integer v) { this.gradeScoreMin = v; }
  public Integer getGradeScoreMax() { return this.gradeScoreMax; }
  public void setGradeScoreMax(Integer v) { this.gradeScoreMax = v; }


  /**
   * Derives the minimum, maximum and average grade scores from rawGrade so they can be stored and
   * queried as plain columns. It runs only when rawGrade has exactly two entries; otherwise any
   * earlier values stay as they were.
   */
  public void fillGradeValues()
  {
    if(this.rawGrade != null && this.rawGrade.size() == 2)
    {
      this.gradeScoreMin = this.rawGrade.get(0);
      this.gradeScoreMax = this.rawGrade.get(1);
      // Integer division truncates toward zero, so rawGrade [10, 15] gives min 10, max 15 and
      // average 12, not 12.5.
      this.gradeScoreAvg = (this.gradeScoreMin + this.gradeScoreMax) / 2;
    }
  }


  /**
   * Returns the single object whose nodeId matches, or null when none does; the result belongs to
   * the Realm from TheCragDataManager.
   */
  public static TopoObject get(Long node_id)
  {
    Realm realm = TheCragDataManager.getRealm();

    return realm.where(TopoObject.class).equalTo(DB_NODE_ID, node_id).findFirst();
  }


  public static RealmResults<TopoObject> getAll(ArrayList<Long> node_ids)
  {
    Realm realm = TheCragDataManager.getRealm();
    // Realm's in() takes an array, so the id list is copied into a Long[] of the same size before
    // querying.
    return realm.where(TopoObject.class).in(DB_NODE_ID, node_ids.toArray(new Long[node_ids.size()]) ).findAll();
  }

  public static RealmResults<TopoObject> getAll()
  {
    Realm realm = TheCragDataManager.getRealm();
    // Returns every stored TopoObject, with no filter or ordering applied.
    return realm.where(TopoObject.class).findAll();
  }


  /**
   * Resolves the Node with the same id as this object's nodeId, so both share one key.
   */
  public Node getNode()
  {
    return Node.get(this.nodeId);
  }

  public NodeDetail getNodeDetail()
  {
    return NodeDetail.get(this.nodeId);
  }

  /**
   * The grade is found by the pair of grading context and the grade label in that context, not by
   * any numeric score.
   */
  public Grade getGrade()
  {
    return Grade.get(this.context, this.gradeInContext);
  }

  /**
   * Every image helper below goes through this lookup, so each call resolves the Topo again
   * instead of caching it.
   */
  public Topo getTopo()
  {
    return Topo.get(this.topoId);
  }

  /**
   * Returns null when no Topo is linked; otherwise it passes on the Topo's value.
   */
  public Integer getOriginalWidth()
  {
    Topo topo = getTopo();
    if(topo == null)
      return null;
    else
      return topo.getOriginalWidth();
  }

  public Integer getOriginalHeight()
  {
    Topo topo = getTopo();
    if(topo == null)
      return null;
    else
      return topo.getOriginalHeight();
  }

  public String getOriginalImageUrl()
  {
    Topo topo = getTopo();
    if(topo == null)
      return null;
    else
      return topo.getOriginalImageUrl();
  }

  public String getScaledImageUrl(int width, int height)
  {
    Topo topo = getTopo();
    if(topo == null)
      return null;
    else
      return topo.getScaledImageUrl(width, height);
  }

  public String getImageUrl(int width, int height)
  {
    Topo topo = getTopo();
    if(topo == null)
      return null;
    else
      return topo.getImageUrl(width, height);
  }

  public String getMaxResolutionImageUrl()
  {
    Topo topo = getTopo();
    if(topo == null)
      return null;
    else
      return topo.getMaxResolutionImageUrl();
  }

  /**
   * Only builds the path <topoId>.svg under the external "topos" directory; it neither creates nor
   * checks the file. A null topoId gives the name null.svg.
   */
  public File getSVGFile()
  {
    File svg_file = new File(
        MyApplication.getInstance().getExternalFilesDir("topos"),
        this.topoId + ".svg"
    );

    return svg_file;
  }

  /**
   * Unsized page name <topoId>.html; generateHTMLFile writes to the sized name from
   * getScaledHTMLFile instead.
   */
  public File getOriginalHTMLFile()
  {
    File html_file = new File(
        MyApplication.getInstance().getExternalFilesDir("topos"),
        this.topoId + ".html"
    );

    return html_file;
  }

  /**
   * Encodes the requested size in the name, e.g. topoId 42 at 300 by 200 gives 42_300x200.html, so
   * each size gets its own cached page.
   */
  public File getScaledHTMLFile(int width, int height)
  {
    File html_file = new File(
        MyApplication.getInstance().getExternalFilesDir("topos"),
        this.topoId + "_" + width + "x" + height + ".html"
    );

    return html_file;
  }

  /**
   * Remote SVG address for the same topoId whose local copy getSVGFile names.
   */
  public String getSVGUrl()
  {
    return "https://www.thecrag.com/topo/" + this.topoId + "/svg";
  }

  /**
   * Defaults force to true, so this overload always rewrites the page even when it already exists.
   */
  public File generateHTMLFile(int width, int height)
  {
    return generateHTMLFile(width, height, true);
  }

  /**
   * Returns null only when no Topo is linked. Otherwise it returns the sized HTML path, either the
   * existing file when force is false or one just written, even if writing failed partway.
   */
  public File generateHTMLFile(int width, int height, boolean force)
  {
    Topo topo = getTopo();
    if(topo == null)
      return null;

    File svg_file = getSVGFile();
    // The name is fixed from the requested size before the zero fallback below, so a 0 by 0
    // request is written to <topoId>_0x0.html while its content uses the original dimensions.
    File html_file = getScaledHTMLFile(width, height);

    // Reuse needs an existing regular file and force off; a directory with the same name does not
    // count.
    if(html_file != null && html_file.exists() && html_file.isFile() && !force)
    {
      return html_file;   // Already exists, return!
    }

    BufferedReader in = null;
    BufferedWriter out = null;

    // A non-positive width or height switches both to the topo's original size, so 0 by 500
    // becomes the full original dimensions.
    if(width <= 0 || height <= 0)
    {
      width = topo.getOriginalWidth();
      height = topo.getOriginalHeight();
    }

    String img_url = getImageUrl(width, height);
    // The image file is always taken at the topo's original size, whatever size was requested; the
    // canvas div below sets the displayed size.
    File img_file = getImageFile(topo.getOriginalWidth(), topo.getOriginalHeight());

    try {
      // The viewport zoom is the inverse of screen density, e.g. a density of 2.0 gives
      // initial-scale 0.5.
      float scalefactor = (1.0f / MyApplication.density);
      // FileWriter truncates any existing page, so a forced rewrite replaces its old content.
      out = new BufferedWriter(new FileWriter(html_file));
      out.write("<html>\n<head>\n"
          + "<link rel=\"stylesheet\" type=\"text/css\" media=\"all\" href=\"file:///android_asset/thecrag/phototopo-1.1.0.css\" />\n"
          + "<meta name=\"viewport\" content=\"width=" + String.valueOf(width) + ", initial-scale=" + String.valueOf(scalefactor) +"\">\n"
          + "</head>\n<body style=\"margin: 0px;\">\n"
          + "<div class=\"phototopo\">\n"
      );
      out.write("  <div class=\"canvas\" style=\"" + "width: " + String.valueOf(width) + "px" + "; " + "height: " + String.valueOf(height) + "px" + ";" + "\">\n");
      // The image is referenced through a file URL built from its absolute path, so the page
      // depends on that cached image file being present.
      out.write("    <img src=\"" + "file:///" + img_file.getAbsolutePath() + "\">\n");

      String line;
      // A read error, or an SVG file that cannot be opened, stops the SVG copy, but the closing
      // tags below are still written.
      try {
        in = new BufferedReader(new FileReader(svg_file));
        // Copies the SVG text line by line into the canvas div, right after the img tag, writing
        // each line with a "\n" ending.
        while ((line = in.readLine()) != null) {
          out.write(line);
          out.write("\n");
        }
      } catch (Exception e) {
        e.printStackTrace();
      } finally {
        try {
          if(in != null)
            in.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }

      // These tags close the canvas div, the phototopo div, body and html opened above.
      out.write("  </div>\n"
          + "</div>\n"
          + "</body>\n</html>");
      out.flush();
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      try {
        // The writer is closed in finally so the file handle is released on both success and
        // failure.
        if(out != null)
          out.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }

    // The returned path does not show whether the write succeeded; callers that need that must
    // inspect the file.
    return html_file;
  }

  public File getImageFile(int width, int height)
  {
    Topo topo = getTopo();
    if(topo == null)
      return null;
    else
      return topo.getImageFile(width, height);
  }

  // Tries to return a file for the given image size. But will just return Url if it's not yet cached.
  public Object getImageObject(int width, int height)
  {
    String img_url = getImageUrl(width, height);
    File img_file = getImageFile(width, height);

    // A File is returned only if it exists, is a regular file and is readable. Otherwise the URL
    // String is returned, and it is null when no Topo is linked, so callers must check the runtime
    // type.
    if(img_file == null || !img_file.exists() || !img_file.isFile() || !img_file.canRead() )
      return img_url;
    else
      return img_file;
  }
}
