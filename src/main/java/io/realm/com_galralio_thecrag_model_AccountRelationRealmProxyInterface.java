/*
 * Exposes getter and setter pairs for a relation record that holds a String id and two Long
 * account ids, one for each end.
 */
package io.realm;

public interface com_galralio_thecrag_model_AccountRelationRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public Long realmGet$fromAccountId();
    public void realmSet$fromAccountId(Long value);
    public Long realmGet$toAccountId();
    public void realmSet$toAccountId(Long value);
}
