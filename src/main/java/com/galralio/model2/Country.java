package com.galralio.model2;

import com.google.gson.annotations.SerializedName;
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

public class Country extends RealmObject {

	/* JSON Constants */
	
	public static final String JSON_CODE = "code";
	public static final String JSON_NAME = "name";
	public static final String JSON_CREATED_AT = "created_at";
	public static final String JSON_UPDATED_AT = "updated_at";
	public static final String JSON_DELETED_AT = "deleted_at";
	public static final String JSON_CRAGS = "crags";
	public static final String JSON_DEVICES = "devices";
	public static final String JSON_USERS = "users";
	
	/* DB Constants */

	public static final String DB_CODE = "code";
	public static final String DB_NAME = "name";
	public static final String DB_CREATED_AT = "createdAt";
	public static final String DB_UPDATED_AT = "updatedAt";
	public static final String DB_DELETED_AT = "deletedAt";
	public static final String DB_CRAGS = "crags";
	public static final String DB_DEVICES = "devices";
	public static final String DB_USERS = "users";



	/**
	 * The code is the primary key. save() upserts by it, so it must be set before saving.
	 */
	@SerializedName(JSON_CODE)
	@PrimaryKey
	@Required
	@RealmField(name = DB_CODE)
	private String code;

	@SerializedName(JSON_NAME)
	@Required
	@RealmField(name = DB_NAME)
	private String name;

	@SerializedName(JSON_CREATED_AT)
	@RealmField(name = DB_CREATED_AT)
	private Date createdAt;

	/**
	 * Indexed so that queries filtering or sorting on update time stay fast.
	 */
	@SerializedName(JSON_UPDATED_AT)
	@Index
	@RealmField(name = DB_UPDATED_AT)
	private Date updatedAt;

	@SerializedName(JSON_DELETED_AT)
	@RealmField(name = DB_DELETED_AT)
	private Date deletedAt;

	@SerializedName(JSON_CRAGS)
	@RealmField(name = DB_CRAGS)
	private RealmList<Crag> crags;

	@SerializedName(JSON_DEVICES)
	@RealmField(name = DB_DEVICES)
	private RealmList<Device> devices;

	@SerializedName(JSON_USERS)
	@RealmField(name = DB_USERS)
	private RealmList<User> users;


	/**
	 * A null deletedAt is the default and the only nullable setter value. setDeletedAt(null)
	 * clears it again.
	 */
	public Country() {
		this.deletedAt = null;
	}

	/* public methods */
	
	public String getCode() {
		return code;
	}

	public void setCode(final String code) throws NullPointerException {
		Objects.requireNonNull(code);
		// A detached copy is a plain Java object, so the field is written without any transaction.
		if (!isManaged()) {
			this.code = code;
			return;
		}
		final Realm realm = GalraLioDataManager.getRealm();
		// Already inside a transaction, the write joins it, because nesting executeTransaction
		// would throw. The field is then written in place without opening a transaction.
		if (realm.isInTransaction()) {
			this.code = code;
			return;
		}
		// Otherwise a managed object must be changed inside a write transaction, so one is opened
		// just for this field.
		realm.executeTransaction(new Realm.Transaction() {
			@Override
			public void execute(Realm realm) {
				Country.this.code = code;
			}
		});
	}

	public String getName() {
		return name;
	}

	public void setName(final String name) throws NullPointerException {
		Objects.requireNonNull(name);
		if (!isManaged()) {
			this.name = name;
			return;
		}
		final Realm realm = GalraLioDataManager.getRealm();
		if (realm.isInTransaction()) {
			this.name = name;
			return;
		}
		realm.executeTransaction(new Realm.Transaction() {
			@Override
			public void execute(Realm realm) {
				Country.this.name = name;
			}
		});
	}

	public Date getCreatedAt() {
		return createdAt;
	}

	public void setCreatedAt(final Date createdAt) throws NullPointerException {
		Objects.requireNonNull(createdAt);
		if (!isManaged()) {
			this.createdAt = createdAt;
			return;
		}
		final Realm realm = GalraLioDataManager.getRealm();
		if (realm.isInTransaction()) {
			this.createdAt = createdAt;
			return;
		}
		realm.executeTransaction(new Realm.Transaction() {
			@Override
			public void execute(Realm realm) {
				Country.this.createdAt = createdAt;
			}
		});
	}

	public Date getUpdatedAt() {
		return updatedAt;
	}

	public void setUpdatedAt(final Date updatedAt) throws NullPointerException {
		Objects.requireNonNull(updatedAt);
		if (!isManaged()) {
			this.updatedAt = updatedAt;
			return;
		}
		final Realm realm = GalraLioDataManager.getRealm();
		if (realm.isInTransaction()) {
			this.updatedAt = updatedAt;
			return;
		}
		realm.executeTransaction(new Realm.Transaction() {
			@Override
			public void execute(Realm realm) {
				Country.this.updatedAt = updatedAt;
			}
		});
	}

	public Date getDeletedAt() {
		return deletedAt;
	}

	/**
	 * Unlike the other setters, this accepts null, which clears the deletion mark.
	 */
	public void setDeletedAt(final Date deletedAt) {
		if (!isManaged()) {
			this.deletedAt = deletedAt;
			return;
		}
		final Realm realm = GalraLioDataManager.getRealm();
		if (realm.isInTransaction()) {
			this.deletedAt = deletedAt;
			return;
		}
		realm.executeTransaction(new Realm.Transaction() {
			@Override
			public void execute(Realm realm) {
				Country.this.deletedAt = deletedAt;
			}
		});
	}

	public List<Crag> getCrags() {
		// With no linked list, the crags are found by their countryCode instead. The result is a
		// detached copy, so edits to it are not persisted.
		if (crags == null) {
			Realm realm = GalraLioDataManager.getRealm();
			return realm.copyFromRealm(realm.where(Crag.class)
					.equalTo("countryCode", code)
					.findAll());
		}

        // A managed list is live, so changes made through it need a write transaction.
        return crags;
	}

	public void setCrags(final RealmList<Crag> crags) throws NullPointerException {
		Objects.requireNonNull(crags);
		// A detached object keeps the list as given. Each crag's country code is stamped only on
		// the managed paths below.
		if (!isManaged()) {
			this.crags = crags;
			return;
		}
		final Realm realm = GalraLioDataManager.getRealm();
		if (realm.isInTransaction()) {
			// Each crag is stamped with the current code. Set the code before calling this,
			// because a later code change does not reach the children.
			for (Crag crag : crags) {
				crag.setCountryCode(this.code);
			}
			this.crags = crags;
		} else {
			realm.executeTransaction(new Realm.Transaction() {
				@Override
				public void execute(Realm realm) {
					for (Crag crag : crags) {
						crag.setCountryCode(Country.this.code);
					}
					Country.this.crags = crags;
				}
			});
		}
	}

	public List<Device> getDevices() {
        if (devices == null) {
            Realm realm = GalraLioDataManager.getRealm();
            return realm.copyFromRealm(realm.where(Device.class)
                    .equalTo("countryCode", code)
                    .findAll());
        }

        return devices;
	}

	public void setDevices(final RealmList<Device> devices) throws NullPointerException {
		Objects.requireNonNull(devices);
		if (!isManaged()) {
			this.devices = devices;
			return;
		}
		final Realm realm = GalraLioDataManager.getRealm();
		if (realm.isInTransaction()) {
			for (Device device : devices) {
				device.setCountryCode(this.code);
			}
			this.devices = devices;
		} else {
			realm.executeTransaction(new Realm.Transaction() {
				@Override
				public void execute(Realm realm) {
					for (Device device : devices) {
						device.setCountryCode(Country.this.code);
					}
					Country.this.devices = devices;
				}
			});
		}
	}

	public List<User> getUsers() {
		if (users == null) {
			Realm realm = GalraLioDataManager.getRealm();
			return realm.copyFromRealm(realm.where(User.class)
					.equalTo("countryCode", code)
					.findAll());
		}

        return users;
	}

	public void setUsers(final RealmList<User> users) throws NullPointerException {
		Objects.requireNonNull(users);
		if (!isManaged()) {
			this.users = users;
			return;
		}
		final Realm realm = GalraLioDataManager.getRealm();
		if (realm.isInTransaction()) {
			for (User user : users) {
				user.setCountryCode(this.code);
			}
			this.users = users;
		} else {
			realm.executeTransaction(new Realm.Transaction() {
				@Override
				public void execute(Realm realm) {
					for (User user : users) {
						user.setCountryCode(Country.this.code);
					}
					Country.this.users = users;
				}
			});
		}
	}

	/**
	 * Add and/or update the object to the Realm database.
	 */
	public void save() {
		// copyToRealmOrUpdate inserts or replaces the row with the same code. The instance itself
		// stays detached, and the managed copy it returns is dropped.
		GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction() {
			@Override
			public void execute(Realm realm) {
				realm.copyToRealmOrUpdate(Country.this);
			}
		});
	}

	/**
	 * Add and/or update the object to the Realm database in an asynchronous transaction.
	 *
	 * @param onSuccess A callback for a successful transaction.
	 * @param onError A callback for a transaction error.
	 */
	public void saveAsync(Realm.Transaction.OnSuccess onSuccess, Realm.Transaction.OnError onError) {
		final Country country = isManaged() ? GalraLioDataManager.getRealm().copyFromRealm(this) : this;
		// The transaction runs on a background thread. The callbacks report its outcome later, so
		// the object is not yet stored when this returns.
		GalraLioDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
			@Override
			public void execute(Realm realm) {
				realm.copyToRealmOrUpdate(country);
			}
		}, onSuccess, onError);
	}

	public void saveAsync() {
		// Both callbacks are null, so the caller learns neither of success nor of failure.
		saveAsync(null, null);
	}
	
	/**
	 * Add and/or update the object to the Realm database.
	 *
	 * @param country The object to be saved to the Realm database.
	 * @throws IllegalArgumentException If the object is a null pointer.
	 */
	public static void save(Country country) throws IllegalArgumentException {
		final Country finalCountry = country;
		GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction() {
			@Override
			public void execute(Realm realm) {
				realm.copyToRealmOrUpdate(finalCountry);
			}
		});
	}

	/**
	 * Add and/or update the object to the Realm database in an asynchronous transaction.
	 *
	 * @param country The object to be saved to the Realm database.
	 * @param onSuccess A callback for a successful transaction.
	 * @param onError A callback for a transaction error.
	 * @throws IllegalArgumentException If the object is a null pointer.
	 */
	public static void saveAsync(
			Country country,
			Realm.Transaction.OnSuccess onSuccess,
			Realm.Transaction.OnError onError) throws IllegalArgumentException {
		final Country finalCountry = country.isManaged() ? GalraLioDataManager.getRealm().copyFromRealm(country) : country;
		GalraLioDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
			@Override
			public void execute(Realm realm) {
				realm.copyToRealmOrUpdate(finalCountry);
			}
		}, onSuccess, onError);
	}

	/**
	 * Delete the object from the database.
	 */
	public void delete() {
		// A detached or already deleted object is silently ignored, so calling this twice is
		// harmless.
		if (!isManaged() || !isValid()) {
			return;
		}
		GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction() {
			@Override
			public void execute(Realm realm) {
				deleteFromRealm();
			}
		});
	}

	/**
	 * Delete the object from the database in an asynchronous transaction.
	 *
	 * @param onSuccess A callback for a successful transaction.
	 * @param onError A callback for a transaction error.
	 */
	public void deleteAsync(Realm.Transaction.OnSuccess onSuccess, Realm.Transaction.OnError onError) {
		if (!isManaged() || !isValid()) {
			return;
		}
		final String countryCode = getCode();
		GalraLioDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
			@Override
			public void execute(Realm realm) {
				Country found = realm.where(Country.class).equalTo(DB_CODE, countryCode).findFirst();
				if (found != null) {
					found.deleteFromRealm();
				}
			}
		}, onSuccess, onError);
	}

	/**
	 * Delete the object from the Realm database.
	 *
	 * @param country The object to be removed from the Realm database.
	 */
	public static void delete(Country country) {
		final Country finalCountry = country;
		// A null country throws NullPointerException here, before any transaction is opened.
		if (!finalCountry.isManaged() || !finalCountry.isValid()) {
			return;
		}
		GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction() {
			@Override
			public void execute(Realm realm) {
				finalCountry.deleteFromRealm();
			}
		});
	}

	/**
	 * Delete the object from the Realm database in an asynchronous transaction.
	 *
	 * @param country The object to be removed from the Realm database.
	 * @param onSuccess A callback for a successful transaction.
	 * @param onError A callback for a transaction error.
	 */
	public static void deleteAsync(Country country,
								   Realm.Transaction.OnSuccess onSuccess, Realm.Transaction.OnError onError) {
		final Country finalCountry = country;
		if (!finalCountry.isManaged() || !finalCountry.isValid()) {
			return;
		}
		final String countryCode = finalCountry.getCode();
		GalraLioDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
			@Override
			public void execute(Realm realm) {
				Country found = realm.where(Country.class).equalTo(DB_CODE, countryCode).findFirst();
				if (found != null) {
					found.deleteFromRealm();
				}
			}
		}, onSuccess, onError);
	}

	/**
	 * Find object from Realm database with a specific code.
	 *
	 * @param code The code of the object to be found in the Realm database.
	 * @return The object found in the Realm database, or null.
	 */
	public static Country get(final String code) {
		// The code is the primary key, so at most one row matches.
		return GalraLioDataManager.getRealm()
				.where(Country.class)
				.equalTo(Country.DB_CODE, code)
				.findFirst();
	}

	/**
	 * Find all objects from Realm database.
	 *
	 * @return The objects to be found in the Realm database.
	 */
	public static RealmResults<Country> getAll() {
		// The results are live and managed, and they are bound to the Realm returned by
		// GalraLioDataManager.
		return GalraLioDataManager.getRealm().where(Country.class).findAll();
	}
}
