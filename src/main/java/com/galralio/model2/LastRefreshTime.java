/*
 * Records when each cached entity was last refreshed, as a row keyed by a type prefix plus the
 * entity's code or id; a crag with id 12 gets the key "crag_12". Every constructor stamps
 * refreshedAt with the current time, so building a new record and saving it marks the entity as
 * just refreshed. The key is the primary key, so saving replaces the previous timestamp for that
 * entity. The setters assign fields directly with no transaction handling, and saving and deleting
 * mirror the language model's instance, static, synchronous and asynchronous forms.
 */
package com.galralio.model2;

import com.galralio.data.GalraLioDataManager;

import io.realm.Realm;
import io.realm.Realm.Transaction;
import io.realm.Realm.Transaction.OnError;
import io.realm.Realm.Transaction.OnSuccess;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;
import io.realm.annotations.Required;

import java.util.Date;
import java.util.Objects;

public class LastRefreshTime extends RealmObject {

    /**
     * These prefixes keep keys for different entity types apart when ids overlap: route 5 is
     * "route_5" and sector 5 is "sector_5".
     */
    public static final String PREFIX_COUNTRY = "country_";
    public static final String PREFIX_CRAG = "crag_";
    public static final String PREFIX_GRADE = "grade_";
    public static final String PREFIX_PHOTO = "photo_";
    public static final String PREFIX_ROUTE = "route_";
    public static final String PREFIX_ROUTE_GROUP = "route_group_";
    public static final String PREFIX_SECTOR = "sector_";

    public static final String DB_KEY = "key";
    public static final String DB_REFRESHED_AT = "refreshedAt";

    /**
     * With the key as primary key, each entity has at most one stored refresh time.
     */
    @PrimaryKey
    @Required
    @RealmField(name = DB_KEY)
    private String key;

    @Required
    @RealmField(name = DB_REFRESHED_AT)
    private Date refreshedAt;

    /**
     * Realm's no-argument constructor leaves the key null, so setKey must be called before saving,
     * because the key is required.
     */
    public LastRefreshTime() {

        this.refreshedAt = new Date();

    }

    public LastRefreshTime(final Country country) {

        this.refreshedAt = new Date();

        // A null entity throws NullPointerException here, before its id is read.
        Objects.requireNonNull(country);
        // Countries use their code rather than an id; a country whose getCode() returns "ab" gets
        // the key "country_ab".
        this.key = PREFIX_COUNTRY + country.getCode();

    }

    public LastRefreshTime(final Crag crag) {

        this.refreshedAt = new Date();

        Objects.requireNonNull(crag);
        this.key = PREFIX_CRAG + crag.getId();

    }

    public LastRefreshTime(final Grade grade) {

        this.refreshedAt = new Date();

        Objects.requireNonNull(grade);
        this.key = PREFIX_GRADE + grade.getId();

    }

    public LastRefreshTime(final Photo photo) {

        this.refreshedAt = new Date();

        Objects.requireNonNull(photo);
        this.key = PREFIX_PHOTO + photo.getId();

    }

    public LastRefreshTime(final Route route) {

        this.refreshedAt = new Date();

        Objects.requireNonNull(route);
        this.key = PREFIX_ROUTE + route.getId();

    }

    public LastRefreshTime(final RouteGroup routeGroup) {

        this.refreshedAt = new Date();

        Objects.requireNonNull(routeGroup);
        this.key = PREFIX_ROUTE_GROUP + routeGroup.getId();

    }

    public LastRefreshTime(final Sector sector) {

        this.refreshedAt = new Date();

        Objects.requireNonNull(sector);
        this.key = PREFIX_SECTOR + sector.getId();

    }

    /**
     * The string is stored unchanged, with no prefix added and no null check. To match keys built
     * by the other constructors, the caller must include the prefix, such as "route_5".
     */
    public LastRefreshTime(final String key) {

        this.refreshedAt = new Date();

        this.key = key;

    }

    /**
     * The key.
     */
    public String getKey() {
        return this.key;
    }

    /**
     * The key.
     */
    public void setKey(final String key) {
        // A plain assignment: on a managed object, Realm only allows it inside an open write
        // transaction, and the caller must provide one.
        this.key = key;
    }

    /**
     * The refreshed timestamp.
     */
    public Date getRefreshedAt() {
        return this.refreshedAt;
    }

    /**
     * The refreshed timestamp.
     */
    public void setRefreshedAt(final Date refreshedAt) {
        // A plain assignment with the same rule as setKey: a managed object needs an open write
        // transaction.
        this.refreshedAt = refreshedAt;
    }

    /**
     * Saves the object in the local database.
     */
    public void save() {
        // Inserts this record or replaces the stored one with the same key. It must not be called
        // while a transaction is already open.
        GalraLioDataManager.getRealm().executeTransaction(new Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(LastRefreshTime.this);
            }
        });
    }

    /**
     * Asynchronously saves the object in the local database.
     */
    public void saveAsync(final OnSuccess onSuccess, final OnError onError) {
        // Managed objects are thread-bound, so a managed record is detached before it is handed to
        // the background transaction.
        final LastRefreshTime lastRefreshTime = isManaged() ? GalraLioDataManager.getRealm().copyFromRealm(this) : this;
        GalraLioDataManager.getRealm().executeTransactionAsync(new Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(lastRefreshTime);
            }
        }, onSuccess, onError);
    }

    /**
     * Asynchronously saves the object in the local database.
     */
    public void saveAsync() {
        // Saves in the background with no success or error callback.
        saveAsync(null, null);
    }

    /**
     * Saves the object in the local database.
     */
    public static void save(final LastRefreshTime lastRefreshTime) throws IllegalArgumentException {
        // Same as the instance save, for a record supplied by the caller.
        GalraLioDataManager.getRealm().executeTransaction(new Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(lastRefreshTime);
            }
        });
    }

    /**
     * Asynchronously saves the object in the local database.
     */
    public static void saveAsync(
            final LastRefreshTime lastRefreshTime,
            final OnSuccess onSuccess,
            final OnError onError
    ) throws IllegalArgumentException {
        // Detaches a managed argument for the background thread.
        final LastRefreshTime copy = lastRefreshTime.isManaged() ? GalraLioDataManager.getRealm().copyFromRealm(lastRefreshTime) : lastRefreshTime;
        GalraLioDataManager.getRealm().executeTransactionAsync(new Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(copy);
            }
        }, onSuccess, onError);
    }

    /**
     * Deletes the object from the local database.
     */
    public void delete() {
        // Only a managed, valid record has a row to delete; any other record returns silently.
        if (!isManaged() || !isValid())
            return;
        GalraLioDataManager.getRealm().executeTransaction(new Transaction() {
            @Override
            public void execute(Realm realm) {
                deleteFromRealm();
            }
        });
    }

    /**
     * Asynchronously deletes the object from the local database.
     */
    public void deleteAsync(final OnSuccess onSuccess, final OnError onError) {
        if (!isManaged() || !isValid())
            return;
        // The key is captured on the calling thread because the managed record can't cross to the
        // background Realm.
        final String key = getKey();
        GalraLioDataManager.getRealm().executeTransactionAsync(new Transaction() {
            @Override
            public void execute(Realm realm) {
                // The row may already be gone by the time the background transaction runs, so a
                // null result simply deletes nothing.
                LastRefreshTime found = realm.where(LastRefreshTime.class).equalTo(DB_KEY, key).findFirst();
                if (found != null)
                    found.deleteFromRealm();
            }
        }, onSuccess, onError);
    }

    /**
     * Deletes the object from the local database.
     */
    public static void delete(final LastRefreshTime lastRefreshTime) {
        // Same guard as the instance delete, applied to the argument.
        if (!lastRefreshTime.isManaged() || !lastRefreshTime.isValid())
            return;
        GalraLioDataManager.getRealm().executeTransaction(new Transaction() {
            @Override
            public void execute(Realm realm) {
                lastRefreshTime.deleteFromRealm();
            }
        });
    }

    /**
     * Asynchronously deletes the object from the local database.
     */
    public static void deleteAsync(final LastRefreshTime lastRefreshTime, final OnSuccess onSuccess, final OnError onError) {
        if (!lastRefreshTime.isManaged() || !lastRefreshTime.isValid())
            return;
        // Captures the key before the background delete, as the instance deleteAsync does.
        final String key = lastRefreshTime.getKey();
        GalraLioDataManager.getRealm().executeTransactionAsync(new Transaction() {
            @Override
            public void execute(Realm realm) {
                // A missing row is tolerated here too, so a second delete of the same key does
                // nothing.
                LastRefreshTime found = realm.where(LastRefreshTime.class).equalTo(DB_KEY, key).findFirst();
                if (found != null)
                    found.deleteFromRealm();
            }
        }, onSuccess, onError);
    }

}
