/*
 * A Realm-persisted record, also mapped to JSON through Gson, holding one grade: several text
 * labels, an integer value, timestamps and a list of Route objects. Every setter follows the same
 * pattern. On an unmanaged instance it writes the field directly. On a managed one it writes
 * inside a transaction on the Realm returned by GalraLioDataManager.getRealm(), and opens one only
 * if none is already open. The save and delete helpers wrap copyToRealmOrUpdate and
 * deleteFromRealm. Their async forms pass a detached copy or a bare id to the background
 * transaction, never the managed object. getColorRes turns the integer value into a colour
 * resource.
 */
package com.galralio.model2;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.galralio.R;
import com.galralio.data.GalraLioDataManager;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;
import io.realm.annotations.Required;

import java.util.Date;
import java.util.List;
import java.util.Objects;

public class Grade extends RealmObject{

    /* External API Keys */
    public static final String JSON_ID = "id";
    public static final String JSON_FRENCH = "french";
    public static final String JSON_USA = "usa";
    public static final String JSON_UIAA = "uiaa";
    public static final String JSON_HUECO = "hueco";
    public static final String JSON_NAME = "name";
    public static final String JSON_VALUE = "value";
    public static final String JSON_CREATED_AT = "created_at";
    public static final String JSON_UPDATED_AT = "updated_at";
    public static final String JSON_DELETED_AT = "deleted_at";
    public static final String JSON_ROUTES = "routes";

    /* Database Keys */
    public static final String DB_ID = "id";
    public static final String DB_FRENCH = "french";
    public static final String DB_USA = "usa";
    public static final String DB_UIAA = "uiaa";
    public static final String DB_HUECO = "hueco";
    public static final String DB_NAME = "name";
    public static final String DB_VALUE = "value";
    public static final String DB_CREATED_AT = "createdAt";
    public static final String DB_UPDATED_AT = "updatedAt";
    public static final String DB_DELETED_AT = "deletedAt";
    public static final String DB_ROUTES = "routes";

    /* Fields */

    @PrimaryKey
    @Required
    @SerializedName(JSON_ID)
    @RealmField(name = DB_ID)
    private Integer id;

    @Index
    @Required
    @SerializedName(JSON_FRENCH)
    @RealmField(name = DB_FRENCH)
    private String french;

    @SerializedName(JSON_USA)
    @RealmField(name = DB_USA)
    private String usa;

    @SerializedName(JSON_UIAA)
    @RealmField(name = DB_UIAA)
    private String uiaa;

    @SerializedName(JSON_HUECO)
    @RealmField(name = DB_HUECO)
    private String hueco;

    @SerializedName(JSON_NAME)
    @RealmField(name = DB_NAME)
    private String name;

    @SerializedName(JSON_VALUE)
    @RealmField(name = DB_VALUE)
    private Integer value;

    @SerializedName(JSON_CREATED_AT)
    @RealmField(name = DB_CREATED_AT)
    private Date createdAt;

    @Index
    @SerializedName(JSON_UPDATED_AT)
    @RealmField(name = DB_UPDATED_AT)
    private Date updatedAt;

    /**
     * Optional, unlike createdAt and updatedAt. Its setter accepts null, and the constructor
     * starts it at null.
     */
    @SerializedName(JSON_DELETED_AT)
    @RealmField(name = DB_DELETED_AT)
    private Date deletedAt;

    /**
     * When this list is null, getRoutes does not return null. It falls back to querying Route rows
     * by gradeId.
     */
    @SerializedName(JSON_ROUTES)
    @RealmField(name = DB_ROUTES)
    private RealmList<Route> routes;

    //Constructor
    public Grade() {
        // Only the optional fields are listed here. id, french, createdAt, updatedAt and routes
        // have setters that reject null and are expected to be supplied through them or by Gson.
        this.usa = null;
        this.uiaa = null;
        this.hueco = null;
        this.name = null;
        this.value = null;
        this.deletedAt = null;
    }

    /* Getters and Setters */
    public Integer getId() {
        return id;
    }

    /**
     * Null is rejected with NullPointerException before any Realm access, so a failed call never
     * opens a transaction.
     */
    public void setId(@NonNull Integer id) throws NullPointerException {
        Objects.requireNonNull(id);
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            // The field is written without opening a transaction when one is already open on this
            // Realm. Otherwise a transaction is opened.
            if (realm.isInTransaction()) {
                this.id = id;
            } else {
                // executeTransaction runs synchronously on the calling thread, so the field is
                // already written when setId returns. Inside the anonymous Transaction, `this` is
                // the transaction, which is why the field is reached through Grade.this.
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                     public void execute(Realm realm) { Grade.this.id = id;}
                });
            }
        } else {
            this.id = id;
        }
    }

    public String getFrench() {
        return french;
    }

    /**
     * Same guard as setId. A null label throws before any transaction is started.
     */
    public void setFrench(@NonNull String french) throws NullPointerException {
        Objects.requireNonNull(french);
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (realm.isInTransaction()){
                this.french = french;
            }else{
                realm.executeTransaction(new Realm.Transaction(){
                    @Override
                    public void execute(Realm realm) {Grade.this.french = french;}
                });
            }
        } else {
            this.french = french;
        }
    }

    public String getUsa() {
        return usa;
    }

    /**
     * No null check here or in the other optional setters below. Passing null clears the stored
     * value.
     */
    public void setUsa(String usa) {
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (realm.isInTransaction()){
                this.usa = usa;
            }else{
                realm.executeTransaction(new Realm.Transaction(){
                    @Override
                    public void execute(Realm realm) {Grade.this.usa = usa;}
                });
            }
        } else {
            this.usa = usa;
        }
    }

    public String getUiaa() {
        return uiaa;
    }

    public void setUiaa(String uiaa) {
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (realm.isInTransaction()){
                this.uiaa = uiaa;
            }else{
                realm.executeTransaction(new Realm.Transaction(){
                    @Override
                    public void execute(Realm realm) {
                        Grade.this.uiaa = uiaa;
                    }
                });
            }
        } else {
            this.uiaa = uiaa;
        }
    }

    public String getHueco() {
        return hueco;
    }

    public void setHueco(String hueco) {
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (realm.isInTransaction()){
                this.hueco = hueco;
            }else{
                realm.executeTransaction(new Realm.Transaction(){
                    @Override
                    public void execute(Realm realm) {
                        Grade.this.hueco = hueco;
                    }
                });
            }
        } else {
            this.hueco = hueco;
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (realm.isInTransaction()){
                this.name = name;
            }else{
                realm.executeTransaction(new Realm.Transaction(){
                    @Override
                    public void execute(Realm realm) {
                        Grade.this.name = name;
                    }
                });
            }
        } else {
            this.name = name;
        }
    }

    public Integer getValue() {
        return value;
    }

    /**
     * This is the number getColorRes reads. null is accepted and maps to the yellow resource.
     */
    public void setValue(Integer value) {
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (realm.isInTransaction()){
                this.value = value;
            }else{
                realm.executeTransaction(new Realm.Transaction(){
                    @Override
                    public void execute(Realm realm) {
                        Grade.this.value = value;
                    }
                });
            }
        } else {
            this.value = value;
        }
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    /**
     * Required timestamp. Like updatedAt, a null date throws instead of clearing the field.
     */
    public void setCreatedAt(@NonNull Date createdAt) throws NullPointerException {
        Objects.requireNonNull(createdAt);
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (realm.isInTransaction()){
                this.createdAt = createdAt;
            }else{
                realm.executeTransaction(new Realm.Transaction(){
                    @Override
                    public void execute(Realm realm) {
                        Grade.this.createdAt = createdAt;
                    }
                });
            }
        } else {
            this.createdAt = createdAt;
        }
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(@NonNull Date updatedAt) throws NullPointerException {
        Objects.requireNonNull(updatedAt);
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (realm.isInTransaction()){
                this.updatedAt = updatedAt;
            }else {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Grade.this.updatedAt = updatedAt;
                    }
                });
            }
        } else {
            this.updatedAt = updatedAt;
        }
    }

    public Date getDeletedAt() {
        return deletedAt;
    }

    /**
     * Passing null clears the date, in either the managed or the unmanaged path.
     */
    public void setDeletedAt(Date deletedAt) {
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (realm.isInTransaction()){
                this.deletedAt = deletedAt;
            }else{
                realm.executeTransaction(new Realm.Transaction(){
                    @Override
                    public void execute(Realm realm) {Grade.this.deletedAt = deletedAt;}
                });
            }
        } else {
            this.deletedAt = deletedAt;
        }
    }

    /**
     * With routes unset, all Route rows whose gradeId equals this id are fetched and detached with
     * copyFromRealm. Example: id 3 returns every Route stored with gradeId 3 as a plain list.
     * Edits to that list are not persisted until saved. When routes is set, the field itself is
     * returned.
     */
    public List<Route> getRoutes() {
        if (this.routes == null) {
            Realm realm = GalraLioDataManager.getRealm();
            return realm.copyFromRealm(realm.where(Route.class).equalTo("gradeId", id).findAll());
        } else {
            return routes;
        }
    }

    /**
     * On a managed instance, each route gets this grade's id through setGradeId in the same
     * transaction. That keeps the routes matching the gradeId query in getRoutes. The unmanaged
     * branch only stores the list and leaves each route's gradeId untouched.
     */
    public void setRoutes(@NonNull RealmList<Route> routes) throws NullPointerException {
        Objects.requireNonNull(routes);
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (realm.isInTransaction()){
                this.routes = routes;
                for (Route route : this.routes) {
                    route.setGradeId(id);
                }
            }else{
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Grade.this.routes = routes;
                        for (Route route : Grade.this.routes) {
                            route.setGradeId(id);
                        }
                    }
                });
            }
        } else {
            this.routes = routes;
        }
    }

    /* CRUD Operations */

    /**
     * Save the current model
     */
    public void save() {
        // Inserts a new row, or overwrites the row with the same primary key id. It runs
        // synchronously and accepts both managed and unmanaged instances.
        GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(Grade.this);
            }
        });
    }

    /**
     * Save the current model asynchronously, with callbacks
     * @param onSuccess
     * @param onError
     */
    public void saveAsync(Realm.Transaction.OnSuccess onSuccess, Realm.Transaction.OnError onError) {
        // The async transaction runs on a background thread, where a managed object from this
        // thread cannot be used. A managed instance is therefore detached first, while an
        // unmanaged one is passed as it is.
        final Grade grade = isManaged() ? GalraLioDataManager.getRealm().copyFromRealm(this) : this;
        GalraLioDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(grade);
            }
        }, onSuccess, onError);
    }

    /**
     * Save the current model asynchronously
     */
    public void saveAsync() {
        // With null callbacks, nothing is notified when the write finishes or fails.
        saveAsync(null, null);
    }

    /**
     * Save the given model
     * @param grade
     */
    public static void save(@NonNull Grade grade) throws IllegalArgumentException {
        // Static counterpart of save(). It copies or updates by the given grade's id in one
        // synchronous transaction.
        GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(grade);
            }
        });
    }

    /**
     * Save the given model asynchronously, with callbacks
     * @param grade
     * @param onSuccess
     * @param onError
     * @throws IllegalArgumentException
     */
    public static void saveAsync(@NonNull Grade grade, Realm.Transaction.OnSuccess onSuccess, Realm.Transaction.OnError onError) throws IllegalArgumentException {
        // Detached for the same thread reason as the instance saveAsync. Without this, handing a
        // managed grade to the background transaction would fail there.
        final Grade copy = grade.isManaged() ? GalraLioDataManager.getRealm().copyFromRealm(grade) : grade;
        GalraLioDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(copy);
            }
        }, onSuccess, onError);
    }

    /**
     * Delete the current model only if it's managed and valid
     */
    public void delete() {
        // Unmanaged or already deleted instances are skipped silently, so calling delete twice is
        // harmless.
        if (isManaged() && isValid()) {
            GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    Grade.this.deleteFromRealm();
                }
            });
        }
    }

    /**
     * Delete the current model asynchronously only if it's managed and valid, with callbacks
     * @param onSuccess
     * @param onError
     */
    public void deleteAsync(Realm.Transaction.OnSuccess onSuccess, Realm.Transaction.OnError onError) {
        if (isManaged() && isValid()) {
            // Only the id crosses to the background thread, and the row is looked up again there.
            // If it has vanished in the meantime, findFirst yields null, nothing is deleted, and
            // onSuccess still fires. When the guard fails, neither callback is called.
            final Integer gradeId = getId();
            GalraLioDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    Grade stored = realm.where(Grade.class).equalTo(DB_ID, gradeId).findFirst();
                    if (stored != null) {
                        stored.deleteFromRealm();
                    }
                }
            }, onSuccess, onError);
        }
    }

    /**
     * Delete the given model only if it's managed and valid
     * @param grade
     */
    public static void delete(@NonNull Grade grade) {
        // Same guard as the instance delete. An unmanaged grade or one already removed is ignored
        // without error.
        if (grade.isManaged() && grade.isValid()) {
            GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    grade.deleteFromRealm();
                }
            });
        }
    }

    /**
     * Delete the given model asynchronously only if it's managed and valid, with callbacks
     * @param grade
     * @param onSuccess
     * @param onError
     */
    public static void deleteAsync(@NonNull Grade grade, Realm.Transaction.OnSuccess onSuccess, Realm.Transaction.OnError onError) {
        // Captures the id on this thread and re-queries inside the async transaction, as in the
        // instance deleteAsync. Callbacks run only if the guard passes.
        if (grade.isManaged() && grade.isValid()) {
            final Integer gradeId = grade.getId();
            GalraLioDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    Grade stored = realm.where(Grade.class).equalTo(DB_ID, gradeId).findFirst();
                    if (stored != null) {
                        stored.deleteFromRealm();
                    }
                }
            }, onSuccess, onError);
        }
    }

    /**
     * Get the Grade with the given id
     * @param id
     * @return Grade
     */
    public static Grade get(Integer id) {
        // Returns a managed object tied to the Realm's thread, or null when no row has this id.
        return GalraLioDataManager.getRealm().where(Grade.class).equalTo(Grade.DB_ID, id).findFirst();
    }

    /**
     * Get all Grades
     * @return all stored Grades
     */
    public static RealmResults<Grade> getAll() {
        // Live RealmResults: they reflect later writes to the Grade table instead of being a
        // snapshot.
        return GalraLioDataManager.getRealm().where(Grade.class).findAll();
    }

    /**
     *
     * @return the correct color for the grade based on the value
     */
    public int getColorRes() {
        // The checks run in ascending order, so each branch only sees values at or above the
        // previous bound. null and values below 2 share yellow with 2 to 4. For example, value 5
        // gives green, 7 gives orange and 12 gives red.
        if (value == null || value < 2) {
            return R.color.route_statistics_yellow;
        } else if (value < 5) { // 2, 3, 4
            return R.color.route_statistics_yellow;
        } else if (value < 6) { // 5
            return R.color.route_statistics_green;
        } else if (value < 7) { // 6
            return R.color.route_statistics_blue;
        } else if (value < 8) { // 7
            return R.color.route_statistics_orange;
        } else { // 8 and above
            return R.color.route_statistics_red;
        }
    }

}
