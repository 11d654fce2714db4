package io.realm;

import com.galralio.thecrag.model.Image;

/**
 * Describes one cover image for a node. It holds a Long id and nodeId, a hashId, the original
 * dimensions, a rotation and an aspect flag, a list of Image entries, and a focus region given
 * both as four Double edges and as a String.
 */
public interface com_galralio_thecrag_model_WebCoverRealmProxyInterface {
    public Long realmGet$id();
    public void realmSet$id(Long value);
    public Long realmGet$nodeId();
    public void realmSet$nodeId(Long value);
    public String realmGet$hashId();
    public void realmSet$hashId(String value);
    public Integer realmGet$originalWidth();
    public void realmSet$originalWidth(Integer value);
    public Integer realmGet$originalHeight();
    public void realmSet$originalHeight(Integer value);
    public Integer realmGet$rotate();
    public void realmSet$rotate(Integer value);
    public Boolean realmGet$aspectFlipped();
    public void realmSet$aspectFlipped(Boolean value);
    /**
     * images is a list of Image objects. Its length is not fixed by this interface.
     */
    public RealmList<Image> realmGet$images();
    public void realmSet$images(RealmList<Image> value);
    /**
     * The four focus edges are separate nullable Doubles, and activeFocus is a separate String.
     * Setting the edges does not update activeFocus, or the other way round.
     */
    public Double realmGet$activeFocusLeft();
    public void realmSet$activeFocusLeft(Double value);
    public Double realmGet$activeFocusRight();
    public void realmSet$activeFocusRight(Double value);
    public Double realmGet$activeFocusTop();
    public void realmSet$activeFocusTop(Double value);
    public Double realmGet$activeFocusBottom();
    public void realmSet$activeFocusBottom(Double value);
    public String realmGet$activeFocus();
    public void realmSet$activeFocus(String value);
}
