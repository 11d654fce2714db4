/*
 * Builds one process-wide set of storage tools and hands them out through static methods: a
 * private preferences file, a Realm database, a configured Gson and an MCrypt object. init must
 * run first. It creates the single instance, whose constructor opens preferences, opens Realm
 * (migrating older files up to schema version 17), then builds Gson and MCrypt. The shared-object
 * getters and the typed preference helpers call checkInitialization, so using them before init
 * throws InitializationException. OAuth token parts, user details and the device id are layered
 * over the preference helpers, with the token parts also cached in volatile statics.
 */
package com.galralio.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.galralio.model2.Accommodation;
import com.galralio.model2.ClimbedRoute;
import com.galralio.model2.Country;
import com.galralio.model2.Crag;
import com.galralio.model2.Device;
import com.galralio.model2.FavouriteCrag;
import com.galralio.model2.Grade;
import com.galralio.model2.Language;
import com.galralio.model2.LastRefreshTime;
import com.galralio.model2.OauthToken;
import com.galralio.model2.OfflineCrag;
import com.galralio.model2.OfflineSector;
import com.galralio.model2.Order;
import com.galralio.model2.Photo;
import com.galralio.model2.Product;
import com.galralio.model2.ProductCategory;
import com.galralio.model2.ProductImage;
import com.galralio.model2.PurchasedCrag;
import com.galralio.model2.PurchasedSector;
import com.galralio.model2.Referral;
import com.galralio.model2.Route;
import com.galralio.model2.RouteComment;
import com.galralio.model2.RouteGroup;
import com.galralio.model2.Sector;
import com.galralio.model2.User;
import com.galralio.model2.UserRelationship;
import com.galralio.model2.Video;
import com.galralio.model2.WishedRoute;
import com.galralio.thecrag.data.MCrypt;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;
import io.realm.RealmObject;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import io.realm.annotations.RealmModule;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

public class GalraLioDataManager {

    private final String TAG = this.getClass().getSimpleName();

    /**
     * The single instance, created by init and null until then; isInitialized reports exactly
     * whether it exists.
     */
    private static GalraLioDataManager instance = null;

    /**
     * Holds the application context rather than the caller's, so the singleton does not keep an
     * Activity or Service alive.
     */
    private Context context = null;

    private SharedPreferences sharedPreferences = null;

    /**
     * Opened once during init and shared through getRealm; a Realm instance is confined to the
     * thread that opened it.
     */
    private Realm realm = null;

    private Gson gson = null;

    private MCrypt mCrypt = null;

    /**
     * Rejects a null Context before touching any field. If a later step throws, for example
     * initRealm, the exception leaves the constructor, instance stays null, and a later init call
     * can try again.
     */
    private GalraLioDataManager(Context context) throws NullPointerException {
        if (context == null) {
            throw new NullPointerException("Context can not be null");
        }
        this.context = context.getApplicationContext();

        // Each init step reads the context set above. A Realm failure aborts the constructor, so
        // Gson and MCrypt are then never built.
        initSharedPreferences();
        initRealm();
        initGson();
        initMCrypt();
    }

    public static boolean isInitialized() {
        return instance != null;
    }

    /**
     * Turns a missing init into an unchecked InitializationException instead of a
     * NullPointerException on instance.
     */
    private static void checkInitialization() throws InitializationException {
        if (!isInitialized()) {
            throw new InitializationException();
        }
    }

    /**
     * Synchronized so concurrent first calls build only one instance. Later calls do nothing, even
     * when given a different Context.
     */
    public synchronized static void init(Context context) throws NullPointerException {
        if (instance == null) {
            instance = new GalraLioDataManager(context);
        }
    }

    public static Context getContext() {
        checkInitialization();
        return instance.context;
    }

    public static SharedPreferences getSharedPreferences() {
        checkInitialization();
        return instance.sharedPreferences;
    }

    public static Realm getRealm() {
        checkInitialization();
        return instance.realm;
    }

    public static Gson getGson() {
        checkInitialization();
        return instance.gson;
    }

    public static MCrypt getMCrypt() {
        checkInitialization();
        return instance.mCrypt;
    }

    /**
     * Wipes every stored key, including the stored OAuth parts and the device id. The volatile
     * OAuth caches in this class are separate and keep their values; setOauthToken(null) clears
     * both.
     */
    public synchronized static boolean clearStore() {
        checkInitialization();
        // commit writes synchronously and returns whether the write reached storage; that flag is
        // passed back to the caller.
        return GalraLioDataManager.getSharedPreferences().edit().clear().commit();
    }

    /**
     * Removing a key that is not present still commits and is not treated as an error.
     */
    public synchronized static boolean removeStored(String key) {
        checkInitialization();
        return GalraLioDataManager.getSharedPreferences().edit().remove(key).commit();
    }

    /**
     * Typed reads return defaultValue when the key is absent. SharedPreferences throws
     * ClassCastException when a key holds a value of another type.
     */
    public synchronized static String getStoredString(String key, String defaultValue) {
        checkInitialization();
        return GalraLioDataManager.getSharedPreferences().getString(key, defaultValue);
    }

    public synchronized static Integer getStoredInteger(String key, int defaultValue) {
        checkInitialization();
        return GalraLioDataManager.getSharedPreferences().getInt(key, defaultValue);
    }

    public synchronized static Long getStoredLong(String key, long defaultValue) {
        checkInitialization();
        return GalraLioDataManager.getSharedPreferences().getLong(key, defaultValue);
    }

    public synchronized static Boolean getStoredBoolean(String key, boolean defaultValue) {
        checkInitialization();
        return GalraLioDataManager.getSharedPreferences().getBoolean(key, defaultValue);
    }

    public synchronized static Float getStoredFloat(String key, float defaultValue) {
        checkInitialization();
        return GalraLioDataManager.getSharedPreferences().getFloat(key, defaultValue);
    }

    /**
     * Each put opens its own editor and commits at once, so a series of puts is not atomic. Each
     * one succeeds or fails on its own. In SharedPreferences, putString with a null value removes
     * the key.
     */
    public synchronized static boolean putStoredString(String key, String value) {
        checkInitialization();
        return GalraLioDataManager.getSharedPreferences().edit().putString(key, value).commit();
    }

    public synchronized static boolean putStoredInteger(String key, int value) {
        checkInitialization();
        return GalraLioDataManager.getSharedPreferences().edit().putInt(key, value).commit();
    }

    public synchronized static boolean putStoredLong(String key, long value) {
        checkInitialization();
        return GalraLioDataManager.getSharedPreferences().edit().putLong(key, value).commit();
    }

    public synchronized static boolean putStoredBoolean(String key, boolean value) {
        checkInitialization();
        return GalraLioDataManager.getSharedPreferences().edit().putBoolean(key, value).commit();
    }

    public synchronized static boolean putStoredFloat(String key, float value) {
        checkInitialization();
        return GalraLioDataManager.getSharedPreferences().edit().putFloat(key, value).commit();
    }


    /**
     * Memory cache in front of the stored token type. It is volatile so a value set on one thread
     * is visible to readers on others without locking.
     */
    private static volatile String oauthTokenType = null;

    /**
     * Returns the cache when set. Otherwise it reads preferences but does not fill the cache, so
     * each miss rereads storage.
     */
    public static String getOauthTokenType() {
        if (oauthTokenType != null) {
            return oauthTokenType;
        }
        return getStoredString("oauth_token_token_type", null);
    }

    /**
     * The cache changes before the write, so it holds the new value even when commit returns
     * false.
     */
    public static boolean setOauthTokenType(String oauth_token_type) {
        oauthTokenType = oauth_token_type;
        return putStoredString("oauth_token_token_type", oauth_token_type);
    }


    /**
     * Cached expiry; null means no value is cached and the getter falls back to preferences.
     */
    private static volatile Long oauthExpiresIn = null;

    public static Long getOauthExpiresIn() {
        if (oauthExpiresIn != null) {
            return oauthExpiresIn;
        }
        // -1 marks a missing key. Any stored value of 0 or below is also reported as absent, so a
        // stored 0 yields null and getOauthToken then returns null.
        long oauthExpiresInLong = getStoredLong("oauth_token_expires_in", -1L);
        if (oauthExpiresInLong > 0) {
            return oauthExpiresInLong;
        }
        else {
            return null;
        }
    }

    /**
     * The Long is unboxed for putStoredLong, so a non-null value is expected here. Clearing goes
     * through setOauthToken(null).
     */
    public static boolean setOauthExpiresIn(Long oauth_expires_in) {
        oauthExpiresIn = oauth_expires_in;
        return putStoredLong("oauth_token_expires_in", oauth_expires_in);
    }


    /**
     * Cached access token, with the same cache-then-preferences lookup as the token type.
     */
    private static volatile String oauthAccessToken = null;

    public static String getOauthAccessToken() {
        if (oauthAccessToken != null) {
            return oauthAccessToken;
        }
        return getStoredString("oauth_token_access_token", null);
    }

    public static boolean setOauthAccessToken(String oauth_access_token) {
        oauthAccessToken = oauth_access_token;
        return putStoredString("oauth_token_access_token", oauth_access_token);
    }


    /**
     * Cached refresh token; it is the only part getOauthToken accepts as null.
     */
    private static volatile String oauthRefreshToken = null;

    public static String getOauthRefreshToken() {
        if (oauthRefreshToken != null) {
            return oauthRefreshToken;
        }
        return getStoredString("oauth_token_refresh_token", null);
    }

    public static boolean setOauthRefreshToken(String oauth_refresh_token) {
        oauthRefreshToken = oauth_refresh_token;
        return putStoredString("oauth_token_refresh_token", oauth_refresh_token);
    }

    /**
     * Builds a token only when type, expiry and access token are all present; the refresh token
     * may be null. Example: with the type and access token stored and an expiry of 3600, a token
     * is returned; with no access token stored, null is returned.
     */
    public static OauthToken getOauthToken() {
        String oauth_token_type = getOauthTokenType();
        Long oauth_expires_in = getOauthExpiresIn();
        String oauth_access_token = getOauthAccessToken();
        String oauth_refresh_token = getOauthRefreshToken();

        if (oauth_token_type != null && oauth_expires_in != null && oauth_access_token != null) {
            return new OauthToken(oauth_token_type, oauth_expires_in, oauth_access_token, oauth_refresh_token);
        }
        else {
            return null;
        }
    }

    /**
     * A non-null token is written field by field and stops at the first commit that fails. That
     * can leave earlier fields updated and later ones unchanged. A null token clears every cache
     * and stored key, ignores the remove results and returns true.
     */
    public static boolean setOauthToken(OauthToken oauthToken) {
        if (oauthToken != null) {
            if (!setOauthTokenType(oauthToken.getTokenType())) {
                return false;
            }
            if (!setOauthExpiresIn(oauthToken.getExpiresIn())) {
                return false;
            }
            if (!setOauthAccessToken(oauthToken.getAccessToken())) {
                return false;
            }
            if (!setOauthRefreshToken(oauthToken.getRefreshToken())) {
                return false;
            }

            return true;
        }
        else {
            // Caches are cleared before the keys are removed, so the getters stop returning old
            // values straight away.
            oauthTokenType = null;
            oauthExpiresIn = null;
            oauthAccessToken = null;
            oauthRefreshToken = null;

            removeStored("oauth_token_token_type");
            removeStored("oauth_token_expires_in");
            removeStored("oauth_token_access_token");
            removeStored("oauth_token_refresh_token");
        }

        return true;
    }


    /**
     * 0 is returned when no id was stored, so 0 stands for no registered user here.
     */
    public static Integer getRegisteredUserId() {
        return getStoredInteger("registered_user_id", 0);
    }

    /**
     * userId is unboxed for putStoredInteger, so a null argument throws NullPointerException.
     */
    public static boolean setRegisteredUserId(Integer userId) {
        return putStoredInteger("registered_user_id", userId);
    }


    /**
     * Returns null when no email has been stored.
     */
    public static String getRegisteredUserEmail() {
        return getStoredString("registered_user_email", null);
    }

    public static boolean setRegisteredUserEmail(String userEmail) {
        return putStoredString("registered_user_email", userEmail);
    }


    /**
     * Returns null when no password has been stored. It is read and written as a plain preference
     * string.
     */
    public static String getRegisteredUserPassword() {
        return getStoredString("registered_user_password", null);
    }

    public static boolean setRegisteredUserPassword(String userPassword) {
        return putStoredString("registered_user_password", userPassword);
    }


    /**
     * Generates a random UUID on the first call and stores it, so later calls return the same id
     * until preferences are cleared. The put result is ignored, so after a failed commit the next
     * call generates a new id.
     */
    public static String getDeviceId() {
        String deviceId = getStoredString("device_id", null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            putStoredString("device_id", deviceId);
        }
        return deviceId;
    }

    public static String getLanguageCode() {
        // ISO language of the default Locale, lower-cased, for example "en" for an English locale.
        return Locale.getDefault().getLanguage().toLowerCase();
    }

    /**
     * Decodes the file with BitmapFactory and closes the stream in finally, whether or not
     * decoding succeeds. If the file cannot be opened, the exception is printed and decodeStream
     * receives a null stream.
     */
    public static Bitmap getBitmapFromFile(File file) {
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        try {
            return BitmapFactory.decodeStream(inputStream);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Re-encodes as JPEG at quality 70 of 100 in memory, so the bytes are a lossy copy rather than
     * the original file contents.
     */
    public static byte[] getBytesFromBitmap(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, stream);

        return stream.toByteArray();
    }

    /**
     * Decodes the file to a Bitmap, then re-encodes it with getBytesFromBitmap.
     */
    public static byte[] getBytesFromBitmapFile(File file) {
        Bitmap bitmap = getBitmapFromFile(file);
        return getBytesFromBitmap(bitmap);
    }

    /**
     * Sizes both buffers to the file length cast to int and reads once. If that read comes up
     * short, it reads the rest into tmpBuff in chunks and copies each chunk to offset size -
     * remain. Example: a 10-byte file read as 6 bytes then 4 bytes copies the second chunk to
     * offset 6. Errors while reading are printed, and the partly filled array is still returned.
     * Only opening or closing the stream throws to the caller.
     */
    static byte[] fullyReadFileToBytes(File f) throws IOException {
        int size = (int) f.length();
        byte bytes[] = new byte[size];
        byte tmpBuff[] = new byte[size];
        FileInputStream fis = new FileInputStream(f);
        try {
            int read = fis.read(bytes, 0, size);
            if (read < size) {
                int remain = size - read;
                while (remain > 0) {
                    read = fis.read(tmpBuff, 0, remain);
                    System.arraycopy(tmpBuff, 0, bytes, size - remain, read);
                    remain -= read;
                }
            }
        }  catch (IOException e){
            e.printStackTrace();
        }
        catch (Exception e){
            e.printStackTrace();
        }finally {
            fis.close();
        }

        return bytes;
    }


    /**
     * Uses instance directly, without checkInitialization, so init must have run before this is
     * called. It returns null when the asset cannot be opened or decoded, and the stream is closed
     * in finally.
     */
    public static Bitmap getBitmapFromAsset(String strName) {
        AssetManager assetManager = instance.context.getAssets();

        InputStream istr = null;
        Bitmap bitmap = null;
        try {
            istr = assetManager.open(strName);
            bitmap = BitmapFactory.decodeStream(istr);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (istr != null) {
                try {
                    istr.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return bitmap;
    }

    /**
     * Opens the preferences file named galralio; MODE_PRIVATE restricts it to this app.
     */
    private synchronized void initSharedPreferences() {
        sharedPreferences = context.getSharedPreferences("galralio", Context.MODE_PRIVATE);
    }

    /**
     * Calls Realm.init before building the configuration, which must come first. It then opens the
     * database named galralio.realm with schema version 17, the migration below and only
     * GalraLioModule's classes. Writes on the UI thread are explicitly allowed.
     */
    private synchronized void initRealm() {
        // Set Realm database version
        final long databaseVersion = 17;

        // Initialize Realm
        Realm.init(context);

        // Set migrations
        RealmMigration realmMigration = new RealmMigration() {
            // Realm calls this when the file on disk has a version below 17. Each block checks the
            // current version, applies its change and increments oldVersion, so blocks run in
            // order within one call. For example, a file at version 10 runs the blocks for 10
            // through 16. Blocks 0 to 7 change nothing and only advance the version.
            @Override
            public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
                // DynamicRealm exposes an editable schema
                RealmSchema schema = realm.getSchema();

                if (oldVersion == 0) {
                    oldVersion++;
                }
                if (oldVersion == 1) {
                    oldVersion++;
                }
                if (oldVersion == 2) {
                    oldVersion++;
                }
                if (oldVersion == 3) {
                    oldVersion++;
                }
                if (oldVersion == 4) {
                    oldVersion++;
                }
                if (oldVersion == 5) {
                    oldVersion++;
                }
                if (oldVersion == 6) {
                    oldVersion++;
                }
                if (oldVersion == 7) {
                    oldVersion++;
                }
                // Version 8 to 9: User gains a newsletter field; the boxed Boolean makes it
                // nullable.
                if (oldVersion == 8) {
                    schema.get("User")
                            .addField("newsletter", Boolean.class);                       // Add a new field to User
                    oldVersion++;
                }
                // Version 9 to 10 drops the legacy Old* tables. Each removal is guarded by
                // contains, so only tables present in this particular file are removed.
                if (oldVersion == 9) {
                    // OldBoulderGrades
                    if (schema.contains("OldBoulderGrades"))
                        schema.remove("OldBoulderGrades");

                    // OldClimbedRoutes
                    if (schema.contains("OldClimbedRoutes"))
                        schema.remove("OldClimbedRoutes");

                    // OldCountries
                    if (schema.contains("OldCountries"))
                        schema.remove("OldCountries");

                    // OldCragPhotos
                    if (schema.contains("OldCragPhotos"))
                        schema.remove("OldCragPhotos");

                    // OldGrades
                    if (schema.contains("OldGrades"))
                        schema.remove("OldGrades");

                    // OldGroups
                    if (schema.contains("OldGroups"))
                        schema.remove("OldGroups");

                    // OldOrders
                    if (schema.contains("OldOrders"))
                        schema.remove("OldOrders");

                    // OldPhotos
                    if (schema.contains("OldPhotos"))
                        schema.remove("OldPhotos");

                    // OldPurchasedCrags
                    if (schema.contains("OldPurchasedCrags"))
                        schema.remove("OldPurchasedCrags");

                    // OldPurchasedSectors
                    if (schema.contains("OldPurchasedSectors"))
                        schema.remove("OldPurchasedSectors");

                    // OldRoutes
                    if (schema.contains("OldRoutes"))
                        schema.remove("OldRoutes");

                    // OldRouteComments
                    if (schema.contains("OldRouteComments"))
                        schema.remove("OldRouteComments");

                    // OldRoutePhotos
                    if (schema.contains("OldRoutePhotos"))
                        schema.remove("OldRoutePhotos");

                    // OldSectors
                    if (schema.contains("OldSectors"))
                        schema.remove("OldSectors");

                    // OldSectorPhotos
                    if (schema.contains("OldSectorPhotos"))
                        schema.remove("OldSectorPhotos");

                    // OldUsers
                    if (schema.contains("OldUsers"))
                        schema.remove("OldUsers");

                    // OldWishedRoutes
                    if (schema.contains("OldWishedRoutes"))
                        schema.remove("OldWishedRoutes");

                    oldVersion++;
                }
                // Versions 10 to 13 add one nullable field per step: theCragId and theCragUsername
                // on User, then referer on Order.
                if (oldVersion == 10) {
                    schema.get("User")
                            .addField("theCragId", Long.class);                          // Add a new field to User
                    oldVersion++;
                }
                if (oldVersion == 11) {
                    schema.get("User")
                            .addField("theCragUsername", String.class);                  // Add a new field to User
                    oldVersion++;
                }
                if (oldVersion == 12) {
                    schema.get("Order")
                            .addField("referer", String.class);                           // Add a new field to Order
                    oldVersion++;
                }
                // Version 13 to 14 creates the three product tables. Each has a required Integer
                // primary key and an indexed updatedAt, and names are required and indexed where
                // present.
                if (oldVersion == 13) {
                    // Create new classes
                    RealmObjectSchema productSchema = schema.create("Product");
                    productSchema.addField("id", Integer.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED);
                    productSchema.addField("name", String.class, FieldAttribute.REQUIRED, FieldAttribute.INDEXED);
                    productSchema.addField("brand", String.class, FieldAttribute.INDEXED);
                    productSchema.addField("productCategoryId", Integer.class, FieldAttribute.INDEXED);
                    productSchema.addField("description", String.class);
                    productSchema.addField("url", String.class);
                    productSchema.addField("price", Double.class);
                    productSchema.addField("currency", String.class);
                    productSchema.addField("active", Boolean.class, FieldAttribute.INDEXED);
                    productSchema.addField("nodeTypes", String.class);
                    productSchema.addField("areaTypes", String.class);
                    productSchema.addField("gearStyles", String.class);
                    productSchema.addField("createdAt", Date.class);
                    productSchema.addField("updatedAt", Date.class, FieldAttribute.INDEXED);
                    productSchema.addField("deletedAt", Date.class);

                    RealmObjectSchema productImageSchema = schema.create("ProductImage");
                    productImageSchema.addField("id", Integer.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED);
                    productImageSchema.addField("productId", Integer.class, FieldAttribute.REQUIRED, FieldAttribute.INDEXED);
                    productImageSchema.addField("imageUrl", String.class);
                    productImageSchema.addField("thumbUrl", String.class);
                    productImageSchema.addField("createdAt", Date.class);
                    productImageSchema.addField("updatedAt", Date.class, FieldAttribute.INDEXED);
                    productImageSchema.addField("deletedAt", Date.class);

                    RealmObjectSchema productCategorySchema = schema.create("ProductCategory");
                    productCategorySchema.addField("id", Integer.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED);
                    productCategorySchema.addField("name", String.class, FieldAttribute.REQUIRED, FieldAttribute.INDEXED);
                    productCategorySchema.addField("createdAt", Date.class);
                    productCategorySchema.addField("updatedAt", Date.class, FieldAttribute.INDEXED);
                    productCategorySchema.addField("deletedAt", Date.class);

                    // Add new relations
                    productSchema.addRealmObjectField("productCategory", productCategorySchema);
                    // Links are added only after all three classes exist, because each link needs
                    // its target schema. Product points to one category and a list of images, each
                    // image points back to its product, and a category lists its products.
                    productSchema.addRealmListField("productImages", productImageSchema);
                    productImageSchema.addRealmObjectField("product", productSchema);
                    productCategorySchema.addRealmListField("products", productSchema);

                    oldVersion++;
                }
                // Version 14 to 15 adds galraLioClimbingTypes. It also renames three Product
                // fields to carry a theCrag prefix, and renameField keeps their stored values.
                if (oldVersion == 14) {
                    RealmObjectSchema productSchema = schema.get("Product");
                    productSchema.addField("galraLioClimbingTypes", String.class);
                    productSchema.renameField("nodeTypes", "theCragNodeTypes");
                    productSchema.renameField("areaTypes", "theCragAreaTypes");
                    productSchema.renameField("gearStyles", "theCragGearStyles");

                    oldVersion++;
                }
                // Version 15 to 16 adds nullable referralCode and referralUrl to User.
                if (oldVersion == 15) {
                    schema.get("User")
                            .addField("referralCode", String.class);                       // Add a new field to User

                    schema.get("User")
                            .addField("referralUrl", String.class);                       // Add a new field to User

                    oldVersion++;
                }
                // Version 16 to 17 creates Referral, with required, indexed ids for the referring
                // and referred users and a link to the User row for each.
                if (oldVersion == 16) {
                    RealmObjectSchema userSchema = schema.get("User");

                    RealmObjectSchema referralSchema = schema.create("Referral");
                    referralSchema.addField("id", Integer.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED);
                    referralSchema.addField("referringUserId", Integer.class, FieldAttribute.INDEXED, FieldAttribute.REQUIRED);
                    referralSchema.addField("referredUserId", Integer.class, FieldAttribute.INDEXED, FieldAttribute.REQUIRED);
                    referralSchema.addField("createdAt", Date.class);
                    referralSchema.addField("updatedAt", Date.class, FieldAttribute.INDEXED);
                    referralSchema.addField("deletedAt", Date.class);
                    referralSchema.addRealmObjectField("referringUser", userSchema);
                    referralSchema.addRealmObjectField("referredUser", userSchema);
                }
            }
        };

        // Build Realm configuration
        RealmConfiguration config = new RealmConfiguration.Builder()
                .name("galralio.realm")
                .schemaVersion(databaseVersion)
                .migration(realmMigration)
                .modules(new GalraLioModule())
                .allowWritesOnUiThread(true)
                .build();

        // Opening the file runs the migration when needed. Any failure, including a migration
        // error, is printed and rethrown as RuntimeException so the constructor aborts.
        try {
            realm = Realm.getInstance(config);
        }
        catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }

    }

    /**
     * Builds the shared Gson. byte arrays go through Base64 and DateTime through
     * TimestampSerializer as Unix seconds. java.util.Date uses the pattern yyyy-MM-dd HH:mm:ss.
     */
    private synchronized void initGson() {
        ExclusionStrategy exclusionStrategy = new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes f) {
                // Skips only fields declared on RealmObject itself, not on its subclasses, so
                // model classes keep all of their own fields in JSON.
                return f.getDeclaringClass().equals(RealmObject.class);
            }

            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
                // No whole class is excluded.
                return false;
            }
        };
        gson = new GsonBuilder()
                .setExclusionStrategies(exclusionStrategy)

                // To serialize byte array
                .registerTypeHierarchyAdapter(byte[].class, new ByteArrayToBase64TypeAdapter())

                // To serialize dates
                .registerTypeAdapter(DateTime.class, new TimestampSerializer())

                // Setting date format
                .setDateFormat("yyyy-MM-dd HH:mm:ss")

                .create()
                ;
    }

    /**
     * Creates the MCrypt object with fixed constructor arguments; getMCrypt hands out this one
     * object.
     */
    private synchronized void initMCrypt() {
        mCrypt = new MCrypt("             ", "                                ", 2);
    }


    /**
     * Unchecked, so the accessors need no throws clause. It is thrown by checkInitialization when
     * init has not run.
     */
    public static class InitializationException extends RuntimeException {
        public InitializationException() {
            super("DataManager must be initialized!");
        }
    }

    /**
     * Gson deserializer that accepts either a JSON array or a single object and always returns a
     * List. It is a non-static inner class, so creating one needs an enclosing GalraLioDataManager
     * instance.
     */
    public class SingleElementToListDeserializer<T> implements JsonDeserializer<List<T>> {
        /**
         * Element type, passed explicitly because the List's generic argument is erased at
         * runtime.
         */
        private final Class<T> clazz;

        public SingleElementToListDeserializer(final Class<T> clazz) {
            this.clazz = clazz;
        }


        /**
         * An array is mapped element by element, and a lone object becomes a one-element list. Any
         * other element, such as a number or string, throws RuntimeException. Example: {"id":1}
         * yields a list of one item, and [] yields an empty list.
         */
        @Override
        public List<T> deserialize(final JsonElement jsonElement,
                                   final Type typeOfT,
                                   final JsonDeserializationContext context) throws JsonParseException {
            final List<T> list = new ArrayList<>();

            if (jsonElement.isJsonArray()) {
                for (final JsonElement element : jsonElement.getAsJsonArray()) {
                    final T t = context.deserialize(element, clazz);
                    list.add(t);
                }
            } else if (jsonElement.isJsonObject()) {
                final T t = context.deserialize(jsonElement, clazz);
                list.add(t);
            } else {
                throw new RuntimeException("Unexpected JSON type: " + jsonElement.getClass());
            }

            return list;
        }
    }

    /**
     * Maps java.util.Date to and from a day-only string using the default locale. Input that
     * cannot be parsed is printed and deserializes to null.
     */
    private static class DateToStringTypeAdapter implements JsonSerializer<Date>, JsonDeserializer<Date> {
        /*
        Formatter for serialization & deserialization
        The Date is serialized / deserialized using this pattern: 2014-09-30
        * */
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        @Override
        public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            try {
                return simpleDateFormat.parse(json.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(simpleDateFormat.format(src));
        }
    }

    /**
     * Uses Base64 with NO_WRAP, so the encoded string contains no line breaks. Android's
     * Base64.decode throws IllegalArgumentException on malformed input.
     */
    private static class ByteArrayToBase64TypeAdapter implements JsonSerializer<byte[]>, JsonDeserializer<byte[]> {
        @Override
        public byte[] deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
            return Base64.decode(jsonElement.getAsString(), Base64.NO_WRAP);
        }

        @Override
        public JsonElement serialize(byte[] src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(Base64.encodeToString(src, Base64.NO_WRAP));
        }
    }

    /**
     * Maps DateTime to whole Unix seconds. On reading, the value is multiplied by 1000, and 0 is
     * read as null. Example: 1500000000 becomes a DateTime at 1500000000000 ms. On writing, millis
     * are divided by 1000, dropping any sub-second part.
     */
    public static class TimestampSerializer implements JsonDeserializer<DateTime>, JsonSerializer<DateTime> {
        private final static DateTimeFormatter DATE_FORMAT = ISODateTimeFormat.date();

        @Override
        public DateTime deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
            Long timestamp = json.getAsLong();
            if (timestamp == 0L) {
                return null;
            }
            return new DateTime(timestamp * 1000L);
        }

        @Override
        public JsonElement serialize(final DateTime src, final Type typeOfSrc, final JsonSerializationContext context) {
            Long timestamp = src == null ? null : src.getMillis() / 1000L;
            return new JsonPrimitive(timestamp);
        }
    }

    /**
     * Maps DateTime to an ISO calendar date string such as 2014-09-30, and an empty string stands
     * for null in both directions. Printing drops the time of day, and parsing yields the start of
     * that day.
     */
    public static class DateTimeSerializer implements JsonDeserializer<DateTime>, JsonSerializer<DateTime> {
        private final static DateTimeFormatter DATE_FORMAT = ISODateTimeFormat.date();

        @Override
        public synchronized DateTime deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
            String timestamp = json.getAsString();
            if (timestamp.length() == 0) {
                return null;
            }
            return DATE_FORMAT.parseDateTime(timestamp);
        }

        @Override
        public synchronized JsonElement serialize(final DateTime src, final Type typeOfSrc, final JsonSerializationContext context) {
            String timestamp = src == null ? "" : DATE_FORMAT.print(src);
            return new JsonPrimitive(timestamp);
        }
    }


    /**
     * Lists every model class this Realm stores; the configuration uses only this module. A class
     * added here changes the schema, so it also needs a schema version bump and a matching
     * migration step.
     */
    @RealmModule(
        classes = {
            Accommodation.class,
            Product.class,
            ProductImage.class,
            ProductCategory.class,
            ClimbedRoute.class,
            Country.class,
            Crag.class,
            Device.class,
            FavouriteCrag.class,
            Grade.class,
            Language.class,
            LastRefreshTime.class,
            OfflineCrag.class,
            OfflineSector.class,
            Order.class,
            Photo.class,
            PurchasedCrag.class,
            PurchasedSector.class,
            Route.class,
            RouteComment.class,
            RouteGroup.class,
            Sector.class,
            User.class,
            UserRelationship.class,
            Video.class,
            WishedRoute.class,
            Referral.class
        }
    )
    public class GalraLioModule {
    }

}
