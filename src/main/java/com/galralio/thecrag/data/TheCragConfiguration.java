/*
 * Holds fixed build-time settings: file and preference names, storage-location flags, the Realm
 * database file name and schema version, API credentials, cipher parameters and the preference
 * field names for the registered user.
 */
package com.galralio.thecrag.data;

public class TheCragConfiguration {
    public static final String DATA_STORE_FILE_NAME = "the_crag.json";
    public static final String SHARED_PREFERENCES_NAME = "the_crag";
    public static final boolean SHARED_PREFERENCES_EXTERNAL = false;
    public static final boolean PHOTO_FILES_ON_EXTERNAL_STORAGE = false;
    public static final boolean DATA_STORE_EXTERNAL = false;
    public static final String REALM_DATABASE_FILENAME = "the_crag.realm";
    /**
     * Realm compares this number with the version recorded in an existing database file, so it is
     * the value schema migrations are keyed on.
     */
    public static final int REALM_SCHEMA_VERSION = 17;
    public static final boolean REALM_EXTERNAL_DATABASE = false;

    public static final String THECRAG_API_KEY = "YOUR_THECRAG_API_KEY";
    public static final String THECRAG_API_SECRET = "YOUR_THECRAG_API_SECRET";

    public static final String AES_KEY = "                                ";
    public static final String AES_IV = "             ";

    /**
     * Keys under which the registered user's email, password, device id and user id are stored;
     * renaming one leaves values saved under the old name unread.
     */
    public static final String SHARED_FIELD_REGISTERED_USER_EMAIL = "registered_user_email";
    public static final String SHARED_FIELD_REGISTERED_USER_PASSWORD = "registered_user_password";
    public static final String SHARED_FIELD_DEVICE_ID = "device_id";
    public static final String SHARED_FIELD_REGISTERED_USER_ID = "registered_user_id";
}
