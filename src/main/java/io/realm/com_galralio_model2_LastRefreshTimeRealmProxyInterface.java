/*
 * Accessor pairs that Realm's proxy implements for a String key and the Date it was last
 * refreshed.
 */
package io.realm;

import java.util.Date;

public interface com_galralio_model2_LastRefreshTimeRealmProxyInterface {
    public String realmGet$key();
    public void realmSet$key(String value);
    public Date realmGet$refreshedAt();
    public void realmSet$refreshedAt(Date value);
}
