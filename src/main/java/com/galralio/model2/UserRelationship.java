/*
 * Stores a directed relationship of one user to another, with its kind and timestamps, as a Realm
 * object that Gson can also read from and write to JSON. Each setter rejects null except
 * setDeletedAt. A setter on a managed object writes inside a Realm transaction, opening one only
 * when the caller has none. The save methods insert or overwrite by primary key. The delete
 * methods act only on managed, still-valid objects. The user getters fall back to a query by the
 * stored id when the link is empty, and all Realm access goes through
 * GalraLioDataManager.getRealm().
 */
package com.galralio.model2;

import com.google.gson.annotations.SerializedName;
import com.galralio.data.GalraLioDataManager;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;
import io.realm.annotations.Required;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

@SuppressWarnings("unused")
public class UserRelationship extends RealmObject {

	/**
	 * Maps the stored type strings to constants. get is a case-sensitive map lookup, so
	 * get("friend") gives FRIEND while get("Friend") or any unknown string gives null.
	 */
	public enum Type {

		/**
		 * Gson writes and reads this constant as the given string instead of the constant name.
		 */
		@SerializedName("folower")
		FOLOWER ("folower"),
		@SerializedName("friend")
		FRIEND ("friend"),
		@SerializedName("family_member")
		FAMILY_MEMBER ("family_member");

		private final String value;

		/**
		 * Filled once by the static block below, which runs after every constant is built, so
		 * values() is complete. Each key is a constant's value string.
		 */
		private static final Map<String, Type> lookup = new HashMap<>();
		static {
			for (Type type : Type.values()) {
				lookup.put(type.value, type);
			}
		}

		Type(final String value) {
			this.value = value;
		}

		/**
		 * Compares case-sensitively against the stored string. A null argument returns false,
		 * because String.equals(null) is false.
		 */
		public boolean equalsValue(String value) {
			return this.value.equals(value);
		}

		@Override
		public String toString() {
			// Returns the stored string, which is what setType(Type) saves into the type field.
			return this.value;
		}

		public static Type get(String key) {
			return lookup.get(key);
		}
	}

	@PrimaryKey
	@Required
	@RealmField(name = DB_ID)
	@SerializedName(JSON_ID)
	private Integer id;

	/**
	 * Indexed so that queries by owning user stay fast. It is kept alongside the user link so the
	 * related user can be found without that link.
	 */
	@Required
	@Index
	@RealmField(name = DB_USER_ID)
	@SerializedName(JSON_USER_ID)
	private Integer userId;

	@Required
	@Index
	@RealmField(name = DB_RELATED_USER_ID)
	@SerializedName(JSON_RELATED_USER_ID)
	private Integer relatedUserId;

	/**
	 * Kept as a raw string, so any non-null value can be stored. A value outside Type makes
	 * getTypeEnum return null.
	 */
	@RealmField(name = DB_TYPE)
	@SerializedName(JSON_TYPE)
	private String type;

	@RealmField(name = DB_CREATED_AT)
	@SerializedName(JSON_CREATED_AT)
	private Date createdAt;

	@Index
	@RealmField(name = DB_UPDATED_AT)
	@SerializedName(JSON_UPDATED_AT)
	private Date updatedAt;

	@RealmField(name = DB_DELETED_AT)
	@SerializedName(JSON_DELETED_AT)
	private Date deletedAt;

	/**
	 * An optional Realm link. When it is null, getUser looks the user up by userId instead.
	 */
	@RealmField(name = DB_USER)
	@SerializedName(JSON_USER)
	private User user;

	@RealmField(name = DB_RELATED_USER)
	@SerializedName(JSON_RELATED_USER)
	private User relatedUser;

	/**
	 * Starts every new instance with no deletion date. Realm needs this public no-argument
	 * constructor to build objects.
	 */
	public UserRelationship() {
		this.deletedAt = null;
	}


	public Integer getId() {
		return this.id;
	}

	/**
	 * Managed objects may only change inside a write transaction. With none open, the write is
	 * wrapped in its own transaction. Otherwise it is assigned directly inside the caller's
	 * transaction.
	 */
	public void setId(Integer id)
			throws NullPointerException {
		// Fails before any Realm access, so null never reaches a @Required field.
		Objects.requireNonNull(id);

		if (this.isManaged()) {
			Realm realm = GalraLioDataManager.getRealm();
			if (!realm.isInTransaction()) {
				realm.executeTransaction(new Realm.Transaction() {
					@Override
					public void execute(final Realm realm) {
						UserRelationship.this.id = id;
					}
				});
			} else {
				this.id = id;
			}
		} else {
			this.id = id;
		}
	}

	public Integer getUserId() {
		return this.userId;
	}

	public void setUserId(Integer userId)
			throws NullPointerException {
		Objects.requireNonNull(userId);

		// Uses the same transaction handling as setId.
		if (this.isManaged()) {
			Realm realm = GalraLioDataManager.getRealm();
			if (!realm.isInTransaction()) {
				realm.executeTransaction(new Realm.Transaction() {
					@Override
					public void execute(final Realm realm) {
						UserRelationship.this.userId = userId;
					}
				});
			} else {
				this.userId = userId;
			}
		} else {
			this.userId = userId;
		}
	}

	public Integer getRelatedUserId() {
		return this.relatedUserId;
	}

	public void setRelatedUserId(Integer relatedUserId)
			throws NullPointerException {
		Objects.requireNonNull(relatedUserId);

		if (this.isManaged()) {
			Realm realm = GalraLioDataManager.getRealm();
			if (!realm.isInTransaction()) {
				realm.executeTransaction(new Realm.Transaction() {
					@Override
					public void execute(final Realm realm) {
						UserRelationship.this.relatedUserId = relatedUserId;
					}
				});
			} else {
				this.relatedUserId = relatedUserId;
			}
		} else {
			this.relatedUserId = relatedUserId;
		}
	}

	/**
	 * Returns null when type is null or not an exact known value. For example, a stored "FRIEND"
	 * gives null, since the lookup keys are lowercase.
	 */
	public Type getTypeEnum() {
		return Type.get(this.type);
	}

	public String getType() {
		return this.type;
	}

	public void setType(final Type type)
			throws NullPointerException {
		Objects.requireNonNull(type);

		if (this.isManaged()) {
			Realm realm = GalraLioDataManager.getRealm();
			if (!realm.isInTransaction()) {
				realm.executeTransaction(new Realm.Transaction() {
					@Override
					public void execute(final Realm realm) {
						UserRelationship.this.type = type == null ? null : type.toString();
					}
				});
			} else {
				this.type = type == null ? null : type.toString();
			}
		} else {
			this.type = type == null ? null : type.toString();
		}
	}

	/**
	 * Stores the string unchecked, so "FRIEND" or any other non-null text is accepted even though
	 * getTypeEnum cannot map it.
	 */
	public void setType(final String type)
			throws NullPointerException {
		Objects.requireNonNull(type);

		if (this.isManaged()) {
			Realm realm = GalraLioDataManager.getRealm();
			if (!realm.isInTransaction()) {
				realm.executeTransaction(new Realm.Transaction() {
					@Override
					public void execute(final Realm realm) {
						UserRelationship.this.type = type;
					}
				});
			} else {
				this.type = type;
			}
		} else {
			this.type = type;
		}
	}

	public Date getCreatedAt() {
		return this.createdAt;
	}

	public void setCreatedAt(Date createdAt)
			throws NullPointerException {
		Objects.requireNonNull(createdAt);

		if (this.isManaged()) {
			Realm realm = GalraLioDataManager.getRealm();
			if (!realm.isInTransaction()) {
				realm.executeTransaction(new Realm.Transaction() {
					@Override
					public void execute(final Realm realm) {
						UserRelationship.this.createdAt = createdAt;
					}
				});
			} else {
				this.createdAt = createdAt;
			}
		} else {
			this.createdAt = createdAt;
		}
	}

	public Date getUpdatedAt() {
		return this.updatedAt;
	}

	public void setUpdatedAt(Date updatedAt)
			throws NullPointerException {
		Objects.requireNonNull(updatedAt);

		if (this.isManaged()) {
			Realm realm = GalraLioDataManager.getRealm();
			if (!realm.isInTransaction()) {
				realm.executeTransaction(new Realm.Transaction() {
					@Override
					public void execute(final Realm realm) {
						UserRelationship.this.updatedAt = updatedAt;
					}
				});
			} else {
				this.updatedAt = updatedAt;
			}
		} else {
			this.updatedAt = updatedAt;
		}
	}

	public Date getDeletedAt() {
		return this.deletedAt;
	}

	/**
	 * The only setter without a null check, so passing null clears the deletion date.
	 */
	public void setDeletedAt(Date deletedAt) {
		if (this.isManaged()) {
			Realm realm = GalraLioDataManager.getRealm();
			if (!realm.isInTransaction()) {
				realm.executeTransaction(new Realm.Transaction() {
					@Override
					public void execute(final Realm realm) {
						UserRelationship.this.deletedAt = deletedAt;
					}
				});
			} else {
				this.deletedAt = deletedAt;
			}
		} else {
			this.deletedAt = deletedAt;
		}
	}

	public User getUser() {
		if (this.user == null) {
			// Queries the current Realm for the first User whose id equals userId. It returns null
			// when no such user exists.
			return GalraLioDataManager.getRealm().where(User.class).equalTo("id", this.getUserId()).findFirst();
		} else {
			return this.user;
		}
	}

	public void setUser(final User user)
			throws NullPointerException {
		Objects.requireNonNull(user);

		if (this.isManaged()) {
			Realm realm = GalraLioDataManager.getRealm();
			if (!realm.isInTransaction()) {
				realm.executeTransaction(new Realm.Transaction() {
					@Override
					public void execute(final Realm realm) {
						UserRelationship.this.user = user;
						// Copies the user's id into userId so the id field and the link point to
						// the same user.
						UserRelationship.this.userId = user.getId();
					}
				});
			} else {
				this.user = user;
				this.userId = user.getId();
			}
		} else {
			this.user = user;
		}
	}

	public User getRelatedUser() {
		if (this.relatedUser == null) {
			// Same fallback as getUser, keyed on relatedUserId.
			return GalraLioDataManager.getRealm().where(User.class).equalTo("id", this.getRelatedUserId()).findFirst();
		} else {
			return this.relatedUser;
		}
	}

	public void setRelatedUser(final User relatedUser)
			throws NullPointerException {
		Objects.requireNonNull(relatedUser);

		if (this.isManaged()) {
			Realm realm = GalraLioDataManager.getRealm();
			if (!realm.isInTransaction()) {
				realm.executeTransaction(new Realm.Transaction() {
					@Override
					public void execute(final Realm realm) {
						UserRelationship.this.relatedUser = relatedUser;
						// Keeps relatedUserId in step with the new link.
						UserRelationship.this.relatedUserId = relatedUser.getId();
					}
				});
			} else {
				this.relatedUser = relatedUser;
				this.relatedUserId = relatedUser.getId();
			}
		} else {
			this.relatedUser = relatedUser;
		}
	}


	/**
	 * Always runs in its own transaction and inserts or overwrites the row with this id. A later
	 * change to an unmanaged instance is not persisted until it is saved again.
	 */
	public void save() {
		GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction() {
			@Override
			public void execute(Realm realm) {
				realm.copyToRealmOrUpdate(UserRelationship.this);
			}
		});
	}

	public void saveAsync(final Realm.Transaction.OnSuccess onSuccess, final Realm.Transaction.OnError onError) {
		// Managed objects are bound to the calling thread's Realm, so a detached copy is handed to
		// the background transaction. An unmanaged instance is passed as it is.
		final UserRelationship userRelationship = isManaged() ? GalraLioDataManager.getRealm().copyFromRealm(this) : this;
		GalraLioDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
			@Override
			public void execute(Realm realm) {
				realm.copyToRealmOrUpdate(userRelationship);
			}
		}, onSuccess, onError);
	}

	public void saveAsync() {
		// Null callbacks mean the caller gets no notice of success or failure.
		this.saveAsync(null, null);
	}

	/**
	 * Does the same as the instance save, but for the object passed in.
	 */
	public static void save(final UserRelationship userRelationship)
			throws IllegalArgumentException {
		GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction() {
			@Override
			public void execute(Realm realm) {
				realm.copyToRealmOrUpdate(userRelationship);
			}
		});
	}

	public static void saveAsync(final UserRelationship userRelationship, final Realm.Transaction.OnSuccess onSuccess, final Realm.Transaction.OnError onError)
			throws IllegalArgumentException {
		// Detaches a managed object for the same thread reason as the instance saveAsync.
		final UserRelationship copy = userRelationship.isManaged() ? GalraLioDataManager.getRealm().copyFromRealm(userRelationship) : userRelationship;
		GalraLioDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
			@Override
			public void execute(Realm realm) {
				realm.copyToRealmOrUpdate(copy);
			}
		}, onSuccess, onError);
	}


	public void delete() {
		// Unmanaged objects, or objects already removed, are ignored without error.
		if (this.isManaged() && this.isValid()) {
			GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction() {
				@Override
				public void execute(Realm realm) {
					UserRelationship.this.deleteFromRealm();
				}
			});
		}
	}

	public void deleteAsync(final Realm.Transaction.OnSuccess onSuccess, final Realm.Transaction.OnError onError) {
		if (this.isManaged() && this.isValid()) {
			// Reads the id on the calling thread, because the managed object cannot be used in the
			// background transaction. There the row is found again by id, so at most one row
			// matches the primary key. When the guard fails, neither callback is called.
			final Integer id = this.getId();
			GalraLioDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
				@Override
				public void execute(Realm realm) {
					realm.where(UserRelationship.class).equalTo("id", id).findAll().deleteAllFromRealm();
				}
			}, onSuccess, onError);
		}
	}

	public static void delete(final UserRelationship userRelationship) {
		// Like the instance delete, this does nothing for an unmanaged or invalid object.
		if (userRelationship.isManaged() && userRelationship.isValid()) {
			GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction() {
				@Override
				public void execute(Realm realm) {
					userRelationship.deleteFromRealm();
				}
			});
		}
	}

	public static void deleteAsync(final UserRelationship userRelationship, final Realm.Transaction.OnSuccess onSuccess, final Realm.Transaction.OnError onError) {
		if (userRelationship.isManaged() && userRelationship.isValid()) {
			// Captures the id before going off-thread, as in the instance deleteAsync.
			final Integer id = userRelationship.getId();
			GalraLioDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
				@Override
				public void execute(Realm realm) {
					realm.where(UserRelationship.class).equalTo("id", id).findAll().deleteAllFromRealm();
				}
			}, onSuccess, onError);
		}
	}


	/**
	 * Returns null when no row has this id. The "id" literal matches DB_ID.
	 */
	public static UserRelationship get(Integer id) {
		return GalraLioDataManager.getRealm().where(UserRelationship.class).equalTo("id", id).findFirst();
	}

	public static RealmResults<UserRelationship> getAll() {
		// Returns live results from the current Realm, which update as rows change.
		return GalraLioDataManager.getRealm().where(UserRelationship.class).findAll();
	}



	public static final String JSON_ID = "id";
	public static final String JSON_USER_ID = "user_id";
	public static final String JSON_RELATED_USER_ID = "related_user_id";
	public static final String JSON_TYPE = "type";
	public static final String JSON_CREATED_AT = "created_at";
	public static final String JSON_UPDATED_AT = "updated_at";
	public static final String JSON_DELETED_AT = "deleted_at";
	public static final String JSON_USER = "user";
	public static final String JSON_RELATED_USER = "related_user";

	public static final String DB_ID = "id";
	public static final String DB_USER_ID = "userId";
	public static final String DB_RELATED_USER_ID = "relatedUserId";
	public static final String DB_TYPE = "type";
	public static final String DB_CREATED_AT = "createdAt";
	public static final String DB_UPDATED_AT = "updatedAt";
	public static final String DB_DELETED_AT = "deletedAt";
	public static final String DB_USER = "user";
	public static final String DB_RELATED_USER = "relatedUser";

	/**
	 * The same strings as the Type values, for callers that pass a raw string to setType(String).
	 */
	public static final String TYPE_FOLOWER = "folower";
	public static final String TYPE_FRIEND = "friend";
	public static final String TYPE_FAMILY_MEMBER = "family_member";

}
