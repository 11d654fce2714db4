/*
 * Defines accessors for an activity record with id, item, link and date fields. It also links to
 * an ActivityData, an Account and two ActivitySubject objects, and each of these is read and
 * replaced through its own realmGet$/realmSet$ pair.
 */
package io.realm;

import com.galralio.thecrag.model.Account;
import com.galralio.thecrag.model.ActivityData;
import com.galralio.thecrag.model.ActivitySubject;

import java.util.Date;

public interface com_galralio_thecrag_model_ActivityRealmProxyInterface {
    public Long realmGet$id();
    public void realmSet$id(Long value);
    public String realmGet$item();
    public void realmSet$item(String value);
    public String realmGet$link();
    public void realmSet$link(String value);
    public Date realmGet$date();
    public void realmSet$date(Date value);
    public ActivityData realmGet$data();
    public void realmSet$data(ActivityData value);
    public Account realmGet$account();
    public void realmSet$account(Account value);
    /**
     * The primary and secondary subjects share the ActivitySubject type but are separate links, so
     * setting one leaves the other unchanged.
     */
    public ActivitySubject realmGet$primarySubject();
    public void realmSet$primarySubject(ActivitySubject value);
    public ActivitySubject realmGet$secondarySubject();
    public void realmSet$secondarySubject(ActivitySubject value);
}
