package com.galralio.thecrag.model;

import com.galralio.thecrag.data.TheCragDataManager;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.Required;
import io.realm.com_galralio_thecrag_model_FavoriteNodeRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm record marking one node as a favourite of one account, keyed by the pair.
 */
public class FavoriteNode extends RealmObject implements com_galralio_thecrag_model_FavoriteNodeRealmProxyInterface {

    public static final String TAG = "FavoriteNode";

    // Database field constants
    public static final String DB_ID = "id";

    public static final String DB_ACCOUNT_ID = "accountId";

    public static final String DB_NODE_ID = "nodeId";

    // Database fields
    @io.realm.annotations.PrimaryKey
    @io.realm.annotations.RealmField(name = FavoriteNode.DB_ID)
    @Required
    private String id;                 // <account id> + '-' + <node id>

    @io.realm.annotations.RealmField(name = FavoriteNode.DB_ACCOUNT_ID)
    @Required
    private Long accountId;

    @io.realm.annotations.RealmField(name = FavoriteNode.DB_NODE_ID)
    @Required
    private Long nodeId;

    /*
     * Getter Setter methods
     */

    public String getId() {
        return this.realmGet$id();
    }

    /**
     * Setting the id directly bypasses generateId, so it can disagree with accountId and nodeId.
     */
    public void setId(String id) {
        this.realmSet$id(id);
    }

    /**
     * Builds the key as accountId + "-" + nodeId, so 12 and 345 give "12-345". This runs only
     * while the object is unmanaged and both parts are non-null, because Realm does not allow
     * changing the primary key of a managed object. Setting the two parts in either order gives
     * the same id.
     */
    private String generateId() {
        if (!this.isManaged() && this.realmGet$accountId() != null && this.realmGet$nodeId() != null)
            this.realmSet$id(this.realmGet$accountId() + "-" + this.realmGet$nodeId());

        return this.realmGet$id();
    }

    public Long getAccountId() {
        return this.realmGet$accountId();
    }

    public void setAccountId(Long accountId) {
        this.realmSet$accountId(accountId);
        // Rebuilds the id so the key follows the new account.
        generateId();
    }

    public Long getNodeId() {
        return this.realmGet$nodeId();
    }

    public void setNodeId(Long nodeId) {
        this.realmSet$nodeId(nodeId);
        generateId();
    }

    /*
     * Data manager methods
     */

    /**
     * Gets a favourite node by its id
     * @param id The string id (<account id> + '-' + <node id>)
     * @return The Favorite Node
     */
    public static FavoriteNode get(String id) {
        // Returns null when no favourite has this id.
        return TheCragDataManager.getRealm().where(FavoriteNode.class).equalTo(DB_ID, id).findFirst();
    }

    /**
     * Get all favourite nodes stored in realm
     * @return list of favourite nodes
     */
    public static RealmResults<FavoriteNode> getAll() {
        return TheCragDataManager.getRealm().where(FavoriteNode.class).findAll();
    }

    /**
     * Gets all the favourite nodes stored in realm for a particular account
     * @param account The account
     * @return list of favourite nodes
     */
    public static RealmResults<FavoriteNode> getAllForAccount(Account account) {
        // A null account gives null, not empty results, so callers must check for it.
        if (account == null) return null;

        return getAllForAccountId(account.getId());
    }

    /**
     * Gets all the favourite nodes stored in realm for a particular account id
     * @param accountId The account id
     * @return list of favourite nodes
     */
    public static RealmResults<FavoriteNode> getAllForAccountId(Long accountId) {
        if (accountId == null) return null;

        // A live query result bound to the Realm from TheCragDataManager.getRealm().
        return TheCragDataManager.getRealm().where(FavoriteNode.class).equalTo(DB_ACCOUNT_ID, accountId).findAll();
    }

    public FavoriteNode() {
        // Only Realm's proxy subclass has an object context to inject.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public Long realmGet$accountId() {
        return this.accountId;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public Long realmGet$nodeId() {
        return this.nodeId;
    }

    @Override
    public void realmSet$accountId(Long value) {
        this.accountId = value;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public void realmSet$nodeId(Long value) {
        this.nodeId = value;
    }
}
