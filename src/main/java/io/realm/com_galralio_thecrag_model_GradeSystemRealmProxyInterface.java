/*
 * Defines accessors for a grade system record. It holds an Integer id and priority, several
 * descriptive and parse format strings, six primitive boolean flags, and a list of linked Grade
 * objects, and each is read and set through its own pair.
 */
package io.realm;

import com.galralio.thecrag.model.Grade;

public interface com_galralio_thecrag_model_GradeSystemRealmProxyInterface {
    /**
     * Id and priority are boxed Integer values whose type permits null, unlike the primitive
     * boolean flags further down.
     */
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public Integer realmGet$priority();
    public void realmSet$priority(Integer value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$label();
    public void realmSet$label(String value);
    public String realmGet$abbreviatedName();
    public void realmSet$abbreviatedName(String value);
    /**
     * The two parse formats, labelled A and B, are stored as separate strings, and each is set on
     * its own.
     */
    public String realmGet$parseFormatA();
    public void realmSet$parseFormatA(String value);
    public String realmGet$parseFormatB();
    public void realmSet$parseFormatB(String value);
    /**
     * These flags are primitive boolean, so they cannot be null and read false until they are set.
     */
    public boolean realmGet$matchLast();
    public void realmSet$matchLast(boolean value);
    public boolean realmGet$canParse();
    public void realmSet$canParse(boolean value);
    public boolean realmGet$displayable();
    public void realmSet$displayable(boolean value);
    public boolean realmGet$displayMultiple();
    public void realmSet$displayMultiple(boolean value);
    public boolean realmGet$iconable();
    public void realmSet$iconable(boolean value);
    public boolean realmGet$scoreable();
    public void realmSet$scoreable(boolean value);
    /**
     * Grades is a RealmList of Grade objects, so it holds links to Grade records in their stored
     * order.
     */
    public RealmList<Grade> realmGet$grades();
    public void realmSet$grades(RealmList<Grade> value);
}
