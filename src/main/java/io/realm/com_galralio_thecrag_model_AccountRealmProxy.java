/*
 * Maps the Account model onto a Realm table: each realmGet$/realmSet$ pair reads or writes one
 * column of the row a proxy is bound to, using column keys that AccountColumnInfo resolves by name
 * from the live schema. The static methods move Accounts into that table by several routes: JSON
 * objects, JSON streams, copy/copyOrUpdate/update through an OsObjectBuilder, and the bulk
 * insert/insertOrUpdate paths that write through native table calls without building proxies.
 * createDetachedCopy moves data the other way, into a plain unmanaged Account. Every route finds
 * rows by the id column and follows the single avatar link into the matching Avatar proxy methods,
 * sharing a cache so one source object maps to one row. A proxy only works after
 * BaseRealm.objectContext has been filled on the current thread, because construction takes its
 * realm, row and column keys from there; the static helpers set that context just before `new` and
 * clear it afterwards.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.galralio.thecrag.model.Account;
import com.galralio.thecrag.model.Avatar;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/** Generated Realm proxy for Account to store data with Realm. */
@SuppressWarnings("all")
public class com_galralio_thecrag_model_AccountRealmProxy extends Account implements
        RealmObjectProxy, com_galralio_thecrag_model_AccountRealmProxyInterface {

    /**
     * Holds the native column key for each persisted Account field, resolved once from the schema
     * so the accessors never look a column up by name. Proxies read their keys from the instance
     * passed in through the object context. Adding a field means adding a key field here, an
     * addColumnDetails call in the schema constructor, a line in copy(src, dst) and one more in
     * the count passed to super; missing any of these leaves that key at 0.
     */
    static final class AccountColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column; the id lookups in the JSON importer, copyOrUpdate, insert
         * and insertOrUpdate all search this column.
         */
        long idColKey;
        long ascentCountColKey;
        long indoorAscentCountColKey;
        long outdoorAscentCountColKey;
        long usernameColKey;
        long nameColKey;
        long timeZoneColKey;
        long typeColKey;
        long typeOfClimberColKey;
        long emailColKey;
        long emailStatusColKey;
        /**
         * Key of the link column that holds an Avatar row's object key; it is read with
         * isNullLink/getLink instead of as a plain value.
         */
        long avatarColKey;
        long countryNameColKey;
        long countryCodeColKey;
        long countryIdColKey;
        long countryNodeIdColKey;
        long currencyColKey;
        long effortTypeColKey;
        long heightClimbedColKey;
        long lastDonationDateColKey;
        long photoCountColKey;
        long tickedRouteCountColKey;
        long donationColKey;
        long donationDateColKey;
        long slugColKey;
        long totalKarmaColKey;
        long unitsColKey;
        long verifiedColKey;
        long climbingSinceColKey;
        long gearStyleColKey;
        long gradeContextIdColKey;
        long preferredBoulderGradeSystemIdColKey;
        long preferredSportGradeSystemIdColKey;
        long preferredTradGradeSystemIdColKey;

        /**
         * Resolves every key from the "Account" object schema, so the schema it is given must
         * contain that class with all 34 property names used below.
         */
        AccountColumnInfo(OsSchemaInfo schemaInfo) {
            // 34 matches the number of addColumnDetails calls below and the property count passed
            // to the builder in createExpectedObjectSchemaInfo; the three have to change together.
            super(34);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Account");
            // addColumnDetails registers the Java field name against the stored column name (the
            // same string for every field here) and returns the column key the accessors use.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.ascentCountColKey = addColumnDetails("ascentCount", "ascentCount", objectSchemaInfo);
            this.indoorAscentCountColKey = addColumnDetails("indoorAscentCount", "indoorAscentCount", objectSchemaInfo);
            this.outdoorAscentCountColKey = addColumnDetails("outdoorAscentCount", "outdoorAscentCount", objectSchemaInfo);
            this.usernameColKey = addColumnDetails("username", "username", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.timeZoneColKey = addColumnDetails("timeZone", "timeZone", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.typeOfClimberColKey = addColumnDetails("typeOfClimber", "typeOfClimber", objectSchemaInfo);
            this.emailColKey = addColumnDetails("email", "email", objectSchemaInfo);
            this.emailStatusColKey = addColumnDetails("emailStatus", "emailStatus", objectSchemaInfo);
            this.avatarColKey = addColumnDetails("avatar", "avatar", objectSchemaInfo);
            this.countryNameColKey = addColumnDetails("countryName", "countryName", objectSchemaInfo);
            this.countryCodeColKey = addColumnDetails("countryCode", "countryCode", objectSchemaInfo);
            this.countryIdColKey = addColumnDetails("countryId", "countryId", objectSchemaInfo);
            this.countryNodeIdColKey = addColumnDetails("countryNodeId", "countryNodeId", objectSchemaInfo);
            this.currencyColKey = addColumnDetails("currency", "currency", objectSchemaInfo);
            this.effortTypeColKey = addColumnDetails("effortType", "effortType", objectSchemaInfo);
            this.heightClimbedColKey = addColumnDetails("heightClimbed", "heightClimbed", objectSchemaInfo);
            this.lastDonationDateColKey = addColumnDetails("lastDonationDate", "lastDonationDate", objectSchemaInfo);
            this.photoCountColKey = addColumnDetails("photoCount", "photoCount", objectSchemaInfo);
            this.tickedRouteCountColKey = addColumnDetails("tickedRouteCount", "tickedRouteCount", objectSchemaInfo);
            this.donationColKey = addColumnDetails("donation", "donation", objectSchemaInfo);
            this.donationDateColKey = addColumnDetails("donationDate", "donationDate", objectSchemaInfo);
            this.slugColKey = addColumnDetails("slug", "slug", objectSchemaInfo);
            this.totalKarmaColKey = addColumnDetails("totalKarma", "totalKarma", objectSchemaInfo);
            this.unitsColKey = addColumnDetails("units", "units", objectSchemaInfo);
            this.verifiedColKey = addColumnDetails("verified", "verified", objectSchemaInfo);
            this.climbingSinceColKey = addColumnDetails("climbingSince", "climbingSince", objectSchemaInfo);
            this.gearStyleColKey = addColumnDetails("gearStyle", "gearStyle", objectSchemaInfo);
            this.gradeContextIdColKey = addColumnDetails("gradeContextId", "gradeContextId", objectSchemaInfo);
            this.preferredBoulderGradeSystemIdColKey = addColumnDetails("preferredBoulderGradeSystemId", "preferredBoulderGradeSystemId", objectSchemaInfo);
            this.preferredSportGradeSystemIdColKey = addColumnDetails("preferredSportGradeSystemId", "preferredSportGradeSystemId", objectSchemaInfo);
            this.preferredTradGradeSystemIdColKey = addColumnDetails("preferredTradGradeSystemId", "preferredTradGradeSystemId", objectSchemaInfo);
        }

        /**
         * Snapshot constructor reached through copy(boolean): the base class records the
         * mutability flag, and the copy call below fills in the keys, which the base class has no
         * way to know about.
         */
        AccountColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this transfer every key in the snapshot would keep the long default of 0 and
            // all accessors using it would address the same column.
            copy(src, this);
        }

        /**
         * Lets the base class clone this info without knowing its concrete type; the result
         * carries the same keys with the requested mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AccountColumnInfo(this, mutable);
        }

        /**
         * Field-by-field transfer of keys between two infos; the casts below throw
         * ClassCastException unless both arguments are AccountColumnInfo.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AccountColumnInfo src = (AccountColumnInfo) rawSrc;
            final AccountColumnInfo dst = (AccountColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.ascentCountColKey = src.ascentCountColKey;
            dst.indoorAscentCountColKey = src.indoorAscentCountColKey;
            dst.outdoorAscentCountColKey = src.outdoorAscentCountColKey;
            dst.usernameColKey = src.usernameColKey;
            dst.nameColKey = src.nameColKey;
            dst.timeZoneColKey = src.timeZoneColKey;
            dst.typeColKey = src.typeColKey;
            dst.typeOfClimberColKey = src.typeOfClimberColKey;
            dst.emailColKey = src.emailColKey;
            dst.emailStatusColKey = src.emailStatusColKey;
            dst.avatarColKey = src.avatarColKey;
            dst.countryNameColKey = src.countryNameColKey;
            dst.countryCodeColKey = src.countryCodeColKey;
            dst.countryIdColKey = src.countryIdColKey;
            dst.countryNodeIdColKey = src.countryNodeIdColKey;
            dst.currencyColKey = src.currencyColKey;
            dst.effortTypeColKey = src.effortTypeColKey;
            dst.heightClimbedColKey = src.heightClimbedColKey;
            dst.lastDonationDateColKey = src.lastDonationDateColKey;
            dst.photoCountColKey = src.photoCountColKey;
            dst.tickedRouteCountColKey = src.tickedRouteCountColKey;
            dst.donationColKey = src.donationColKey;
            dst.donationDateColKey = src.donationDateColKey;
            dst.slugColKey = src.slugColKey;
            dst.totalKarmaColKey = src.totalKarmaColKey;
            dst.unitsColKey = src.unitsColKey;
            dst.verifiedColKey = src.verifiedColKey;
            dst.climbingSinceColKey = src.climbingSinceColKey;
            dst.gearStyleColKey = src.gearStyleColKey;
            dst.gradeContextIdColKey = src.gradeContextIdColKey;
            dst.preferredBoulderGradeSystemIdColKey = src.preferredBoulderGradeSystemIdColKey;
            dst.preferredSportGradeSystemIdColKey = src.preferredSportGradeSystemIdColKey;
            dst.preferredTradGradeSystemIdColKey = src.preferredTradGradeSystemIdColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised; getExpectedObjectSchemaInfo hands back this same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext; every accessor dereferences it, so injection has
     * to happen before any field is read or written.
     */
    private AccountColumnInfo columnInfo;
    /**
     * Binds this proxy to its realm and row, and tracks whether construction is still running;
     * every setter branches on that flag.
     */
    private ProxyState<Account> proxyState;

    /**
     * Every call in this class comes right after BaseRealm.objectContext.set. proxyState has no
     * initializer, so the non-null value dereferenced here must have been assigned while the
     * superclass constructor ran, which is when realm$injectObjectContext takes the context.
     */
    com_galralio_thecrag_model_AccountRealmProxy() {
        // Ends the construction phase: from now on setters take their normal path, which checks
        // the realm and writes to the row directly, and realmSet$id starts throwing.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, the default-value policy and the excluded field names from
     * the thread-local context into this proxy's own state.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes the call idempotent: once state is bound, a later call must not replace it, for
        // instance after construction has finished.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so this only sees what the same thread stored before
        // constructing the proxy; the helpers in this class clear it again afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast holds only when the context was filled with Account's column info, which every
        // caller here obtains through getColumnInfo(Account.class).
        this.columnInfo = (AccountColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Account>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setter calls made while the object is still under construction write to
        // the row at all; see the early return in each setter.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of fields whose construction-phase writes are skipped; only realmSet$avatar
        // consults this list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key with no isNull test; the schema marks id as a required primary key, so
     * the column is non-nullable.
     */
    @Override
    public Long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (Long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * Rejects any change to the key of a constructed object, because every lookup in this class
     * finds rows by id; a changed key would detach the row from those lookups.
     */
    @Override
    public void realmSet$id(Long value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is already set while the object is being created.
            return;
        }
        // Primary keys are immutable and should be filled in using copyToRealm() or
        // createObject(). They should not be modified using setters.
        proxyState.getRealm$realm().checkIfValid();
        // Reached only after checkIfValid has passed, so a closed or wrong-thread realm reports
        // that problem first instead of this one.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Nullable Integer column: isNull is tested first so an empty cell comes back as null rather
     * than being read as a number.
     */
    @Override
    public Integer realmGet$ascentCount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.ascentCountColKey)) {
            return null;
        }
        // Stored as a 64-bit long and narrowed to int on the way out; values arrive through an
        // Integer setter, so they fit. A stored 42 is returned as Integer 42.
        return (int) proxyState.getRow$realm().getLong(columnInfo.ascentCountColKey);
    }

    /**
     * Every scalar setter below follows this shape. While under construction the write goes
     * through the Table with the object key and a trailing true flag, and is skipped entirely when
     * the context refuses default values. After construction the realm is checked and the row is
     * written directly. In both paths a null argument becomes setNull, so null and zero stay
     * distinct.
     */
    @Override
    public void realmSet$ascentCount(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // Proxies built by newProxyInstance and by copyOrUpdate's wrapping pass false for this
            // flag, so construction-time setter calls on them leave the existing row's data alone.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Construction-phase writes use the table-level setters that take the object key, with
            // the trailing flag set to true, instead of the Row setters used after construction.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ascentCountColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.ascentCountColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // Normal path: checkIfValid fails first if the realm can no longer be used, and Realm
        // rejects the row write itself unless a write transaction is open.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ascentCountColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.ascentCountColKey, value);
        }
    }

    /**
     * Returns null for an empty cell; otherwise the stored long is narrowed to int, mirroring the
     * Integer values this column is written from.
     */
    @Override
    public Integer realmGet$indoorAscentCount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.indoorAscentCountColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.indoorAscentCountColKey);
    }

    /**
     * Same two-path write as realmSet$ascentCount: construction-phase writes honour the
     * default-value flag, later writes need a usable realm and an open write transaction.
     */
    @Override
    public void realmSet$indoorAscentCount(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.indoorAscentCountColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.indoorAscentCountColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.indoorAscentCountColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.indoorAscentCountColKey, value);
        }
    }

    /**
     * A stored 0 is returned as Integer 0; only an empty cell gives null, so a zero count and an
     * unknown count stay distinguishable.
     */
    @Override
    public Integer realmGet$outdoorAscentCount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.outdoorAscentCountColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.outdoorAscentCountColKey);
    }

    /**
     * The Integer is unboxed for setLong only after the null test, so a null argument never
     * reaches the unboxing.
     */
    @Override
    public void realmSet$outdoorAscentCount(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.outdoorAscentCountColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.outdoorAscentCountColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.outdoorAscentCountColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.outdoorAscentCountColKey, value);
        }
    }

    /**
     * String columns are read with no isNull test: getString gives back null for an empty cell, so
     * the nullable schema entry maps straight to a null String.
     */
    @Override
    public String realmGet$username() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.usernameColKey);
    }

    /**
     * An empty string is stored as an empty string, not as null; only a Java null takes the
     * setNull branch.
     */
    @Override
    public void realmSet$username(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.usernameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.usernameColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.usernameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.usernameColKey, value);
        }
    }

    /**
     * Read from the row on every call; nothing is cached in the proxy, so each call reflects the
     * row as the realm currently sees it.
     */
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * The JSON importer calls this with null when the JSON holds an explicit null for name and
     * does not call it when the key is absent, so only keys present in the JSON change the column.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
        }
    }

    /**
     * Returns the stored text as is; no parsing or validation of the zone happens at this layer.
     */
    @Override
    public String realmGet$timeZone() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.timeZoneColKey);
    }

    /**
     * During construction the realm check is skipped; after construction checkIfValid runs before
     * any write, so a closed realm fails before the row is touched.
     */
    @Override
    public void realmSet$timeZone(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timeZoneColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.timeZoneColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timeZoneColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.timeZoneColKey, value);
        }
    }

    /**
     * Nullable, unindexed text column stored under the property name type.
     */
    @Override
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    /**
     * Stores whatever text it is given; this layer accepts any value and only distinguishes null
     * from non-null.
     */
    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
        }
    }

    /**
     * Each read goes through checkIfValid first, so reading from a proxy whose realm is closed
     * fails rather than returning old data.
     */
    @Override
    public String realmGet$typeOfClimber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeOfClimberColKey);
    }

    /**
     * With default values refused, a construction-phase call returns before even fetching the row,
     * so nothing about the table is touched in that case.
     */
    @Override
    public void realmSet$typeOfClimber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeOfClimberColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.typeOfClimberColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeOfClimberColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.typeOfClimberColKey, value);
        }
    }

    /**
     * Nullable text column, returned exactly as stored.
     */
    @Override
    public String realmGet$email() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.emailColKey);
    }

    /**
     * A null argument clears the cell through setNull; any other value replaces the previous text
     * completely.
     */
    @Override
    public void realmSet$email(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.emailColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.emailColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.emailColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.emailColKey, value);
        }
    }

    /**
     * Independent nullable text column; nothing in this class ties its value to the email column.
     */
    @Override
    public String realmGet$emailStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.emailStatusColKey);
    }

    /**
     * No length or format check happens here; the text is stored exactly as passed.
     */
    @Override
    public void realmSet$emailStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.emailStatusColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.emailStatusColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.emailStatusColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.emailStatusColKey, value);
        }
    }

    /**
     * Follows the link column: an unset link gives null; otherwise the Avatar row key is turned
     * into a managed Avatar by realm.get. The false flag and empty list passed along mean that
     * building that Avatar proxy neither accepts default values nor excludes fields, so the Avatar
     * row is not rewritten by the read.
     */
    @Override
    public Avatar realmGet$avatar() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.avatarColKey)) {
            return null;
        }
        // A new proxy is created on every call, so two reads give equal but not identical objects;
        // equals compares realm path, table and object key.
        return proxyState.getRealm$realm().get(Avatar.class, proxyState.getRow$realm().getLink(columnInfo.avatarColKey), false, Collections.<String>emptyList());
    }

    /**
     * Unlike the scalar setters, a link needs a managed target. During construction an unmanaged
     * Avatar is copied into the realm first, and the write is skipped when defaults are refused or
     * avatar is in the excluded fields. After construction the value must already be a managed
     * object of this realm. Null clears the link in both phases.
     */
    @Override
    public void realmSet$avatar(Avatar value) {
        // The cast to Realm is needed for copyToRealmOrUpdate below; it holds only when the
        // proxy's realm is a Realm instance.
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The JSON importer excludes avatar whenever the JSON carries that key, so
            // construction does not write a link that the JSON value is about to replace.
            if (proxyState.getExcludeFields$realm().contains("avatar")) {
                return;
            }
            // An unmanaged Avatar is copied in with update semantics, so an Avatar row with the
            // same primary key is updated rather than duplicated, and the link can point to a real
            // row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.avatarColKey);
            } else {
                // checkValidObject rejects a value that is not a valid managed object of this
                // realm before its row key is read.
                proxyState.checkValidObject(value);
                // Stores only the Avatar row's object key; the Avatar's data is not copied here.
                row.getTable().setLink(columnInfo.avatarColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        // After construction nothing is copied: an unmanaged Avatar passed here is rejected by
        // checkValidObject instead of being added to the realm.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Clearing the link leaves the Avatar row in place; only this Account's reference to
            // it is removed.
            proxyState.getRow$realm().nullifyLink(columnInfo.avatarColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.avatarColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Text column read on every call; an unset country name comes back as null.
     */
    @Override
    public String realmGet$countryName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.countryNameColKey);
    }

    /**
     * countryName, countryCode, countryId and countryNodeId are separate columns; setting one
     * leaves the other three unchanged.
     */
    @Override
    public void realmSet$countryName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.countryNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.countryNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.countryNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.countryNameColKey, value);
        }
    }

    /**
     * Returned as stored; no case or format normalisation happens at this layer.
     */
    @Override
    public String realmGet$countryCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.countryCodeColKey);
    }

    /**
     * Same two-path string write as the other text setters; null clears the cell.
     */
    @Override
    public void realmSet$countryCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.countryCodeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.countryCodeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.countryCodeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.countryCodeColKey, value);
        }
    }

    /**
     * Int-sized column, null when unset; compare countryNodeId, which is a Long column.
     */
    @Override
    public Integer realmGet$countryId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.countryIdColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.countryIdColKey);
    }

    /**
     * Accepts any Integer; values outside int cannot reach this column through this setter.
     */
    @Override
    public void realmSet$countryId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.countryIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.countryIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.countryIdColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.countryIdColKey, value);
        }
    }

    /**
     * Long column read without narrowing: the (long) cast only widens, so the full 64-bit range
     * survives, unlike the int-typed getters in this class.
     */
    @Override
    public Long realmGet$countryNodeId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.countryNodeIdColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.countryNodeIdColKey);
    }

    /**
     * Accepts the full long range; the JSON importers read this value with getLong and nextLong
     * for the same reason.
     */
    @Override
    public void realmSet$countryNodeId(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.countryNodeIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.countryNodeIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.countryNodeIdColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.countryNodeIdColKey, value);
        }
    }

    /**
     * Nullable text column, returned exactly as stored.
     */
    @Override
    public String realmGet$currency() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.currencyColKey);
    }

    /**
     * Construction-phase writes respect acceptDefaultValue; later writes need a usable realm and
     * an open write transaction.
     */
    @Override
    public void realmSet$currency(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.currencyColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.currencyColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.currencyColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.currencyColKey, value);
        }
    }

    /**
     * Nullable text column; the proxy attaches no meaning to its value.
     */
    @Override
    public String realmGet$effortType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.effortTypeColKey);
    }

    /**
     * Null clears the column; any other text replaces the old value.
     */
    @Override
    public void realmSet$effortType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.effortTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.effortTypeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.effortTypeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.effortTypeColKey, value);
        }
    }

    /**
     * Nullable int column; the number is returned as stored, with no unit conversion applied here.
     */
    @Override
    public Integer realmGet$heightClimbed() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.heightClimbedColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.heightClimbedColKey);
    }

    /**
     * Stores the Integer widened to long; negative numbers are stored like any other.
     */
    @Override
    public void realmSet$heightClimbed(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.heightClimbedColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.heightClimbedColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.heightClimbedColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.heightClimbedColKey, value);
        }
    }

    /**
     * Numeric column returned as a Long; this layer attaches no unit or calendar meaning to the
     * number. Compare donationDate, which is kept as text.
     */
    @Override
    public Long realmGet$lastDonationDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastDonationDateColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.lastDonationDateColKey);
    }

    /**
     * Long setter, so the full 64-bit range can be stored; the JSON importers read it with getLong
     * and nextLong.
     */
    @Override
    public void realmSet$lastDonationDate(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastDonationDateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.lastDonationDateColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastDonationDateColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.lastDonationDateColKey, value);
        }
    }

    /**
     * isNull is checked first, so an unset count reads as null while a stored 0 reads as 0.
     */
    @Override
    public Integer realmGet$photoCount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.photoCountColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.photoCountColKey);
    }

    /**
     * Same two-path write as the other Integer setters; null clears the cell.
     */
    @Override
    public void realmSet$photoCount(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.photoCountColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.photoCountColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.photoCountColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.photoCountColKey, value);
        }
    }

    /**
     * Int-sized nullable column narrowed from the stored long.
     */
    @Override
    public Integer realmGet$tickedRouteCount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.tickedRouteCountColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.tickedRouteCountColKey);
    }

    /**
     * Construction-phase writes are skipped when defaults are refused; otherwise writes go to the
     * table or the row depending on the phase.
     */
    @Override
    public void realmSet$tickedRouteCount(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tickedRouteCountColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.tickedRouteCountColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tickedRouteCountColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.tickedRouteCountColKey, value);
        }
    }

    /**
     * Nullable Boolean: isNull is tested first, so an unset flag returns null, distinct from
     * false.
     */
    @Override
    public Boolean realmGet$donation() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.donationColKey)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.donationColKey);
    }

    /**
     * Boolean writes use setBoolean; a null argument clears the cell instead, giving three
     * possible states: true, false and null.
     */
    @Override
    public void realmSet$donation(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.donationColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.donationColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.donationColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.donationColKey, value);
        }
    }

    /**
     * Text column, separate from the numeric lastDonationDate; nothing here converts between the
     * two.
     */
    @Override
    public String realmGet$donationDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.donationDateColKey);
    }

    /**
     * Stored as text exactly as passed; no date parsing happens in the proxy.
     */
    @Override
    public void realmSet$donationDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.donationDateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.donationDateColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.donationDateColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.donationDateColKey, value);
        }
    }

    /**
     * Nullable text column, read from the row on each call.
     */
    @Override
    public String realmGet$slug() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.slugColKey);
    }

    /**
     * Null clears the column; any other text replaces the previous value completely.
     */
    @Override
    public void realmSet$slug(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.slugColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.slugColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.slugColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.slugColKey, value);
        }
    }

    /**
     * Nullable int column; negative values are stored and returned like any other, since narrowing
     * a value written from an int keeps its sign.
     */
    @Override
    public Integer realmGet$totalKarma() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.totalKarmaColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalKarmaColKey);
    }

    /**
     * Same two-path Integer write; the value is widened to long for storage.
     */
    @Override
    public void realmSet$totalKarma(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.totalKarmaColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.totalKarmaColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.totalKarmaColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.totalKarmaColKey, value);
        }
    }

    /**
     * Stored as free text; no unit validation or conversion happens here.
     */
    @Override
    public String realmGet$units() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.unitsColKey);
    }

    /**
     * Null clears the cell; otherwise the text is stored as passed.
     */
    @Override
    public void realmSet$units(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.unitsColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.unitsColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unitsColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.unitsColKey, value);
        }
    }

    /**
     * Nullable Boolean read with the isNull test first, so three states come back: true, false or
     * null.
     */
    @Override
    public Boolean realmGet$verified() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.verifiedColKey)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.verifiedColKey);
    }

    /**
     * Writes with setBoolean for a value and setNull for null, in both the construction and the
     * normal path.
     */
    @Override
    public void realmSet$verified(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.verifiedColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.verifiedColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.verifiedColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.verifiedColKey, value);
        }
    }

    /**
     * Kept as text, not as a date type; the proxy does no parsing.
     */
    @Override
    public String realmGet$climbingSince() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.climbingSinceColKey);
    }

    /**
     * Stores the text as given; null clears the column.
     */
    @Override
    public void realmSet$climbingSince(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.climbingSinceColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.climbingSinceColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.climbingSinceColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.climbingSinceColKey, value);
        }
    }

    /**
     * Nullable text column, returned as stored.
     */
    @Override
    public String realmGet$gearStyle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.gearStyleColKey);
    }

    /**
     * Same two-path string write as the other text setters.
     */
    @Override
    public void realmSet$gearStyle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.gearStyleColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.gearStyleColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gearStyleColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.gearStyleColKey, value);
        }
    }

    /**
     * Nullable int narrowed from the stored long; null when unset.
     */
    @Override
    public Integer realmGet$gradeContextId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.gradeContextIdColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.gradeContextIdColKey);
    }

    /**
     * Integer setter with the same construction and normal-path handling as the other numeric
     * setters.
     */
    @Override
    public void realmSet$gradeContextId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.gradeContextIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.gradeContextIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gradeContextIdColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.gradeContextIdColKey, value);
        }
    }

    /**
     * Nullable int; each of the three preferred grade-system ids lives in its own column.
     */
    @Override
    public Integer realmGet$preferredBoulderGradeSystemId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.preferredBoulderGradeSystemIdColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.preferredBoulderGradeSystemIdColKey);
    }

    /**
     * Null clears only this column; the sport and trad preferences are unaffected.
     */
    @Override
    public void realmSet$preferredBoulderGradeSystemId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.preferredBoulderGradeSystemIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.preferredBoulderGradeSystemIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.preferredBoulderGradeSystemIdColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.preferredBoulderGradeSystemIdColKey, value);
        }
    }

    /**
     * Nullable int read with the isNull test first.
     */
    @Override
    public Integer realmGet$preferredSportGradeSystemId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.preferredSportGradeSystemIdColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.preferredSportGradeSystemIdColKey);
    }

    /**
     * Same two-path Integer write; construction-phase calls are dropped when defaults are refused.
     */
    @Override
    public void realmSet$preferredSportGradeSystemId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.preferredSportGradeSystemIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.preferredSportGradeSystemIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.preferredSportGradeSystemIdColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.preferredSportGradeSystemIdColKey, value);
        }
    }

    /**
     * Nullable int read with the isNull test first, then narrowed from long.
     */
    @Override
    public Integer realmGet$preferredTradGradeSystemId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.preferredTradGradeSystemIdColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.preferredTradGradeSystemIdColKey);
    }

    /**
     * Last accessor pair; like every scalar setter it writes only its own column.
     */
    @Override
    public void realmSet$preferredTradGradeSystemId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.preferredTradGradeSystemIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.preferredTradGradeSystemIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.preferredTradGradeSystemIdColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.preferredTradGradeSystemIdColKey, value);
        }
    }

    /**
     * Describes the table layout Realm should expect for Account: one integer primary key named
     * id, 32 further scalar columns that are neither keys nor indexed and may hold null, and one
     * OBJECT link to the Avatar class. The names here must match the ones AccountColumnInfo
     * resolves, or key lookup for a missing name will fail.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is sized for 34 persisted properties and no computed ones, matching the
        // count passed to AccountColumnInfo's superclass.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Account", false, 34, 0);
        // Arguments after the type: isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        // Each scalar after id passes false three times: not a primary key, not indexed, not
        // required; being nullable is why the Integer and Boolean getters test isNull first.
        builder.addPersistedProperty("", "ascentCount", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "indoorAscentCount", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "outdoorAscentCount", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "username", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "timeZone", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "typeOfClimber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "email", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "emailStatus", RealmFieldType.STRING, false, false, false);
        // A link property takes only the target class name; object links are nullable in Realm,
        // matching the null handling in realmGet$avatar and realmSet$avatar.
        builder.addPersistedLinkProperty("", "avatar", RealmFieldType.OBJECT, "Avatar");
        builder.addPersistedProperty("", "countryName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "countryCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "countryId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "countryNodeId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "currency", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "effortType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "heightClimbed", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "lastDonationDate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "photoCount", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "tickedRouteCount", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "donation", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "donationDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "slug", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "totalKarma", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "units", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "verified", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "climbingSince", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "gearStyle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "gradeContextId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "preferredBoulderGradeSystemId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "preferredSportGradeSystemId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "preferredTradGradeSystemId", RealmFieldType.INTEGER, false, false, false);
        // Turns the collected properties into the OsObjectSchemaInfo stored in
        // expectedObjectSchemaInfo.
        return builder.build();
    }

    /**
     * Returns the single instance built during class initialisation instead of building a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * The schema name of the class; the same string is used in AccountColumnInfo's
     * getObjectSchemaInfo call.
     */
    public static String getSimpleClassName() {
        return "Account";
    }

    /**
     * Exposes the schema name of Account as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Account";
    }

    /**
     * Schema-side factory for the column keys of Account; it only delegates to the
     * AccountColumnInfo constructor.
     */
    public static AccountColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AccountColumnInfo(schemaInfo);
    }

    /**
     * Builds or refreshes one managed Account from a JSONObject; creating or changing rows
     * requires an open write transaction. With update true, a row with the JSON id is wrapped and
     * only keys present in the JSON are written over it; otherwise, or when no row matches, a new
     * object is created with the JSON id as key. A key present with JSON null clears its column, a
     * missing key leaves it alone: {"id":7,"name":null} with row 7 existing clears name and keeps
     * everything else.
     */
    public static Account createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
            throws JSONException {
        // Capacity 1 because avatar is the only field this method ever excludes.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_galralio_thecrag_model_AccountRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Account.class);
            AccountColumnInfo columnInfo = (AccountColumnInfo) realm.getSchema().getColumnInfo(Account.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // An explicit JSON null id leaves rowIndex at NO_MATCH, so no lookup happens and the
            // code falls through to creating an object with a null key.
            if (!json.isNull("id")) {
                // getLong throws JSONException when the id is present but not numeric, which ends
                // the import before any row is written.
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy constructor reads this thread-local context, so it is filled just
                // before new and cleared in finally even if construction throws, leaving no row
                // behind for the next proxy built on this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue false, so construction-time setter calls on this wrapper
                    // do not overwrite the existing row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Account.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_galralio_thecrag_model_AccountRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding avatar stops construction from writing an avatar link; the JSON value is
            // applied further down instead.
            if (json.has("avatar")) {
                excludeFields.add("avatar");
            }
            // The id key is mandatory when creating: an absent key throws, while a key present
            // with null becomes a null primary key.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // acceptDefaultValue is true here, so construction-time setter calls on the
                    // new object are written to its row, except for an excluded avatar.
                    obj = (io.realm.com_galralio_thecrag_model_AccountRealmProxy) realm.createObjectInternal(Account.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_galralio_thecrag_model_AccountRealmProxy) realm.createObjectInternal(Account.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // From here the same setters run whether obj wraps an existing row or a new one; both have
        // finished construction, so each write goes straight to the row.
        final com_galralio_thecrag_model_AccountRealmProxyInterface objProxy = (com_galralio_thecrag_model_AccountRealmProxyInterface) obj;
        if (json.has("ascentCount")) {
            if (json.isNull("ascentCount")) {
                objProxy.realmSet$ascentCount(null);
            } else {
                // getInt converts the JSON value to int; a value that cannot be converted throws
                // JSONException partway through, after the earlier keys have already been written.
                objProxy.realmSet$ascentCount((int) json.getInt("ascentCount"));
            }
        }
        if (json.has("indoorAscentCount")) {
            if (json.isNull("indoorAscentCount")) {
                objProxy.realmSet$indoorAscentCount(null);
            } else {
                objProxy.realmSet$indoorAscentCount((int) json.getInt("indoorAscentCount"));
            }
        }
        if (json.has("outdoorAscentCount")) {
            if (json.isNull("outdoorAscentCount")) {
                objProxy.realmSet$outdoorAscentCount(null);
            } else {
                objProxy.realmSet$outdoorAscentCount((int) json.getInt("outdoorAscentCount"));
            }
        }
        if (json.has("username")) {
            if (json.isNull("username")) {
                objProxy.realmSet$username(null);
            } else {
                objProxy.realmSet$username((String) json.getString("username"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("timeZone")) {
            if (json.isNull("timeZone")) {
                objProxy.realmSet$timeZone(null);
            } else {
                objProxy.realmSet$timeZone((String) json.getString("timeZone"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                objProxy.realmSet$type(null);
            } else {
                objProxy.realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("typeOfClimber")) {
            if (json.isNull("typeOfClimber")) {
                objProxy.realmSet$typeOfClimber(null);
            } else {
                objProxy.realmSet$typeOfClimber((String) json.getString("typeOfClimber"));
            }
        }
        if (json.has("email")) {
            if (json.isNull("email")) {
                objProxy.realmSet$email(null);
            } else {
                objProxy.realmSet$email((String) json.getString("email"));
            }
        }
        if (json.has("emailStatus")) {
            if (json.isNull("emailStatus")) {
                objProxy.realmSet$emailStatus(null);
            } else {
                objProxy.realmSet$emailStatus((String) json.getString("emailStatus"));
            }
        }
        if (json.has("avatar")) {
            if (json.isNull("avatar")) {
                objProxy.realmSet$avatar(null);
            } else {
                // The nested object goes through the Avatar proxy's own JSON importer with the
                // same update flag; the result is then stored through the link setter of this
                // managed Account.
                Avatar avatarObj = com_galralio_thecrag_model_AvatarRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("avatar"), update);
                objProxy.realmSet$avatar(avatarObj);
            }
        }
        if (json.has("countryName")) {
            if (json.isNull("countryName")) {
                objProxy.realmSet$countryName(null);
            } else {
                objProxy.realmSet$countryName((String) json.getString("countryName"));
            }
        }
        if (json.has("countryCode")) {
            if (json.isNull("countryCode")) {
                objProxy.realmSet$countryCode(null);
            } else {
                objProxy.realmSet$countryCode((String) json.getString("countryCode"));
            }
        }
        if (json.has("countryId")) {
            if (json.isNull("countryId")) {
                objProxy.realmSet$countryId(null);
            } else {
                objProxy.realmSet$countryId((int) json.getInt("countryId"));
            }
        }
        if (json.has("countryNodeId")) {
            if (json.isNull("countryNodeId")) {
                objProxy.realmSet$countryNodeId(null);
            } else {
                // countryNodeId and lastDonationDate are read with getLong because their columns
                // are Long; the other numeric keys use getInt.
                objProxy.realmSet$countryNodeId((long) json.getLong("countryNodeId"));
            }
        }
        if (json.has("currency")) {
            if (json.isNull("currency")) {
                objProxy.realmSet$currency(null);
            } else {
                objProxy.realmSet$currency((String) json.getString("currency"));
            }
        }
        if (json.has("effortType")) {
            if (json.isNull("effortType")) {
                objProxy.realmSet$effortType(null);
            } else {
                objProxy.realmSet$effortType((String) json.getString("effortType"));
            }
        }
        if (json.has("heightClimbed")) {
            if (json.isNull("heightClimbed")) {
                objProxy.realmSet$heightClimbed(null);
            } else {
                objProxy.realmSet$heightClimbed((int) json.getInt("heightClimbed"));
            }
        }
        if (json.has("lastDonationDate")) {
            if (json.isNull("lastDonationDate")) {
                objProxy.realmSet$lastDonationDate(null);
            } else {
                objProxy.realmSet$lastDonationDate((long) json.getLong("lastDonationDate"));
            }
        }
        if (json.has("photoCount")) {
            if (json.isNull("photoCount")) {
                objProxy.realmSet$photoCount(null);
            } else {
                objProxy.realmSet$photoCount((int) json.getInt("photoCount"));
            }
        }
        if (json.has("tickedRouteCount")) {
            if (json.isNull("tickedRouteCount")) {
                objProxy.realmSet$tickedRouteCount(null);
            } else {
                objProxy.realmSet$tickedRouteCount((int) json.getInt("tickedRouteCount"));
            }
        }
        if (json.has("donation")) {
            if (json.isNull("donation")) {
                objProxy.realmSet$donation(null);
            } else {
                // getBoolean throws JSONException when the value cannot be read as a boolean,
                // after earlier keys have been written.
                objProxy.realmSet$donation((boolean) json.getBoolean("donation"));
            }
        }
        if (json.has("donationDate")) {
            if (json.isNull("donationDate")) {
                objProxy.realmSet$donationDate(null);
            } else {
                objProxy.realmSet$donationDate((String) json.getString("donationDate"));
            }
        }
        if (json.has("slug")) {
            if (json.isNull("slug")) {
                objProxy.realmSet$slug(null);
            } else {
                objProxy.realmSet$slug((String) json.getString("slug"));
            }
        }
        if (json.has("totalKarma")) {
            if (json.isNull("totalKarma")) {
                objProxy.realmSet$totalKarma(null);
            } else {
                objProxy.realmSet$totalKarma((int) json.getInt("totalKarma"));
            }
        }
        if (json.has("units")) {
            if (json.isNull("units")) {
                objProxy.realmSet$units(null);
            } else {
                objProxy.realmSet$units((String) json.getString("units"));
            }
        }
        if (json.has("verified")) {
            if (json.isNull("verified")) {
                objProxy.realmSet$verified(null);
            } else {
                objProxy.realmSet$verified((boolean) json.getBoolean("verified"));
            }
        }
        if (json.has("climbingSince")) {
            if (json.isNull("climbingSince")) {
                objProxy.realmSet$climbingSince(null);
            } else {
                objProxy.realmSet$climbingSince((String) json.getString("climbingSince"));
            }
        }
        if (json.has("gearStyle")) {
            if (json.isNull("gearStyle")) {
                objProxy.realmSet$gearStyle(null);
            } else {
                objProxy.realmSet$gearStyle((String) json.getString("gearStyle"));
            }
        }
        if (json.has("gradeContextId")) {
            if (json.isNull("gradeContextId")) {
                objProxy.realmSet$gradeContextId(null);
            } else {
                objProxy.realmSet$gradeContextId((int) json.getInt("gradeContextId"));
            }
        }
        if (json.has("preferredBoulderGradeSystemId")) {
            if (json.isNull("preferredBoulderGradeSystemId")) {
                objProxy.realmSet$preferredBoulderGradeSystemId(null);
            } else {
                objProxy.realmSet$preferredBoulderGradeSystemId((int) json.getInt("preferredBoulderGradeSystemId"));
            }
        }
        if (json.has("preferredSportGradeSystemId")) {
            if (json.isNull("preferredSportGradeSystemId")) {
                objProxy.realmSet$preferredSportGradeSystemId(null);
            } else {
                objProxy.realmSet$preferredSportGradeSystemId((int) json.getInt("preferredSportGradeSystemId"));
            }
        }
        if (json.has("preferredTradGradeSystemId")) {
            if (json.isNull("preferredTradGradeSystemId")) {
                objProxy.realmSet$preferredTradGradeSystemId(null);
            } else {
                objProxy.realmSet$preferredTradGradeSystemId((int) json.getInt("preferredTradGradeSystemId"));
            }
        }
        // Returns the managed object; its row now holds the JSON values plus whatever the JSON did
        // not mention.
        return obj;
    }

    /**
     * Streams one JSON object into a plain unmanaged Account, then passes it to
     * copyToRealmOrUpdate, so a row with the same id is updated and otherwise a new row is
     * created. Because obj is a plain Account, the setters below are Account's own, which is why
     * setting id is allowed here. Unknown keys are skipped: {"id":3,"extra":[1,2],"name":"A"} sets
     * id and name and skips the array.
     */
    @SuppressWarnings("cast")
    public static Account createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Tracks whether the key appeared, not whether it held a value: an explicit null id still
        // counts as present.
        boolean jsonHasPrimaryKey = false;
        final Account obj = new Account();
        com_galralio_thecrag_model_AccountRealmProxyInterface objProxy = (com_galralio_thecrag_model_AccountRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // Peeking first is needed because nextLong, nextInt and nextString fail on a JSON
                // null token; skipValue consumes the null instead.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("ascentCount")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ascentCount((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ascentCount(null);
                }
            } else if (name.equals("indoorAscentCount")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$indoorAscentCount((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$indoorAscentCount(null);
                }
            } else if (name.equals("outdoorAscentCount")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$outdoorAscentCount((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$outdoorAscentCount(null);
                }
            } else if (name.equals("username")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$username((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$username(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("timeZone")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$timeZone((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$timeZone(null);
                }
            } else if (name.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$type(null);
                }
            } else if (name.equals("typeOfClimber")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$typeOfClimber((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$typeOfClimber(null);
                }
            } else if (name.equals("email")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$email((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$email(null);
                }
            } else if (name.equals("emailStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$emailStatus((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$emailStatus(null);
                }
            } else if (name.equals("avatar")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$avatar(null);
                } else {
                    // The Avatar reader consumes the whole nested object from the same stream,
                    // leaving the reader at the next name of this object; the returned Avatar is
                    // stored on the unmanaged Account and travels with it into
                    // copyToRealmOrUpdate.
                    Avatar avatarObj = com_galralio_thecrag_model_AvatarRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$avatar(avatarObj);
                }
            } else if (name.equals("countryName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$countryName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$countryName(null);
                }
            } else if (name.equals("countryCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$countryCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$countryCode(null);
                }
            } else if (name.equals("countryId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$countryId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$countryId(null);
                }
            } else if (name.equals("countryNodeId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$countryNodeId((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$countryNodeId(null);
                }
            } else if (name.equals("currency")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$currency((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$currency(null);
                }
            } else if (name.equals("effortType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$effortType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$effortType(null);
                }
            } else if (name.equals("heightClimbed")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$heightClimbed((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$heightClimbed(null);
                }
            } else if (name.equals("lastDonationDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lastDonationDate((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lastDonationDate(null);
                }
            } else if (name.equals("photoCount")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$photoCount((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$photoCount(null);
                }
            } else if (name.equals("tickedRouteCount")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$tickedRouteCount((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$tickedRouteCount(null);
                }
            } else if (name.equals("donation")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$donation((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$donation(null);
                }
            } else if (name.equals("donationDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$donationDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$donationDate(null);
                }
            } else if (name.equals("slug")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$slug((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$slug(null);
                }
            } else if (name.equals("totalKarma")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$totalKarma((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$totalKarma(null);
                }
            } else if (name.equals("units")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$units((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$units(null);
                }
            } else if (name.equals("verified")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$verified((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$verified(null);
                }
            } else if (name.equals("climbingSince")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$climbingSince((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$climbingSince(null);
                }
            } else if (name.equals("gearStyle")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$gearStyle((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$gearStyle(null);
                }
            } else if (name.equals("gradeContextId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$gradeContextId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$gradeContextId(null);
                }
            } else if (name.equals("preferredBoulderGradeSystemId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$preferredBoulderGradeSystemId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$preferredBoulderGradeSystemId(null);
                }
            } else if (name.equals("preferredSportGradeSystemId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$preferredSportGradeSystemId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$preferredSportGradeSystemId(null);
                }
            } else if (name.equals("preferredTradGradeSystemId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$preferredTradGradeSystemId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$preferredTradGradeSystemId(null);
                }
            } else {
                // Skipping an unknown key's value, nested arrays and objects included, keeps the
                // reader positioned at the next name.
                reader.skipValue();
            }
        }
        // Consumes the closing brace; the primary-key check happens only after the whole object
        // has been read.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            // A stream without an id key fails only after it has been fully consumed; nothing has
            // been written to the realm at that point.
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Upserts by primary key: when a row with this id exists, copyOrUpdate routes to update(),
        // which rewrites every column from this object, nulls included.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy: the thread-local context is filled, the constructor picks
     * it up, and the context is cleared again. acceptDefaultValue false and an empty exclusion
     * list mean nothing is written to the row while the proxy is built.
     */
    static com_galralio_thecrag_model_AccountRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Account.class), false, Collections.<String>emptyList());
        com_galralio_thecrag_model_AccountRealmProxy obj = new com_galralio_thecrag_model_AccountRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Copies an Account into this realm. A managed, non-frozen object of the same realm file is
     * returned as is, one owned by another thread is rejected, and one already handled in this
     * operation comes from the cache. With update true the id is looked up: a match is wrapped and
     * overwritten by update(); no match falls back to copy(), which still receives the original
     * flag for the avatar.
     */
    public static Account copyOrUpdate(Realm realm, AccountColumnInfo columnInfo, Account object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are treated like unmanaged input, so their values
        // are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // The thread check comes before the path check, so an object from the same file
                // but another thread is still rejected.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread means the object already lives here; it is returned
                // with no copy and no update.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results for one top-level operation, so
        // shared or cyclic references resolve to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Account) cachedRealmObject;
        }

        Account realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Account.class);
            long pkColumnKey = columnInfo.idColKey;
            // Looks up the row whose id equals the source's id; findFirstLong returns
            // Table.NO_MATCH when there is none.
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Wrapping uses acceptDefaultValue false, so building the proxy leaves the
                    // existing row alone until update() writes it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_galralio_thecrag_model_AccountRealmProxy();
                    // Cached before update() runs, so a reference back to this object met while
                    // the avatar is handled maps to this same proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // canUpdate is true only when update was asked for and a row matched, which is exactly
        // when realmObject is non-null.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an Account's values. The scalar fields, id included, are gathered
     * into an OsObjectBuilder and written in one createNewObject call; the row is then wrapped in
     * a proxy, cached, and linked to its avatar last.
     */
    public static Account copy(Realm realm, AccountColumnInfo columnInfo, Account newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Account) cachedRealmObject;
        }

        com_galralio_thecrag_model_AccountRealmProxyInterface realmObjectSource = (com_galralio_thecrag_model_AccountRealmProxyInterface) newObject;

        Table table = realm.getTable(Account.class);
        // The builder collects column and value pairs and writes nothing until createNewObject is
        // called.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.ascentCountColKey, realmObjectSource.realmGet$ascentCount());
        builder.addInteger(columnInfo.indoorAscentCountColKey, realmObjectSource.realmGet$indoorAscentCount());
        builder.addInteger(columnInfo.outdoorAscentCountColKey, realmObjectSource.realmGet$outdoorAscentCount());
        builder.addString(columnInfo.usernameColKey, realmObjectSource.realmGet$username());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.timeZoneColKey, realmObjectSource.realmGet$timeZone());
        builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addString(columnInfo.typeOfClimberColKey, realmObjectSource.realmGet$typeOfClimber());
        builder.addString(columnInfo.emailColKey, realmObjectSource.realmGet$email());
        builder.addString(columnInfo.emailStatusColKey, realmObjectSource.realmGet$emailStatus());
        builder.addString(columnInfo.countryNameColKey, realmObjectSource.realmGet$countryName());
        builder.addString(columnInfo.countryCodeColKey, realmObjectSource.realmGet$countryCode());
        builder.addInteger(columnInfo.countryIdColKey, realmObjectSource.realmGet$countryId());
        builder.addInteger(columnInfo.countryNodeIdColKey, realmObjectSource.realmGet$countryNodeId());
        builder.addString(columnInfo.currencyColKey, realmObjectSource.realmGet$currency());
        builder.addString(columnInfo.effortTypeColKey, realmObjectSource.realmGet$effortType());
        builder.addInteger(columnInfo.heightClimbedColKey, realmObjectSource.realmGet$heightClimbed());
        builder.addInteger(columnInfo.lastDonationDateColKey, realmObjectSource.realmGet$lastDonationDate());
        builder.addInteger(columnInfo.photoCountColKey, realmObjectSource.realmGet$photoCount());
        builder.addInteger(columnInfo.tickedRouteCountColKey, realmObjectSource.realmGet$tickedRouteCount());
        builder.addBoolean(columnInfo.donationColKey, realmObjectSource.realmGet$donation());
        builder.addString(columnInfo.donationDateColKey, realmObjectSource.realmGet$donationDate());
        builder.addString(columnInfo.slugColKey, realmObjectSource.realmGet$slug());
        builder.addInteger(columnInfo.totalKarmaColKey, realmObjectSource.realmGet$totalKarma());
        builder.addString(columnInfo.unitsColKey, realmObjectSource.realmGet$units());
        builder.addBoolean(columnInfo.verifiedColKey, realmObjectSource.realmGet$verified());
        builder.addString(columnInfo.climbingSinceColKey, realmObjectSource.realmGet$climbingSince());
        builder.addString(columnInfo.gearStyleColKey, realmObjectSource.realmGet$gearStyle());
        builder.addInteger(columnInfo.gradeContextIdColKey, realmObjectSource.realmGet$gradeContextId());
        builder.addInteger(columnInfo.preferredBoulderGradeSystemIdColKey, realmObjectSource.realmGet$preferredBoulderGradeSystemId());
        builder.addInteger(columnInfo.preferredSportGradeSystemIdColKey, realmObjectSource.realmGet$preferredSportGradeSystemId());
        builder.addInteger(columnInfo.preferredTradGradeSystemIdColKey, realmObjectSource.realmGet$preferredTradGradeSystemId());

        // The new row is wrapped through newProxyInstance, so building the proxy writes nothing
        // further to it.
        com_galralio_thecrag_model_AccountRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached before the avatar is handled, so a cycle leading back to this Account reuses this
        // copy instead of creating a second row.
        cache.put(newObject, realmObjectCopy);

        // Finally handle relationships
        Avatar avatarObj = realmObjectSource.realmGet$avatar();
        if (avatarObj == null) {
            realmObjectCopy.realmSet$avatar(null);
        } else {
            // An Avatar already copied in this operation is reused, keeping one row per source
            // object.
            Avatar cachedavatar = (Avatar) cache.get(avatarObj);
            if (cachedavatar != null) {
                realmObjectCopy.realmSet$avatar(cachedavatar);
            } else {
                // Otherwise the Avatar goes through its own copyOrUpdate with the same update
                // flag, flags and cache.
                realmObjectCopy.realmSet$avatar(com_galralio_thecrag_model_AvatarRealmProxy.copyOrUpdate(realm, (com_galralio_thecrag_model_AvatarRealmProxy.AvatarColumnInfo) realm.getSchema().getColumnInfo(Avatar.class), avatarObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one Account through native table calls without creating a proxy and returns the row's
     * object key. It never overwrites: a row with the same id already present makes it throw a
     * duplicate-primary-key exception. Only non-null values are written, since the row was just
     * created and has no older values to clear.
     */
    public static long insert(Realm realm, Account object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A managed object of the same realm file is already stored, so its own key is
            // returned and nothing is written.
            if(proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Account.class);
        // The native pointer is fetched once and reused by every set call below.
        long tableNativePtr = table.getNativePtr();
        AccountColumnInfo columnInfo = (AccountColumnInfo) realm.getSchema().getColumnInfo(Account.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        // A null id skips the lookup and goes straight to creating a row with a null key.
        if (((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$id() != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$id());
        } else {
            // This call throws, so the writes below only ever run on a freshly created row.
            Table.throwDuplicatePrimaryKeyException(((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$id());
        }
        // Recorded before the avatar is inserted, so later references to this object in the same
        // operation resolve to this row.
        cache.put(object, rowIndex);
        Integer realmGet$ascentCount = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$ascentCount();
        if (realmGet$ascentCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.ascentCountColKey, rowIndex, realmGet$ascentCount, false);
        }
        Integer realmGet$indoorAscentCount = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$indoorAscentCount();
        if (realmGet$indoorAscentCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.indoorAscentCountColKey, rowIndex, realmGet$indoorAscentCount, false);
        }
        Integer realmGet$outdoorAscentCount = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$outdoorAscentCount();
        if (realmGet$outdoorAscentCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.outdoorAscentCountColKey, rowIndex, realmGet$outdoorAscentCount, false);
        }
        String realmGet$username = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$username();
        if (realmGet$username != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usernameColKey, rowIndex, realmGet$username, false);
        }
        String realmGet$name = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        String realmGet$timeZone = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$timeZone();
        if (realmGet$timeZone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeZoneColKey, rowIndex, realmGet$timeZone, false);
        }
        String realmGet$type = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        }
        String realmGet$typeOfClimber = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$typeOfClimber();
        if (realmGet$typeOfClimber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeOfClimberColKey, rowIndex, realmGet$typeOfClimber, false);
        }
        String realmGet$email = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
        }
        String realmGet$emailStatus = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$emailStatus();
        if (realmGet$emailStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailStatusColKey, rowIndex, realmGet$emailStatus, false);
        }

        Avatar avatarObj = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$avatar();
        if (avatarObj != null) {
            // An Avatar already written in this operation is reused through the cache; otherwise
            // Avatar's insert adds it and returns its key for the link.
            Long cacheavatar = cache.get(avatarObj);
            if (cacheavatar == null) {
                cacheavatar = com_galralio_thecrag_model_AvatarRealmProxy.insert(realm, avatarObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.avatarColKey, rowIndex, cacheavatar, false);
        }
        String realmGet$countryName = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$countryName();
        if (realmGet$countryName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryNameColKey, rowIndex, realmGet$countryName, false);
        }
        String realmGet$countryCode = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$countryCode();
        if (realmGet$countryCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryCodeColKey, rowIndex, realmGet$countryCode, false);
        }
        Integer realmGet$countryId = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$countryId();
        if (realmGet$countryId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.countryIdColKey, rowIndex, realmGet$countryId, false);
        }
        Long realmGet$countryNodeId = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$countryNodeId();
        if (realmGet$countryNodeId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.countryNodeIdColKey, rowIndex, realmGet$countryNodeId, false);
        }
        String realmGet$currency = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$currency();
        if (realmGet$currency != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyColKey, rowIndex, realmGet$currency, false);
        }
        String realmGet$effortType = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$effortType();
        if (realmGet$effortType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.effortTypeColKey, rowIndex, realmGet$effortType, false);
        }
        Integer realmGet$heightClimbed = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$heightClimbed();
        if (realmGet$heightClimbed != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.heightClimbedColKey, rowIndex, realmGet$heightClimbed, false);
        }
        Long realmGet$lastDonationDate = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$lastDonationDate();
        if (realmGet$lastDonationDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastDonationDateColKey, rowIndex, realmGet$lastDonationDate, false);
        }
        Integer realmGet$photoCount = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$photoCount();
        if (realmGet$photoCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.photoCountColKey, rowIndex, realmGet$photoCount, false);
        }
        Integer realmGet$tickedRouteCount = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$tickedRouteCount();
        if (realmGet$tickedRouteCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.tickedRouteCountColKey, rowIndex, realmGet$tickedRouteCount, false);
        }
        Boolean realmGet$donation = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$donation();
        if (realmGet$donation != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.donationColKey, rowIndex, realmGet$donation, false);
        }
        String realmGet$donationDate = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$donationDate();
        if (realmGet$donationDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.donationDateColKey, rowIndex, realmGet$donationDate, false);
        }
        String realmGet$slug = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$slug();
        if (realmGet$slug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slugColKey, rowIndex, realmGet$slug, false);
        }
        Integer realmGet$totalKarma = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$totalKarma();
        if (realmGet$totalKarma != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.totalKarmaColKey, rowIndex, realmGet$totalKarma, false);
        }
        String realmGet$units = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$units();
        if (realmGet$units != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitsColKey, rowIndex, realmGet$units, false);
        }
        Boolean realmGet$verified = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$verified();
        if (realmGet$verified != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.verifiedColKey, rowIndex, realmGet$verified, false);
        }
        String realmGet$climbingSince = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$climbingSince();
        if (realmGet$climbingSince != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.climbingSinceColKey, rowIndex, realmGet$climbingSince, false);
        }
        String realmGet$gearStyle = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$gearStyle();
        if (realmGet$gearStyle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gearStyleColKey, rowIndex, realmGet$gearStyle, false);
        }
        Integer realmGet$gradeContextId = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$gradeContextId();
        if (realmGet$gradeContextId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.gradeContextIdColKey, rowIndex, realmGet$gradeContextId, false);
        }
        Integer realmGet$preferredBoulderGradeSystemId = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$preferredBoulderGradeSystemId();
        if (realmGet$preferredBoulderGradeSystemId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.preferredBoulderGradeSystemIdColKey, rowIndex, realmGet$preferredBoulderGradeSystemId, false);
        }
        Integer realmGet$preferredSportGradeSystemId = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$preferredSportGradeSystemId();
        if (realmGet$preferredSportGradeSystemId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.preferredSportGradeSystemIdColKey, rowIndex, realmGet$preferredSportGradeSystemId, false);
        }
        Integer realmGet$preferredTradGradeSystemId = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$preferredTradGradeSystemId();
        if (realmGet$preferredTradGradeSystemId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.preferredTradGradeSystemIdColKey, rowIndex, realmGet$preferredTradGradeSystemId, false);
        }
        // Although named rowIndex, the value is the object key returned by the lookup or by
        // createRowWithPrimaryKey, ready to be used as a link target.
        return rowIndex;
    }

    /**
     * Applies the single insert's rules to each element of the iterator, fetching the table,
     * native pointer and column keys once for the whole loop. Objects already in the cache are
     * skipped, and managed objects of this realm are recorded with their own key and skipped as
     * well.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Account.class);
        long tableNativePtr = table.getNativePtr();
        AccountColumnInfo columnInfo = (AccountColumnInfo) realm.getSchema().getColumnInfo(Account.class);
        long pkColumnKey = columnInfo.idColKey;
        Account object = null;
        while (objects.hasNext()) {
            object = (Account) objects.next();
            // An Account reached twice, for example listed twice in the iterator, is written once;
            // without this check the second pass would find its id and hit the duplicate-key
            // exception.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if(proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // continue moves to the next element without writing any field.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                if (((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$id() != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$id());
                } else {
                    Table.throwDuplicatePrimaryKeyException(((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                Integer realmGet$ascentCount = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$ascentCount();
                if (realmGet$ascentCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.ascentCountColKey, rowIndex, realmGet$ascentCount, false);
                }
                Integer realmGet$indoorAscentCount = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$indoorAscentCount();
                if (realmGet$indoorAscentCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.indoorAscentCountColKey, rowIndex, realmGet$indoorAscentCount, false);
                }
                Integer realmGet$outdoorAscentCount = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$outdoorAscentCount();
                if (realmGet$outdoorAscentCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.outdoorAscentCountColKey, rowIndex, realmGet$outdoorAscentCount, false);
                }
                String realmGet$username = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$username();
                if (realmGet$username != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.usernameColKey, rowIndex, realmGet$username, false);
                }
                String realmGet$name = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                }
                String realmGet$timeZone = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$timeZone();
                if (realmGet$timeZone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timeZoneColKey, rowIndex, realmGet$timeZone, false);
                }
                String realmGet$type = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
                }
                String realmGet$typeOfClimber = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$typeOfClimber();
                if (realmGet$typeOfClimber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeOfClimberColKey, rowIndex, realmGet$typeOfClimber, false);
                }
                String realmGet$email = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$email();
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
                }
                String realmGet$emailStatus = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$emailStatus();
                if (realmGet$emailStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailStatusColKey, rowIndex, realmGet$emailStatus, false);
                }

                Avatar avatarObj = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$avatar();
                if (avatarObj != null) {
                    Long cacheavatar = cache.get(avatarObj);
                    if (cacheavatar == null) {
                        cacheavatar = com_galralio_thecrag_model_AvatarRealmProxy.insert(realm, avatarObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.avatarColKey, rowIndex, cacheavatar, false);
                }
                String realmGet$countryName = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$countryName();
                if (realmGet$countryName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countryNameColKey, rowIndex, realmGet$countryName, false);
                }
                String realmGet$countryCode = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$countryCode();
                if (realmGet$countryCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countryCodeColKey, rowIndex, realmGet$countryCode, false);
                }
                Integer realmGet$countryId = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$countryId();
                if (realmGet$countryId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.countryIdColKey, rowIndex, realmGet$countryId, false);
                }
                Long realmGet$countryNodeId = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$countryNodeId();
                if (realmGet$countryNodeId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.countryNodeIdColKey, rowIndex, realmGet$countryNodeId, false);
                }
                String realmGet$currency = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$currency();
                if (realmGet$currency != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.currencyColKey, rowIndex, realmGet$currency, false);
                }
                String realmGet$effortType = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$effortType();
                if (realmGet$effortType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.effortTypeColKey, rowIndex, realmGet$effortType, false);
                }
                Integer realmGet$heightClimbed = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$heightClimbed();
                if (realmGet$heightClimbed != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.heightClimbedColKey, rowIndex, realmGet$heightClimbed, false);
                }
                Long realmGet$lastDonationDate = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$lastDonationDate();
                if (realmGet$lastDonationDate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.lastDonationDateColKey, rowIndex, realmGet$lastDonationDate, false);
                }
                Integer realmGet$photoCount = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$photoCount();
                if (realmGet$photoCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.photoCountColKey, rowIndex, realmGet$photoCount, false);
                }
                Integer realmGet$tickedRouteCount = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$tickedRouteCount();
                if (realmGet$tickedRouteCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.tickedRouteCountColKey, rowIndex, realmGet$tickedRouteCount, false);
                }
                Boolean realmGet$donation = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$donation();
                if (realmGet$donation != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.donationColKey, rowIndex, realmGet$donation, false);
                }
                String realmGet$donationDate = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$donationDate();
                if (realmGet$donationDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.donationDateColKey, rowIndex, realmGet$donationDate, false);
                }
                String realmGet$slug = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$slug();
                if (realmGet$slug != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.slugColKey, rowIndex, realmGet$slug, false);
                }
                Integer realmGet$totalKarma = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$totalKarma();
                if (realmGet$totalKarma != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.totalKarmaColKey, rowIndex, realmGet$totalKarma, false);
                }
                String realmGet$units = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$units();
                if (realmGet$units != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unitsColKey, rowIndex, realmGet$units, false);
                }
                Boolean realmGet$verified = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$verified();
                if (realmGet$verified != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.verifiedColKey, rowIndex, realmGet$verified, false);
                }
                String realmGet$climbingSince = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$climbingSince();
                if (realmGet$climbingSince != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.climbingSinceColKey, rowIndex, realmGet$climbingSince, false);
                }
                String realmGet$gearStyle = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$gearStyle();
                if (realmGet$gearStyle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gearStyleColKey, rowIndex, realmGet$gearStyle, false);
                }
                Integer realmGet$gradeContextId = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$gradeContextId();
                if (realmGet$gradeContextId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.gradeContextIdColKey, rowIndex, realmGet$gradeContextId, false);
                }
                Integer realmGet$preferredBoulderGradeSystemId = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$preferredBoulderGradeSystemId();
                if (realmGet$preferredBoulderGradeSystemId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.preferredBoulderGradeSystemIdColKey, rowIndex, realmGet$preferredBoulderGradeSystemId, false);
                }
                Integer realmGet$preferredSportGradeSystemId = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$preferredSportGradeSystemId();
                if (realmGet$preferredSportGradeSystemId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.preferredSportGradeSystemIdColKey, rowIndex, realmGet$preferredSportGradeSystemId, false);
                }
                Integer realmGet$preferredTradGradeSystemId = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$preferredTradGradeSystemId();
                if (realmGet$preferredTradGradeSystemId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.preferredTradGradeSystemIdColKey, rowIndex, realmGet$preferredTradGradeSystemId, false);
                }
            }
        }
    }

    /**
     * Upsert counterpart of insert: a row with the same id is reused instead of rejected, and
     * every column is written, with null values cleared explicitly so nothing from the older row
     * survives. For example an existing row with name "A" and an object whose name is null ends
     * with name null.
     */
    public static long insertOrUpdate(Realm realm, Account object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if(proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Account.class);
        long tableNativePtr = table.getNativePtr();
        AccountColumnInfo columnInfo = (AccountColumnInfo) realm.getSchema().getColumnInfo(Account.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        if (((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$id() != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$id());
        }
        // Only a missing row is created; a found row is overwritten in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        Integer realmGet$ascentCount = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$ascentCount();
        if (realmGet$ascentCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.ascentCountColKey, rowIndex, realmGet$ascentCount, false);
        } else {
            // setNull is needed here, unlike in insert, because a reused row may still hold an
            // older value.
            Table.nativeSetNull(tableNativePtr, columnInfo.ascentCountColKey, rowIndex, false);
        }
        Integer realmGet$indoorAscentCount = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$indoorAscentCount();
        if (realmGet$indoorAscentCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.indoorAscentCountColKey, rowIndex, realmGet$indoorAscentCount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.indoorAscentCountColKey, rowIndex, false);
        }
        Integer realmGet$outdoorAscentCount = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$outdoorAscentCount();
        if (realmGet$outdoorAscentCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.outdoorAscentCountColKey, rowIndex, realmGet$outdoorAscentCount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.outdoorAscentCountColKey, rowIndex, false);
        }
        String realmGet$username = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$username();
        if (realmGet$username != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usernameColKey, rowIndex, realmGet$username, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.usernameColKey, rowIndex, false);
        }
        String realmGet$name = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        String realmGet$timeZone = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$timeZone();
        if (realmGet$timeZone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeZoneColKey, rowIndex, realmGet$timeZone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeZoneColKey, rowIndex, false);
        }
        String realmGet$type = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
        }
        String realmGet$typeOfClimber = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$typeOfClimber();
        if (realmGet$typeOfClimber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeOfClimberColKey, rowIndex, realmGet$typeOfClimber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeOfClimberColKey, rowIndex, false);
        }
        String realmGet$email = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailColKey, rowIndex, false);
        }
        String realmGet$emailStatus = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$emailStatus();
        if (realmGet$emailStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailStatusColKey, rowIndex, realmGet$emailStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailStatusColKey, rowIndex, false);
        }

        Avatar avatarObj = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$avatar();
        if (avatarObj != null) {
            Long cacheavatar = cache.get(avatarObj);
            if (cacheavatar == null) {
                // The Avatar is upserted as well, by its own primary key, unless this operation
                // already wrote it.
                cacheavatar = com_galralio_thecrag_model_AvatarRealmProxy.insertOrUpdate(realm, avatarObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.avatarColKey, rowIndex, cacheavatar, false);
        } else {
            // A null avatar removes any link left from an earlier write; the Avatar row itself
            // remains.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.avatarColKey, rowIndex);
        }
        String realmGet$countryName = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$countryName();
        if (realmGet$countryName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryNameColKey, rowIndex, realmGet$countryName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countryNameColKey, rowIndex, false);
        }
        String realmGet$countryCode = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$countryCode();
        if (realmGet$countryCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryCodeColKey, rowIndex, realmGet$countryCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countryCodeColKey, rowIndex, false);
        }
        Integer realmGet$countryId = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$countryId();
        if (realmGet$countryId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.countryIdColKey, rowIndex, realmGet$countryId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countryIdColKey, rowIndex, false);
        }
        Long realmGet$countryNodeId = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$countryNodeId();
        if (realmGet$countryNodeId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.countryNodeIdColKey, rowIndex, realmGet$countryNodeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countryNodeIdColKey, rowIndex, false);
        }
        String realmGet$currency = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$currency();
        if (realmGet$currency != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyColKey, rowIndex, realmGet$currency, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currencyColKey, rowIndex, false);
        }
        String realmGet$effortType = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$effortType();
        if (realmGet$effortType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.effortTypeColKey, rowIndex, realmGet$effortType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.effortTypeColKey, rowIndex, false);
        }
        Integer realmGet$heightClimbed = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$heightClimbed();
        if (realmGet$heightClimbed != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.heightClimbedColKey, rowIndex, realmGet$heightClimbed, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.heightClimbedColKey, rowIndex, false);
        }
        Long realmGet$lastDonationDate = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$lastDonationDate();
        if (realmGet$lastDonationDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastDonationDateColKey, rowIndex, realmGet$lastDonationDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastDonationDateColKey, rowIndex, false);
        }
        Integer realmGet$photoCount = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$photoCount();
        if (realmGet$photoCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.photoCountColKey, rowIndex, realmGet$photoCount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.photoCountColKey, rowIndex, false);
        }
        Integer realmGet$tickedRouteCount = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$tickedRouteCount();
        if (realmGet$tickedRouteCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.tickedRouteCountColKey, rowIndex, realmGet$tickedRouteCount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tickedRouteCountColKey, rowIndex, false);
        }
        Boolean realmGet$donation = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$donation();
        if (realmGet$donation != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.donationColKey, rowIndex, realmGet$donation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.donationColKey, rowIndex, false);
        }
        String realmGet$donationDate = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$donationDate();
        if (realmGet$donationDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.donationDateColKey, rowIndex, realmGet$donationDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.donationDateColKey, rowIndex, false);
        }
        String realmGet$slug = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$slug();
        if (realmGet$slug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slugColKey, rowIndex, realmGet$slug, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.slugColKey, rowIndex, false);
        }
        Integer realmGet$totalKarma = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$totalKarma();
        if (realmGet$totalKarma != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.totalKarmaColKey, rowIndex, realmGet$totalKarma, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalKarmaColKey, rowIndex, false);
        }
        String realmGet$units = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$units();
        if (realmGet$units != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitsColKey, rowIndex, realmGet$units, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unitsColKey, rowIndex, false);
        }
        Boolean realmGet$verified = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$verified();
        if (realmGet$verified != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.verifiedColKey, rowIndex, realmGet$verified, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.verifiedColKey, rowIndex, false);
        }
        String realmGet$climbingSince = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$climbingSince();
        if (realmGet$climbingSince != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.climbingSinceColKey, rowIndex, realmGet$climbingSince, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.climbingSinceColKey, rowIndex, false);
        }
        String realmGet$gearStyle = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$gearStyle();
        if (realmGet$gearStyle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gearStyleColKey, rowIndex, realmGet$gearStyle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gearStyleColKey, rowIndex, false);
        }
        Integer realmGet$gradeContextId = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$gradeContextId();
        if (realmGet$gradeContextId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.gradeContextIdColKey, rowIndex, realmGet$gradeContextId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gradeContextIdColKey, rowIndex, false);
        }
        Integer realmGet$preferredBoulderGradeSystemId = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$preferredBoulderGradeSystemId();
        if (realmGet$preferredBoulderGradeSystemId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.preferredBoulderGradeSystemIdColKey, rowIndex, realmGet$preferredBoulderGradeSystemId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.preferredBoulderGradeSystemIdColKey, rowIndex, false);
        }
        Integer realmGet$preferredSportGradeSystemId = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$preferredSportGradeSystemId();
        if (realmGet$preferredSportGradeSystemId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.preferredSportGradeSystemIdColKey, rowIndex, realmGet$preferredSportGradeSystemId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.preferredSportGradeSystemIdColKey, rowIndex, false);
        }
        Integer realmGet$preferredTradGradeSystemId = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$preferredTradGradeSystemId();
        if (realmGet$preferredTradGradeSystemId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.preferredTradGradeSystemIdColKey, rowIndex, realmGet$preferredTradGradeSystemId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.preferredTradGradeSystemIdColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies insertOrUpdate's rules to each element of the iterator, with the table, native
     * pointer and column keys fetched once for the whole loop.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Account.class);
        long tableNativePtr = table.getNativePtr();
        AccountColumnInfo columnInfo = (AccountColumnInfo) realm.getSchema().getColumnInfo(Account.class);
        long pkColumnKey = columnInfo.idColKey;
        Account object = null;
        while (objects.hasNext()) {
            object = (Account) objects.next();
            // Repeating an id does not throw on this path: two distinct objects both with id 9 end
            // with the second object's values in row 9, while the cache stops the very same object
            // from being written twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if(proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of this realm is recorded with its own key and left
                        // unchanged.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                if (((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$id() != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                Integer realmGet$ascentCount = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$ascentCount();
                if (realmGet$ascentCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.ascentCountColKey, rowIndex, realmGet$ascentCount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ascentCountColKey, rowIndex, false);
                }
                Integer realmGet$indoorAscentCount = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$indoorAscentCount();
                if (realmGet$indoorAscentCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.indoorAscentCountColKey, rowIndex, realmGet$indoorAscentCount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.indoorAscentCountColKey, rowIndex, false);
                }
                Integer realmGet$outdoorAscentCount = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$outdoorAscentCount();
                if (realmGet$outdoorAscentCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.outdoorAscentCountColKey, rowIndex, realmGet$outdoorAscentCount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.outdoorAscentCountColKey, rowIndex, false);
                }
                String realmGet$username = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$username();
                if (realmGet$username != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.usernameColKey, rowIndex, realmGet$username, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.usernameColKey, rowIndex, false);
                }
                String realmGet$name = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
                }
                String realmGet$timeZone = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$timeZone();
                if (realmGet$timeZone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timeZoneColKey, rowIndex, realmGet$timeZone, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timeZoneColKey, rowIndex, false);
                }
                String realmGet$type = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
                }
                String realmGet$typeOfClimber = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$typeOfClimber();
                if (realmGet$typeOfClimber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeOfClimberColKey, rowIndex, realmGet$typeOfClimber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeOfClimberColKey, rowIndex, false);
                }
                String realmGet$email = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$email();
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.emailColKey, rowIndex, false);
                }
                String realmGet$emailStatus = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$emailStatus();
                if (realmGet$emailStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailStatusColKey, rowIndex, realmGet$emailStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.emailStatusColKey, rowIndex, false);
                }

                Avatar avatarObj = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$avatar();
                if (avatarObj != null) {
                    Long cacheavatar = cache.get(avatarObj);
                    if (cacheavatar == null) {
                        cacheavatar = com_galralio_thecrag_model_AvatarRealmProxy.insertOrUpdate(realm, avatarObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.avatarColKey, rowIndex, cacheavatar, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.avatarColKey, rowIndex);
                }
                String realmGet$countryName = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$countryName();
                if (realmGet$countryName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countryNameColKey, rowIndex, realmGet$countryName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.countryNameColKey, rowIndex, false);
                }
                String realmGet$countryCode = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$countryCode();
                if (realmGet$countryCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countryCodeColKey, rowIndex, realmGet$countryCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.countryCodeColKey, rowIndex, false);
                }
                Integer realmGet$countryId = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$countryId();
                if (realmGet$countryId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.countryIdColKey, rowIndex, realmGet$countryId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.countryIdColKey, rowIndex, false);
                }
                Long realmGet$countryNodeId = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$countryNodeId();
                if (realmGet$countryNodeId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.countryNodeIdColKey, rowIndex, realmGet$countryNodeId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.countryNodeIdColKey, rowIndex, false);
                }
                String realmGet$currency = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$currency();
                if (realmGet$currency != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.currencyColKey, rowIndex, realmGet$currency, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.currencyColKey, rowIndex, false);
                }
                String realmGet$effortType = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$effortType();
                if (realmGet$effortType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.effortTypeColKey, rowIndex, realmGet$effortType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.effortTypeColKey, rowIndex, false);
                }
                Integer realmGet$heightClimbed = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$heightClimbed();
                if (realmGet$heightClimbed != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.heightClimbedColKey, rowIndex, realmGet$heightClimbed, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.heightClimbedColKey, rowIndex, false);
                }
                Long realmGet$lastDonationDate = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$lastDonationDate();
                if (realmGet$lastDonationDate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.lastDonationDateColKey, rowIndex, realmGet$lastDonationDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastDonationDateColKey, rowIndex, false);
                }
                Integer realmGet$photoCount = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$photoCount();
                if (realmGet$photoCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.photoCountColKey, rowIndex, realmGet$photoCount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.photoCountColKey, rowIndex, false);
                }
                Integer realmGet$tickedRouteCount = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$tickedRouteCount();
                if (realmGet$tickedRouteCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.tickedRouteCountColKey, rowIndex, realmGet$tickedRouteCount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tickedRouteCountColKey, rowIndex, false);
                }
                Boolean realmGet$donation = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$donation();
                if (realmGet$donation != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.donationColKey, rowIndex, realmGet$donation, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.donationColKey, rowIndex, false);
                }
                String realmGet$donationDate = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$donationDate();
                if (realmGet$donationDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.donationDateColKey, rowIndex, realmGet$donationDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.donationDateColKey, rowIndex, false);
                }
                String realmGet$slug = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$slug();
                if (realmGet$slug != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.slugColKey, rowIndex, realmGet$slug, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.slugColKey, rowIndex, false);
                }
                Integer realmGet$totalKarma = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$totalKarma();
                if (realmGet$totalKarma != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.totalKarmaColKey, rowIndex, realmGet$totalKarma, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.totalKarmaColKey, rowIndex, false);
                }
                String realmGet$units = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$units();
                if (realmGet$units != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unitsColKey, rowIndex, realmGet$units, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.unitsColKey, rowIndex, false);
                }
                Boolean realmGet$verified = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$verified();
                if (realmGet$verified != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.verifiedColKey, rowIndex, realmGet$verified, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.verifiedColKey, rowIndex, false);
                }
                String realmGet$climbingSince = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$climbingSince();
                if (realmGet$climbingSince != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.climbingSinceColKey, rowIndex, realmGet$climbingSince, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.climbingSinceColKey, rowIndex, false);
                }
                String realmGet$gearStyle = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$gearStyle();
                if (realmGet$gearStyle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gearStyleColKey, rowIndex, realmGet$gearStyle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.gearStyleColKey, rowIndex, false);
                }
                Integer realmGet$gradeContextId = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$gradeContextId();
                if (realmGet$gradeContextId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.gradeContextIdColKey, rowIndex, realmGet$gradeContextId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.gradeContextIdColKey, rowIndex, false);
                }
                Integer realmGet$preferredBoulderGradeSystemId = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$preferredBoulderGradeSystemId();
                if (realmGet$preferredBoulderGradeSystemId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.preferredBoulderGradeSystemIdColKey, rowIndex, realmGet$preferredBoulderGradeSystemId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.preferredBoulderGradeSystemIdColKey, rowIndex, false);
                }
                Integer realmGet$preferredSportGradeSystemId = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$preferredSportGradeSystemId();
                if (realmGet$preferredSportGradeSystemId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.preferredSportGradeSystemIdColKey, rowIndex, realmGet$preferredSportGradeSystemId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.preferredSportGradeSystemIdColKey, rowIndex, false);
                }
                Integer realmGet$preferredTradGradeSystemId = ((com_galralio_thecrag_model_AccountRealmProxyInterface) object).realmGet$preferredTradGradeSystemId();
                if (realmGet$preferredTradGradeSystemId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.preferredTradGradeSystemIdColKey, rowIndex, realmGet$preferredTradGradeSystemId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.preferredTradGradeSystemIdColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed Account into a plain unmanaged one, following the avatar link up to
     * maxDepth levels. The Account sits at currentDepth and its avatar at currentDepth + 1; with
     * currentDepth 0 and maxDepth 0 every column is copied but the avatar call returns null, so
     * the copy has no avatar.
     */
    public static Account createDetachedCopy(Account realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null object such as an unset avatar, the caller's field
        // receives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Account unmanagedObject;
        // First visit: a new Account is cached with the depth it was reached at, so later
        // references to the same source share this copy.
        if (cachedObject == null) {
            unmanagedObject = new Account();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy made at the same or a shallower depth already reached at least as far
                // down, so it is reused unchanged.
                return (Account)cachedObject.object;
            }
            // The object was first reached deeper, say at depth 2, and is now at depth 1: the same
            // instance is filled again with one more level of links allowed, and minDepth drops to
            // the new depth.
            unmanagedObject = (Account)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The setters used from here on belong to the unmanaged Account, so setting id is allowed;
        // each value is read from the managed source, which checks its realm on every get.
        com_galralio_thecrag_model_AccountRealmProxyInterface unmanagedCopy = (com_galralio_thecrag_model_AccountRealmProxyInterface) unmanagedObject;
        com_galralio_thecrag_model_AccountRealmProxyInterface realmSource = (com_galralio_thecrag_model_AccountRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of ascentCount
        unmanagedCopy.realmSet$ascentCount(realmSource.realmGet$ascentCount());

        // Deep copy of indoorAscentCount
        unmanagedCopy.realmSet$indoorAscentCount(realmSource.realmGet$indoorAscentCount());

        // Deep copy of outdoorAscentCount
        unmanagedCopy.realmSet$outdoorAscentCount(realmSource.realmGet$outdoorAscentCount());

        // Deep copy of username
        unmanagedCopy.realmSet$username(realmSource.realmGet$username());

        // Deep copy of name
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());

        // Deep copy of timeZone
        unmanagedCopy.realmSet$timeZone(realmSource.realmGet$timeZone());

        // Deep copy of type
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());

        // Deep copy of typeOfClimber
        unmanagedCopy.realmSet$typeOfClimber(realmSource.realmGet$typeOfClimber());

        // Deep copy of email
        unmanagedCopy.realmSet$email(realmSource.realmGet$email());

        // Deep copy of emailStatus
        unmanagedCopy.realmSet$emailStatus(realmSource.realmGet$emailStatus());

        // Deep copy of avatar
        unmanagedCopy.realmSet$avatar(com_galralio_thecrag_model_AvatarRealmProxy.createDetachedCopy(realmSource.realmGet$avatar(), currentDepth + 1, maxDepth, cache));

        // Deep copy of countryName
        unmanagedCopy.realmSet$countryName(realmSource.realmGet$countryName());

        // Deep copy of countryCode
        unmanagedCopy.realmSet$countryCode(realmSource.realmGet$countryCode());

        // Deep copy of countryId
        unmanagedCopy.realmSet$countryId(realmSource.realmGet$countryId());

        // Deep copy of countryNodeId
        unmanagedCopy.realmSet$countryNodeId(realmSource.realmGet$countryNodeId());

        // Deep copy of currency
        unmanagedCopy.realmSet$currency(realmSource.realmGet$currency());

        // Deep copy of effortType
        unmanagedCopy.realmSet$effortType(realmSource.realmGet$effortType());

        // Deep copy of heightClimbed
        unmanagedCopy.realmSet$heightClimbed(realmSource.realmGet$heightClimbed());

        // Deep copy of lastDonationDate
        unmanagedCopy.realmSet$lastDonationDate(realmSource.realmGet$lastDonationDate());

        // Deep copy of photoCount
        unmanagedCopy.realmSet$photoCount(realmSource.realmGet$photoCount());

        // Deep copy of tickedRouteCount
        unmanagedCopy.realmSet$tickedRouteCount(realmSource.realmGet$tickedRouteCount());

        // Deep copy of donation
        unmanagedCopy.realmSet$donation(realmSource.realmGet$donation());

        // Deep copy of donationDate
        unmanagedCopy.realmSet$donationDate(realmSource.realmGet$donationDate());

        // Deep copy of slug
        unmanagedCopy.realmSet$slug(realmSource.realmGet$slug());

        // Deep copy of totalKarma
        unmanagedCopy.realmSet$totalKarma(realmSource.realmGet$totalKarma());

        // Deep copy of units
        unmanagedCopy.realmSet$units(realmSource.realmGet$units());

        // Deep copy of verified
        unmanagedCopy.realmSet$verified(realmSource.realmGet$verified());

        // Deep copy of climbingSince
        unmanagedCopy.realmSet$climbingSince(realmSource.realmGet$climbingSince());

        // Deep copy of gearStyle
        unmanagedCopy.realmSet$gearStyle(realmSource.realmGet$gearStyle());

        // Deep copy of gradeContextId
        unmanagedCopy.realmSet$gradeContextId(realmSource.realmGet$gradeContextId());

        // Deep copy of preferredBoulderGradeSystemId
        unmanagedCopy.realmSet$preferredBoulderGradeSystemId(realmSource.realmGet$preferredBoulderGradeSystemId());

        // Deep copy of preferredSportGradeSystemId
        unmanagedCopy.realmSet$preferredSportGradeSystemId(realmSource.realmGet$preferredSportGradeSystemId());

        // Deep copy of preferredTradGradeSystemId
        unmanagedCopy.realmSet$preferredTradGradeSystemId(realmSource.realmGet$preferredTradGradeSystemId());

        // The result is detached: later changes to it do not reach the realm, and changes in the
        // realm do not reach it.
        return unmanagedObject;
    }

    /**
     * Overwrites the row that realmObject wraps with every column value of newObject, nulls and id
     * included. The values go into an OsObjectBuilder and updateExistingTopLevelObject writes them
     * in one step, which is why the id is added too. The avatar is resolved first: null clears the
     * link, an Avatar already handled in this operation comes from the cache, otherwise it goes
     * through Avatar's copyOrUpdate.
     */
    static Account update(Realm realm, AccountColumnInfo columnInfo, Account realmObject, Account newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_galralio_thecrag_model_AccountRealmProxyInterface realmObjectTarget = (com_galralio_thecrag_model_AccountRealmProxyInterface) realmObject;
        com_galralio_thecrag_model_AccountRealmProxyInterface realmObjectSource = (com_galralio_thecrag_model_AccountRealmProxyInterface) newObject;
        Table table = realm.getTable(Account.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.ascentCountColKey, realmObjectSource.realmGet$ascentCount());
        builder.addInteger(columnInfo.indoorAscentCountColKey, realmObjectSource.realmGet$indoorAscentCount());
        builder.addInteger(columnInfo.outdoorAscentCountColKey, realmObjectSource.realmGet$outdoorAscentCount());
        builder.addString(columnInfo.usernameColKey, realmObjectSource.realmGet$username());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.timeZoneColKey, realmObjectSource.realmGet$timeZone());
        builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addString(columnInfo.typeOfClimberColKey, realmObjectSource.realmGet$typeOfClimber());
        builder.addString(columnInfo.emailColKey, realmObjectSource.realmGet$email());
        builder.addString(columnInfo.emailStatusColKey, realmObjectSource.realmGet$emailStatus());

        Avatar avataravatar = realmObjectSource.realmGet$avatar();
        if (avataravatar == null) {
            // addNull on the link column clears the link; the Avatar row itself stays.
            builder.addNull(columnInfo.avatarColKey);
        } else {
            Avatar cacheavatar = (Avatar) cache.get(avataravatar);
            if (cacheavatar != null) {
                builder.addObject(columnInfo.avatarColKey, cacheavatar);
            } else {
                // Passes true regardless of the caller's flag, so within an update the Avatar is
                // also upserted by its own key.
                builder.addObject(columnInfo.avatarColKey, com_galralio_thecrag_model_AvatarRealmProxy.copyOrUpdate(realm, (com_galralio_thecrag_model_AvatarRealmProxy.AvatarColumnInfo) realm.getSchema().getColumnInfo(Avatar.class), avataravatar, true, cache, flags));
            }
        }
        builder.addString(columnInfo.countryNameColKey, realmObjectSource.realmGet$countryName());
        builder.addString(columnInfo.countryCodeColKey, realmObjectSource.realmGet$countryCode());
        builder.addInteger(columnInfo.countryIdColKey, realmObjectSource.realmGet$countryId());
        builder.addInteger(columnInfo.countryNodeIdColKey, realmObjectSource.realmGet$countryNodeId());
        builder.addString(columnInfo.currencyColKey, realmObjectSource.realmGet$currency());
        builder.addString(columnInfo.effortTypeColKey, realmObjectSource.realmGet$effortType());
        builder.addInteger(columnInfo.heightClimbedColKey, realmObjectSource.realmGet$heightClimbed());
        builder.addInteger(columnInfo.lastDonationDateColKey, realmObjectSource.realmGet$lastDonationDate());
        builder.addInteger(columnInfo.photoCountColKey, realmObjectSource.realmGet$photoCount());
        builder.addInteger(columnInfo.tickedRouteCountColKey, realmObjectSource.realmGet$tickedRouteCount());
        builder.addBoolean(columnInfo.donationColKey, realmObjectSource.realmGet$donation());
        builder.addString(columnInfo.donationDateColKey, realmObjectSource.realmGet$donationDate());
        builder.addString(columnInfo.slugColKey, realmObjectSource.realmGet$slug());
        builder.addInteger(columnInfo.totalKarmaColKey, realmObjectSource.realmGet$totalKarma());
        builder.addString(columnInfo.unitsColKey, realmObjectSource.realmGet$units());
        builder.addBoolean(columnInfo.verifiedColKey, realmObjectSource.realmGet$verified());
        builder.addString(columnInfo.climbingSinceColKey, realmObjectSource.realmGet$climbingSince());
        builder.addString(columnInfo.gearStyleColKey, realmObjectSource.realmGet$gearStyle());
        builder.addInteger(columnInfo.gradeContextIdColKey, realmObjectSource.realmGet$gradeContextId());
        builder.addInteger(columnInfo.preferredBoulderGradeSystemIdColKey, realmObjectSource.realmGet$preferredBoulderGradeSystemId());
        builder.addInteger(columnInfo.preferredSportGradeSystemIdColKey, realmObjectSource.realmGet$preferredSportGradeSystemId());
        builder.addInteger(columnInfo.preferredTradGradeSystemIdColKey, realmObjectSource.realmGet$preferredTradGradeSystemId());
        // All collected values are written here in one call; before it the Account row is
        // untouched, though the Avatar may already have been copied or updated.
        builder.updateExistingTopLevelObject();
        // Returns the same wrapper passed in; its reads now show the updated values.
        return realmObject;
    }

    /**
     * Gives Realm internals access to this proxy's realm and row; null until
     * realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, table name and object key, a subset of what equals compares, so equal
     * proxies hash alike; field values play no part.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded by xoring its two halves: a key of 0x100000003 gives
        // 0x100000003 ^ 0x1 = 0x100000002, whose int value is 2.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same object key in the same table of the same
     * realm file, seen through realms with the same frozen state and the same version. Field
     * values are not compared, so two rows holding identical data are unequal, and the same row
     * seen from realms at different versions is unequal too.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a plain Account is never equal to a proxy, even with
        // identical values.
        if (o == null || getClass() != o.getClass()) return false;
        com_galralio_thecrag_model_AccountRealmProxy aAccount = (com_galralio_thecrag_model_AccountRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aAccount.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version check separates snapshots of one file: a frozen object taken before a write
        // does not equal one from a later version.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAccount.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are unique within a table, so together with the checks above this identifies
        // one row.
        if (proxyState.getRow$realm().getObjectKey() != aAccount.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
