/*
 * Stores a directed link between two accounts in Realm, identified by a string key built from the
 * from and to account ids, and offers static queries over the Realm returned by
 * TheCragDataManager. Each of the two setters rebuilds the id when its side changes, so the id is
 * complete only once both ids are set, and only while the object is not yet managed by Realm. The
 * Account overloads unwrap the account id and pass it to the Long versions. Every lookup given a
 * null argument returns null rather than an empty result.
 */
package com.galralio.thecrag.model;

import com.galralio.thecrag.data.TheCragDataManager;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;
import io.realm.annotations.Required;

public class AccountRelation extends RealmObject {

    public static final String TAG = "AccountRelation";
    public static final String DB_ID = "id";
    public static final String DB_FROM_ACCOUNT_ID = "fromAccountId";
    public static final String DB_TO_ACCOUNT_ID = "toAccountId";

    @PrimaryKey
    @Required
    @RealmField(name = "id")
    private String id;

    @Required
    @RealmField(name = "fromAccountId")
    private Long fromAccountId;

    @Required
    @RealmField(name = "toAccountId")
    private Long toAccountId;
    
    public AccountRelation() {}

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    // Builds the id from both account ids while the object is not yet stored in Realm
    private String generateId() {
        // For from 12 and to 34 the id becomes "12-34"; while either side is still null the id is
        // left as it was, and a managed object keeps the key it already has.
        if (!isManaged() && (getFromAccountId() != null && getToAccountId() != null)) {
            setId(getFromAccountId() + "-" + getToAccountId());
        }
        return this.id;
    }

    public Long getFromAccountId() {
        return this.fromAccountId;
    }

    public void setFromAccountId(Long fromAccountId) {
        this.fromAccountId = fromAccountId;
        // Rebuilding here keeps the key in step with the pair, whichever setter runs last.
        generateId();
    }

    public Long getToAccountId() {
        return this.toAccountId;
    }

    public void setToAccountId(Long toAccountId) {
        this.toAccountId = toAccountId;
        generateId();
    }

    public static AccountRelation get(String id) {
        return TheCragDataManager.getRealm().where(AccountRelation.class)
                .equalTo(DB_ID, id)
                .findFirst();
    }

    public static RealmResults<AccountRelation> getAll() {
        return TheCragDataManager.getRealm().where(AccountRelation.class)
                .findAll();
    }

    public static RealmResults<AccountRelation> getAll(Account account) {
        if (account == null) {
            return null;
        } else {
            return AccountRelation.getAll(account.getId());
        }
    }

    public static RealmResults<AccountRelation> getAll(Long accountId) {
        if (accountId == null) {
            return null;
        } else {
            // Matches rows where the account is on either end, so an account linked both ways with
            // another account yields both rows.
            return TheCragDataManager.getRealm().where(AccountRelation.class)
                    .equalTo(DB_FROM_ACCOUNT_ID, accountId)
                    .or()
                    .equalTo(DB_TO_ACCOUNT_ID, accountId)
                    .findAll();
        }
    }

    public static RealmResults<AccountRelation> getAllToRelations(Account account) {
        if (account == null) {
            return null;
        } else {
            return AccountRelation.getAllToRelations(account.getId());
        }
    }

    public static RealmResults<AccountRelation> getAllToRelations(Long accountId) {
        if (accountId == null) {
            return null;
        } else {
            // Filters on fromAccountId alone, so the results are the links that start at the given
            // account.
            return TheCragDataManager.getRealm().where(AccountRelation.class)
                    .equalTo(DB_FROM_ACCOUNT_ID, accountId)
                    .findAll();
        }
    }

    public static RealmResults<AccountRelation> getAllFromRelations(Account account) {
        if (account == null) {
            return null;
        } else {
            return AccountRelation.getAllFromRelations(account.getId());
        }
    }

    public static RealmResults<AccountRelation> getAllFromRelations(Long accountId) {
        if (accountId == null) {
            return null;
        } else {
            // Filters on toAccountId alone, giving the links that end at the given account.
            return TheCragDataManager.getRealm().where(AccountRelation.class)
                    .equalTo(DB_TO_ACCOUNT_ID, accountId)
                    .findAll();
        }
    }
}
