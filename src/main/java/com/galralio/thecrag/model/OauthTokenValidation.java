/*
 * Realm-stored account record holding display name, login, numeric account id and email with its
 * status, read from JSON through Gson names and kept under separate Realm field names. Rows are
 * keyed by account id, so get finds one record by id and getAll lists every stored one.
 * isValidated turns the two email fields into one verified flag.
 */
package com.galralio.thecrag.model;

import com.google.gson.annotations.SerializedName;
import com.galralio.thecrag.data.TheCragDataManager;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;
import io.realm.annotations.Required;

public class OauthTokenValidation extends RealmObject
{
	@SerializedName(JSON_NAME)
	@RealmField(name = DB_NAME)
	private String name;

	@SerializedName(JSON_USERNAME)
	@RealmField(name = DB_USERNAME)
	private String username;

	/**
	 * Required plus primary key means a null id can't be stored and each id identifies exactly one
	 * row.
	 */
	@PrimaryKey
	@Required
	@SerializedName(JSON_ACCOUNT_ID)
	@RealmField(name = DB_ACCOUNT_ID)
	private Long accountId;

	@SerializedName(JSON_EMAIL)
	@RealmField(name = DB_EMAIL)
	private String email;

	@SerializedName(JSON_EMAIL_STATUS)
	@RealmField(name = DB_EMAIL_STATUS)
	private String emailStatus;


	public static final String DB_ACCOUNT_ID = "accountId";
	public static final String DB_EMAIL_STATUS = "emailStatus";
	public static final String DB_EMAIL = "email";
	public static final String DB_NAME = "name";
	public static final String DB_USERNAME = "username";

	/**
	 * JSON keys differ from the Realm names in places: JSON "accountID" fills the field stored as
	 * "accountId", and JSON "login" fills username.
	 */
	public static final String JSON_ACCOUNT_ID = "accountID";
	public static final String JSON_EMAIL = "email";
	public static final String JSON_EMAIL_STATUS = "emailStatus";
	public static final String JSON_NAME = "name";
	public static final String JSON_USERNAME = "login";

	/**
	 * Known values for emailStatus; only the verified value makes isValidated return true.
	 */
	public static final String EMAIL_STATUS_MISSING = "missing";
	public static final String EMAIL_STATUS_UNVERIFIED = "unverified";
	public static final String EMAIL_STATUS_VERIFIED = "verified";


	public OauthTokenValidation()
	{
		super();
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getUsername() { return username; }

	public void setUsername(String username) { this.username = username; }

	public Long getAccountId() {
		return accountId;
	}

	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}

	public String getEmail() { return email; }

	public void setEmail(String email) { this.email = email; }

	public String getEmailStatus() { return emailStatus; }

	public void setEmailStatus(String emailStatus) { this.emailStatus = emailStatus; }

	/**
	 * True only when an email is present and the status equals "verified" exactly, case included.
	 * A null email, or a status of missing, unverified or null, gives false.
	 */
	public boolean isValidated() {
		return email != null && emailStatus != null && EMAIL_STATUS_VERIFIED.equals(emailStatus);
	}

	/**
	 * findFirst returns null when no row has this id; because accountId is the primary key there
	 * is never more than one match.
	 */
	public static OauthTokenValidation get(final Long accountId)
	{
		final Realm realm = TheCragDataManager.getRealm();
		return realm.where(OauthTokenValidation.class)
				.equalTo(OauthTokenValidation.DB_ACCOUNT_ID, accountId).findFirst();
	}

	public static RealmResults<OauthTokenValidation> getAll()
	{
		final Realm realm = TheCragDataManager.getRealm();
		return realm.where(OauthTokenValidation.class).findAll();
	}

}
