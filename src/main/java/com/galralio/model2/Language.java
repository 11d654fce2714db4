/*
 * Persists a language in Realm, keyed by its code, and maps the same fields to JSON through Gson
 * names. When the object is managed, each setter writes inside a Realm write transaction: it opens
 * one if none is open and assigns directly if one already is. Unmanaged objects just take the new
 * field values. When their list field is null, the device and user getters query the Device or
 * User rows whose languageCode matches and return detached copies. Saving and deleting come in
 * instance and static, synchronous and asynchronous forms; the asynchronous ones hand the
 * background transaction a detached copy or only the code.
 */
package com.galralio.model2;

import com.google.gson.annotations.SerializedName;
import com.galralio.data.GalraLioDataManager;

import io.realm.Realm;
import io.realm.Realm.Transaction;
import io.realm.Realm.Transaction.OnError;
import io.realm.Realm.Transaction.OnSuccess;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;
import io.realm.annotations.Required;

import java.util.Date;
import java.util.List;

public class Language extends RealmObject {

    /**
     * Each JSON_ constant is the Gson key and each DB_ constant is the Realm field name used by
     * the annotations and queries; where both are spelled the same, the DB_ constant reuses the
     * JSON one.
     */
    public static final String JSON_CODE = "code";
    public static final String DB_CODE = JSON_CODE;

    public static final String JSON_NAME = "name";
    public static final String DB_NAME = JSON_NAME;

    public static final String JSON_CREATED_AT = "created_at";
    /**
     * Here the names differ, so the JSON key created_at maps to the stored field createdAt.
     */
    public static final String DB_CREATED_AT = "createdAt";

    public static final String JSON_UPDATED_AT = "updated_at";
    public static final String DB_UPDATED_AT = "updatedAt";

    public static final String JSON_DELETED_AT = "deleted_at";
    public static final String DB_DELETED_AT = "deletedAt";

    public static final String JSON_DEVICES = "devices";
    public static final String DB_DEVICES = JSON_DEVICES;

    public static final String JSON_USERS = "users";
    public static final String DB_USERS = JSON_USERS;

    /**
     * The code is the required primary key, so save replaces any stored language with the same
     * code rather than adding a second row.
     */
    @Required
    @PrimaryKey
    @RealmField(name = DB_CODE)
    @SerializedName(JSON_CODE)
    private String code;

    @RealmField(name = DB_NAME)
    @SerializedName(JSON_NAME)
    private String name;

    @RealmField(name = DB_CREATED_AT)
    @SerializedName(JSON_CREATED_AT)
    private Date createdAt;

    /**
     * Indexed, so database queries that filter or sort on the update date can use the index.
     */
    @Index
    @RealmField(name = DB_UPDATED_AT)
    @SerializedName(JSON_UPDATED_AT)
    private Date updatedAt;

    @RealmField(name = DB_DELETED_AT)
    @SerializedName(JSON_DELETED_AT)
    private Date deletedAt;

    /**
     * If this list is null, getDevices builds its answer from a Device query instead.
     */
    @RealmField(name = DB_DEVICES)
    @SerializedName(JSON_DEVICES)
    private RealmList<Device> devices;

    @RealmField(name = DB_USERS)
    @SerializedName(JSON_USERS)
    private RealmList<User> users;

    /**
     * Realm needs a public no-argument constructor for model classes; name and deletedAt start out
     * null.
     */
    public Language() {
        this.name = null;
        this.deletedAt = null;
    }

    /**
     * The language's code.
     */
    public String getCode() {
        return this.code;
    }

    /**
     * The language's code.
     */
    public void setCode(final String code) throws NullPointerException {
        // Null is rejected because the code is a required primary key; setName and setDeletedAt
        // accept null.
        if (code == null)
            throw new NullPointerException();
        // A managed object may only be written inside a Realm write transaction. If none is open,
        // the write gets its own transaction. Inside an open transaction it is assigned directly,
        // because Realm does not allow nested transactions.
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction())
                realm.executeTransaction(new Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Language.this.code = code;
                    }
                });
            else
                this.code = code;
        } else
            this.code = code;
    }

    /**
     * The name of the language.
     */
    public String getName() {
        return this.name;
    }

    /**
     * The name of the language.
     */
    public void setName(final String name) {
        // Same transaction handling as setCode, but without the null check, because the name is
        // optional.
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction())
                realm.executeTransaction(new Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Language.this.name = name;
                    }
                });
            else
                this.name = name;
        } else
            this.name = name;
    }

    /**
     * The date when the language was created.
     */
    public Date getCreatedAt() {
        return this.createdAt;
    }

    /**
     * The date when the language was created.
     */
    public void setCreatedAt(final Date createdAt) throws NullPointerException {
        // Unlike setDeletedAt, this date may not be cleared to null.
        if (createdAt == null)
            throw new NullPointerException();
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction())
                realm.executeTransaction(new Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Language.this.createdAt = createdAt;
                    }
                });
            else
                this.createdAt = createdAt;
        } else
            this.createdAt = createdAt;
    }

    /**
     * The date when the language was last updated.
     */
    public Date getUpdatedAt() {
        return this.updatedAt;
    }

    /**
     * The date when the language was last updated.
     */
    public void setUpdatedAt(final Date updatedAt) throws NullPointerException {
        if (updatedAt == null)
            throw new NullPointerException();
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction())
                realm.executeTransaction(new Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Language.this.updatedAt = updatedAt;
                    }
                });
            else
                this.updatedAt = updatedAt;
        } else
            this.updatedAt = updatedAt;
    }

    /**
     * The date when the language was deleted, or null if not deleted.
     */
    public Date getDeletedAt() {
        return this.deletedAt;
    }

    /**
     * The date when the language was deleted, or null if not deleted.
     */
    public void setDeletedAt(final Date deletedAt) {
        // Null is allowed and marks the language as not deleted.
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction())
                realm.executeTransaction(new Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Language.this.deletedAt = deletedAt;
                    }
                });
            else
                this.deletedAt = deletedAt;
        } else
            this.deletedAt = deletedAt;
    }

    /**
     * A list of devices that use this language.
     */
    public List<Device> getDevices() {
        // Without a stored list, this queries Device rows by languageCode; for code "en", every
        // Device whose languageCode is "en" is returned. copyFromRealm detaches the results, so
        // edits to them are not written back until they are saved.
        if (this.devices == null) {
            Realm realm = GalraLioDataManager.getRealm();
            return realm.copyFromRealm(realm.where(Device.class).equalTo("languageCode", this.code).findAll());
        }
        // Otherwise the stored list itself is returned, which is a live Realm list when this
        // object is managed.
        return this.devices;
    }

    /**
     * A list of devices that use this language.
     */
    public void setDevices(final RealmList<Device> devices) throws NullPointerException {
        if (devices == null)
            throw new NullPointerException();
        // On a managed object, each device is pointed back at this language first, so the
        // languageCode query in getDevices matches the stored list. An unmanaged object only keeps
        // the list and leaves the devices' languageCode unchanged.
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction())
                realm.executeTransaction(new Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // Here code is the enclosing Language's field, read inside the
                        // transaction.
                        for (Device device : devices)
                            device.setLanguageCode(code);
                        Language.this.devices = devices;
                    }
                });
            else {
                // A transaction is already open, so the back-references are set directly in it.
                for (Device device : devices)
                    device.setLanguageCode(this.code);
                this.devices = devices;
            }
        } else
            this.devices = devices;
    }

    /**
     * A list of users that use this language.
     */
    public List<User> getUsers() {
        // Same fallback as getDevices, applied to User rows with a matching languageCode.
        if (this.users == null) {
            Realm realm = GalraLioDataManager.getRealm();
            return realm.copyFromRealm(realm.where(User.class).equalTo("languageCode", this.code).findAll());
        }
        return this.users;
    }

    /**
     * A list of users that use this language.
     */
    public void setUsers(final RealmList<User> users) throws NullPointerException {
        if (users == null)
            throw new NullPointerException();
        // Same ordering as setDevices: on a managed object each user gets this language's code
        // before the list is stored, while an unmanaged object only stores the list.
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction())
                realm.executeTransaction(new Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        for (User user : users)
                            user.setLanguageCode(code);
                        Language.this.users = users;
                    }
                });
            else {
                for (User user : users)
                    user.setLanguageCode(this.code);
                this.users = users;
            }
        } else
            this.users = users;
    }

    /**
     * Saves the object in the local database.
     */
    public void save() {
        // copyToRealmOrUpdate inserts the row or overwrites the one with the same code. Unlike the
        // setters, this does not check for an open transaction, so it must not be called while one
        // is already open.
        GalraLioDataManager.getRealm().executeTransaction(new Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(Language.this);
            }
        });
    }

    /**
     * Asynchronously saves the object in the local database.
     */
    public void saveAsync(final OnSuccess onSuccess, final OnError onError) {
        // The async transaction runs on a background thread with its own Realm, and managed
        // objects are bound to their thread. A managed object is therefore detached with
        // copyFromRealm first, and an unmanaged one is passed as is.
        final Language language = isManaged() ? GalraLioDataManager.getRealm().copyFromRealm(this) : this;
        GalraLioDataManager.getRealm().executeTransactionAsync(new Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(language);
            }
        }, onSuccess, onError);
    }

    /**
     * Asynchronously saves the object in the local database.
     */
    public void saveAsync() {
        // With null callbacks, the caller is not told when the write succeeds or fails.
        saveAsync(null, null);
    }

    /**
     * Saves the object in the local database.
     */
    public static void save(final Language language) throws IllegalArgumentException {
        // Same as the instance save, for a language supplied by the caller.
        GalraLioDataManager.getRealm().executeTransaction(new Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(language);
            }
        });
    }

    /**
     * Asynchronously saves the object in the local database.
     */
    public static void saveAsync(
            final Language language,
            final OnSuccess onSuccess,
            final OnError onError
    ) throws IllegalArgumentException {
        // Detaches a managed argument for the background thread, as the instance saveAsync does.
        final Language copy = language.isManaged() ? GalraLioDataManager.getRealm().copyFromRealm(language) : language;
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
        // An unmanaged object has no stored row, and an invalid one is already deleted or closed,
        // so both return without doing anything.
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
        // The code is read on the calling thread because the managed object can't be used on the
        // background thread. The background transaction deletes by code instead, and since the
        // code is the primary key, at most one row matches.
        final String code = getCode();
        GalraLioDataManager.getRealm().executeTransactionAsync(new Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.where(Language.class).equalTo(DB_CODE, code).findAll().deleteAllFromRealm();
            }
        }, onSuccess, onError);
    }

    /**
     * Deletes the object from the local database.
     */
    public static void delete(final Language language) {
        // Same guard as the instance delete; the argument itself must not be null.
        if (!language.isManaged() || !language.isValid())
            return;
        GalraLioDataManager.getRealm().executeTransaction(new Transaction() {
            @Override
            public void execute(Realm realm) {
                language.deleteFromRealm();
            }
        });
    }

    /**
     * Asynchronously deletes the object from the local database.
     */
    public static void deleteAsync(final Language language, final OnSuccess onSuccess, final OnError onError) {
        if (!language.isManaged() || !language.isValid())
            return;
        // Captures the primary key before the background delete, as the instance deleteAsync does.
        final String code = language.getCode();
        GalraLioDataManager.getRealm().executeTransactionAsync(new Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.where(Language.class).equalTo(DB_CODE, code).findAll().deleteAllFromRealm();
            }
        }, onSuccess, onError);
    }

    /**
     * Looks for the specified language in the local database and returns it.
     */
    public static Language get(final String code) {
        // Returns the managed, thread-bound object, or null when no language has this code.
        return GalraLioDataManager.getRealm().where(Language.class).equalTo(Language.DB_CODE, code).findFirst();
    }

    /**
     * Returns all of the local languages.
     */
    public static RealmResults<Language> getAll() {
        // Returns live results, which include languages whose deletedAt is set; nothing filters
        // them out.
        return GalraLioDataManager.getRealm().where(Language.class).findAll();
    }

}
