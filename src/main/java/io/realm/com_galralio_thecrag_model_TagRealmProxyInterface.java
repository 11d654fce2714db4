package io.realm;

/**
 * Describes one tag. Its fields form four groups (tag, theme, category and type), each with its
 * own Key, Name and Label String, plus a Long id, an iconUrl String and a Boolean inherits.
 */
public interface com_galralio_thecrag_model_TagRealmProxyInterface {
    public Long realmGet$id();
    public void realmSet$id(Long value);
    /**
     * The Key, Name and Label of each group are set separately, so a caller filling in a group
     * must set all three.
     */
    public String realmGet$tagKey();
    public void realmSet$tagKey(String value);
    public String realmGet$tagName();
    public void realmSet$tagName(String value);
    public String realmGet$tagLabel();
    public void realmSet$tagLabel(String value);
    public String realmGet$themeKey();
    public void realmSet$themeKey(String value);
    public String realmGet$themeName();
    public void realmSet$themeName(String value);
    public String realmGet$themeLabel();
    public void realmSet$themeLabel(String value);
    public String realmGet$categoryKey();
    public void realmSet$categoryKey(String value);
    public String realmGet$categoryName();
    public void realmSet$categoryName(String value);
    public String realmGet$categoryLabel();
    public void realmSet$categoryLabel(String value);
    public String realmGet$typeKey();
    public void realmSet$typeKey(String value);
    public String realmGet$typeName();
    public void realmSet$typeName(String value);
    public String realmGet$typeLabel();
    public void realmSet$typeLabel(String value);
    public String realmGet$iconUrl();
    public void realmSet$iconUrl(String value);
    /**
     * inherits is a boxed Boolean and may be null. Unboxing it without a null check throws
     * NullPointerException.
     */
    public Boolean realmGet$inherits();
    public void realmSet$inherits(Boolean value);
}
