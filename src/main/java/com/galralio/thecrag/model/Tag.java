/*
 * Tag is a Realm-persisted record of one tag, which Gson also fills from JSON through the same
 * fields. The DB_ constants name the stored columns and the JSON_ constants name the JSON keys.
 * The static lookups query the Realm instance from TheCragDataManager.getRealm() for matching
 * tags, either one or all. Each lookup runs a new query, so the caller gets managed objects from
 * that Realm rather than copies.
 */
package com.galralio.thecrag.model;

import com.google.gson.annotations.SerializedName;
import com.galralio.thecrag.data.TheCragDataManager;

import io.realm.Case;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;
import io.realm.annotations.Required;

public class Tag extends RealmObject {
    /**
     * Fixed tag id held as a boxed Long, so comparing it with another Long needs equals() because
     * == compares references outside the small cached range.
     */
    public static final Long CLOSED_TAG_ID = 198053209L;

    @PrimaryKey @SerializedName(JSON_ID) @RealmField(name = DB_ID) @Required
    private Long id;
    /**
     * Boxed so that a missing JSON key or a missing stored value stays null instead of being
     * forced to false; isInherits() maps that null to false.
     */
    @SerializedName(JSON_INHERITS) @RealmField(name = DB_INHERITS) private Boolean inherits;
    @SerializedName(JSON_CATEGORY_KEY) @RealmField(name = DB_CATEGORY_KEY) private String categoryKey;
    @SerializedName(JSON_CATEGORY_LABEL) @RealmField(name = DB_CATEGORY_LABEL) private String categoryLabel;
    @SerializedName(JSON_CATEGORY_NAME) @RealmField(name = DB_CATEGORY_NAME) private String categoryName;
    @SerializedName(JSON_TAG_KEY) @RealmField(name = DB_TAG_KEY) private String tagKey;
    @SerializedName(JSON_TAG_LABEL) @RealmField(name = DB_TAG_LABEL) private String tagLabel;
    @SerializedName(JSON_TAG_NAME) @RealmField(name = DB_TAG_NAME) private String tagName;
    @SerializedName(JSON_THEME_KEY) @RealmField(name = DB_THEME_KEY) private String themeKey;
    @SerializedName(JSON_THEME_LABEL) @RealmField(name = DB_THEME_LABEL) private String themeLabel;
    @SerializedName(JSON_THEME_NAME) @RealmField(name = DB_THEME_NAME) private String themeName;
    @SerializedName(JSON_TYPE_KEY) @RealmField(name = DB_TYPE_KEY) private String typeKey;
    @SerializedName(JSON_TYPE_LABEL) @RealmField(name = DB_TYPE_LABEL) private String typeLabel;
    @SerializedName(JSON_TYPE_NAME) @RealmField(name = DB_TYPE_NAME) private String typeName;
    /**
     * Filled from the JSON key "icon" (JSON_ICON_URL) but stored in the column "iconUrl", which
     * makes this the one field whose two names differ.
     */
    @SerializedName(JSON_ICON_URL) @RealmField(name = DB_ICON_URL) private String iconUrl;

    // =========================================================================
    // Database Column Names
    // =========================================================================
    public static final String DB_ID = "id";
    public static final String DB_INHERITS = "inherits";
    public static final String DB_CATEGORY_KEY = "categoryKey";
    public static final String DB_CATEGORY_LABEL = "categoryLabel";
    public static final String DB_CATEGORY_NAME = "categoryName";
    public static final String DB_TAG_KEY = "tagKey";
    public static final String DB_TAG_LABEL = "tagLabel";
    public static final String DB_TAG_NAME = "tagName";
    public static final String DB_THEME_KEY = "themeKey";
    public static final String DB_THEME_LABEL = "themeLabel";
    public static final String DB_THEME_NAME = "themeName";
    public static final String DB_TYPE_KEY = "typeKey";
    public static final String DB_TYPE_LABEL = "typeLabel";
    public static final String DB_TYPE_NAME = "typeName";
    public static final String DB_ICON_URL = "iconUrl";
    public static final String DB_APPLIES_TO = "appliesTo";

    // =========================================================================
    // JSON Column Names
    // =========================================================================
    public static final String JSON_ID = "id";
    public static final String JSON_INHERITS = "inherits";
    public static final String JSON_CATEGORY_KEY = "categoryKey";
    public static final String JSON_CATEGORY_LABEL = "categoryLabel";
    public static final String JSON_CATEGORY_NAME = "categoryName";
    public static final String JSON_TAG_KEY = "tagKey";
    public static final String JSON_TAG_LABEL = "tagLabel";
    public static final String JSON_TAG_NAME = "tagName";
    public static final String JSON_THEME_KEY = "themeKey";
    public static final String JSON_THEME_LABEL = "themeLabel";
    public static final String JSON_THEME_NAME = "themeName";
    public static final String JSON_TYPE_KEY = "typeKey";
    public static final String JSON_TYPE_LABEL = "typeLabel";
    public static final String JSON_TYPE_NAME = "typeName";
    public static final String JSON_ICON_URL = "icon";
    public static final String JSON_APPLIES_TO = "appliesTo";

    // =========================================================================
    // Getter/Setter Methods
    // =========================================================================
    public Long getId(){ return id; }
    public void setId(Long id){ this.id = id; }

    /**
     * Null-safe view of inherits: an unset value reads as false, while getInherits() below returns
     * the raw value, which may be null.
     */
    public boolean isInherits(){ return inherits == null ? false : inherits; }
    public Boolean getInherits(){ return inherits; }
    public void setInherits(Boolean inherits){ this.inherits = inherits; }

    public String getCategoryKey(){ return categoryKey; }
    public void setCategoryKey(String categoryKey){ this.categoryKey = categoryKey; }

    public String getCategoryLabel(){ return categoryLabel; }
    public void setCategoryLabel(String categoryLabel){ this.categoryLabel = categoryLabel; }

    public String getCategoryName(){ return categoryName; }
    public void setCategoryName(String categoryName){ this.categoryName = categoryName; }

    public String getTagKey(){ return tagKey; }
    public void setTagKey(String tagKey){ this.tagKey = tagKey; }

    public String getTagLabel(){ return tagLabel; }
    public void setTagLabel(String tagLabel){ this.tagLabel = tagLabel; }

    public String getTagName(){ return tagName; }
    public void setTagName(String tagName){ this.tagName = tagName; }

    public String getThemeKey(){ return themeKey; }
    public void setThemeKey(String themeKey){ this.themeKey = themeKey; }

    public String getThemeLabel(){ return themeLabel; }
    public void setThemeLabel(String themeLabel){ this.themeLabel = themeLabel; }

    public String getThemeName(){ return themeName; }
    public void setThemeName(String themeName){ this.themeName = themeName; }

    public String getTypeKey(){ return typeKey; }
    public void setTypeKey(String typeKey){ this.typeKey = typeKey; }

    public String getTypeLabel(){ return typeLabel; }
    public void setTypeLabel(String typeLabel){ this.typeLabel = typeLabel; }

    public String getTypeName(){ return typeName; }
    public void setTypeName(String typeName){ this.typeName = typeName; }

    public String getIconUrl(){ return iconUrl; }
    public void setIconUrl(String iconUrl){ this.iconUrl = iconUrl; }

    // =========================================================================
    // Database Utility Methods
    // =========================================================================
    public static Tag get(Integer id){
        Tag tag = null;

        tag = TheCragDataManager.getRealm()
                .where(Tag.class)
                        .equalTo(DB_ID, id)
                        .findFirst();

        return tag;
    }

    /**
     * The name column has no uniqueness rule, so when several tags share a name that differs only
     * in case, findFirst returns just the first match in query order. The result is null when
     * there is no match.
     */
    public static Tag getByName(String name){
        Tag tag = null;

        tag = TheCragDataManager.getRealm()
                .where(Tag.class)
                        .equalTo(DB_TAG_NAME, name, Case.INSENSITIVE)
                        .findFirst();

        return tag;
    }

    /**
     * Works like getByName but matches against the tag label column, again ignoring case. It
     * returns the first match, or null when no label matches.
     */
    public static Tag getByLabel(String label){
        Tag tag = null;

        tag = TheCragDataManager.getRealm()
                .where(Tag.class)
                        .equalTo(DB_TAG_LABEL, label, Case.INSENSITIVE)
                        .findFirst();

        return tag;
    }

    /**
     * Returns every stored Tag as a live RealmResults. When the table is empty the result is an
     * empty collection, not null, so callers can iterate it without a null check.
     */
    public static RealmResults<Tag> getAll(){
        RealmResults<Tag> tags = null;

        tags = TheCragDataManager.getRealm()
                .where(Tag.class)
                        .findAll();

        return tags;
    }

    // =========================================================================
    // Override Methods
    // =========================================================================
    @Override
    public String toString() {
        // The id and inherits values are printed unquoted, and each string value is wrapped in
        // single quotes. A null field prints as null, so one line might read: Tag{id=5,
        // inherits=null, categoryKey='null', ...}.
        return "Tag{" +
                "id=" + id +
                ", inherits=" + inherits +
                ", categoryKey='" + categoryKey + '\'' +
                ", categoryLabel='" + categoryLabel + '\'' +
                ", categoryName='" + categoryName + '\'' +
                ", tagKey='" + tagKey + '\'' +
                ", tagLabel='" + tagLabel + '\'' +
                ", tagName='" + tagName + '\'' +
                ", themeKey='" + themeKey + '\'' +
                ", themeLabel='" + themeLabel + '\'' +
                ", themeName='" + themeName + '\'' +
                ", typeKey='" + typeKey + '\'' +
                ", typeLabel='" + typeLabel + '\'' +
                ", typeName='" + typeName + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                '}';
    }
}
