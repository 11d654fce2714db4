/*
 * Defines accessors for an activity subject that holds a Long activity id, a String verb phrase
 * and a link to a Node object, each readable and settable on its own.
 */
package io.realm;

import com.galralio.thecrag.model.Node;

public interface com_galralio_thecrag_model_ActivitySubjectRealmProxyInterface {
    public Long realmGet$activityId();
    public void realmSet$activityId(Long value);
    public String realmGet$verbPhrase();
    public void realmSet$verbPhrase(String value);
    public Node realmGet$node();
    public void realmSet$node(Node value);
}
