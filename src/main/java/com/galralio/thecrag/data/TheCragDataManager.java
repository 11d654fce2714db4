/*
 * Acts as the app-wide singleton that, after init receives a Context, holds the private preference
 * file, the open Realm database, a configured Gson and an MCrypt instance. Static getters hand
 * these out only after checkInitialization confirms init ran, and throw InitializationException
 * otherwise. The getStored and putStored helpers wrap typed preference reads and synchronous
 * commits, and a few fixed keys such as the registered user fields and the device id get their own
 * accessors. Opening Realm runs a migration that walks an older stored schema up one version at a
 * time. Nested Gson adapters convert byte arrays, timestamps, ISO dates and loosely written
 * booleans.
 */
package com.galralio.thecrag.data;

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
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.galralio.thecrag.model.Account;
import com.galralio.thecrag.model.AccountRelation;
import com.galralio.thecrag.model.Activity;
import com.galralio.thecrag.model.ActivityData;
import com.galralio.thecrag.model.ActivitySubject;
import com.galralio.thecrag.model.Avatar;
import com.galralio.thecrag.model.Country;
import com.galralio.thecrag.model.FavoriteNode;
import com.galralio.thecrag.model.GearStyle;
import com.galralio.thecrag.model.Geometry;
import com.galralio.thecrag.model.Grade;
import com.galralio.thecrag.model.GradeContext;
import com.galralio.thecrag.model.GradeContribution;
import com.galralio.thecrag.model.GradeSystem;
import com.galralio.thecrag.model.GradeType;
import com.galralio.thecrag.model.Grading;
import com.galralio.thecrag.model.Image;
import com.galralio.thecrag.model.LocationPoint;
import com.galralio.thecrag.model.MapItem;
import com.galralio.thecrag.model.MapSummary;
import com.galralio.thecrag.model.MapSummaryLocation;
import com.galralio.thecrag.model.Node;
import com.galralio.thecrag.model.NodeDescription;
import com.galralio.thecrag.model.NodeDetail;
import com.galralio.thecrag.model.NodeDetailLastUpdate;
import com.galralio.thecrag.model.NodeHistory;
import com.galralio.thecrag.model.NodeStyle;
import com.galralio.thecrag.model.NodeWarning;
import com.galralio.thecrag.model.OauthToken;
import com.galralio.thecrag.model.OauthTokenValidation;
import com.galralio.thecrag.model.Photo;
import com.galralio.thecrag.model.RegisteredGrade;
import com.galralio.thecrag.model.Tag;
import com.galralio.thecrag.model.Topo;
import com.galralio.thecrag.model.TopoObject;
import com.galralio.thecrag.model.WebCover;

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
import java.util.Objects;
import java.util.UUID;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

/**
 * The constructor is private, so init is the only way to create the instance, and every public
 * entry point is static and reads that single instance.
 */
public class TheCragDataManager {

    private final String TAG = getClass().getSimpleName();
    /**
     * Null until init succeeds; isInitialized and checkInitialization test exactly this field.
     */
    private static TheCragDataManager instance;
    /**
     * Holds the application context rather than the one passed to init, so the singleton does not
     * keep a shorter-lived component such as an Activity reachable.
     */
    private Context context = null;
    /**
     * Built in initRealm; it carries the file name, schema version, migration and module used
     * whenever a Realm is opened with it.
     */
    private RealmConfiguration realmConfiguration = null;
    /**
     * The single Realm opened in initRealm and returned by getRealm. Realm instances are confined
     * to the thread that opened them, so this one is for the thread that ran init.
     */
    private Realm realm = null;
    private SharedPreferences sharedPreferences;
    /**
     * Built once in initGson with the exclusion strategy and type adapters registered there;
     * getGson returns this shared instance.
     */
    private Gson gson = null;

    // encryption support
    private MCrypt mCrypt = null;

    /**
     * An anonymous TypeToken subclass captures the full generic type List<String>, which a plain
     * class literal would lose to erasure.
     */
    Type typeStringList = new TypeToken<List<String>>() {
    }.getType();
    /**
     * Reads a JSON array into a list of strings. The write side is empty, so this adapter is meant
     * only for reading.
     */
    TypeAdapter<List<String>> typeAdapterStringList = new TypeAdapter<List<String>>() {
        @Override
        public List<String> read(JsonReader in) throws IOException {
            List<String> lst = new ArrayList<String>();
            // beginArray throws when the current token is not an array, so the input must be a
            // JSON array.
            in.beginArray();
            while (in.hasNext()) {
                // nextString also accepts number tokens and returns their text, so [1,"a"] gives
                // ["1","a"]. When an element is itself an array, nextString throws and the
                // recursive read consumes that nested array and discards it. For example,
                // ["a",["b"],"c"] yields ["a","c"].
                try {
                    // read each element as a String
                    String value = new String(in.nextString());
                    lst.add(value);
                } catch (Exception e) {
                    // move reader along
                    read(in);
                    e.printStackTrace();
                }
            }
            // endArray consumes the closing bracket so the reader is positioned after the array
            // for whatever reads next.
            in.endArray();
            return lst;
        }

        @Override
        public void write(JsonWriter out, List<String> value) throws IOException {
            // not needed
        }
    };

    /**
     * requireNonNull fails before any setup happens. The four init steps then run in order, and
     * any exception from them escapes the constructor. Because init assigns instance only after
     * construction finishes, a failed attempt leaves isInitialized false and a later init call
     * tries again.
     */
    private TheCragDataManager(Context context) throws NullPointerException {
        Objects.requireNonNull(context, "Context can not be null");
        this.context = context.getApplicationContext();
        initSharedPreferences();
        initRealm();
        initGson();
        initMCrypt();
    }

    /**
     * Lets callers check readiness without triggering the InitializationException that the
     * accessors throw.
     */
    public static boolean isInitialized() {
        return instance != null;
    }

    // This throws a runtime exception since its entirely possible to forget to include
    // calls to checkInitialization while implementing the API.
    private static void checkInitialization() throws InitializationException {
        if (!isInitialized()) {
            throw new InitializationException();
        }
    }

    // this should be in application onCreate
    public static synchronized void init(Context context) throws NullPointerException {
        // Only the first successful call builds the instance; later calls do nothing and their
        // context is ignored. Being static synchronized, this locks on the class object, the same
        // lock the synchronized preference helpers use.
        if (instance == null) {
            instance = new TheCragDataManager(context);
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

    /**
     * Returns the Realm opened during init, which belongs to the thread that called init.
     */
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
     * Removes every key in the preference file, including device_id and the registered user
     * fields, so the next getDeviceId call generates a new UUID. commit writes synchronously and
     * returns false if the write failed.
     */
    public static synchronized boolean clearStore() {
        checkInitialization();
        return getSharedPreferences().edit().clear().commit();
    }

    /**
     * Deletes one key and commits synchronously; removing a key that is absent still commits and
     * normally returns true.
     */
    public static synchronized boolean removeStored(String name) {
        checkInitialization();
        return getSharedPreferences().edit().remove(name).commit();
    }

    /**
     * Returns defVal when the key is absent. SharedPreferences throws ClassCastException if the
     * key holds a value of another type, and the same applies to the other typed getters.
     */
    public static synchronized String getStoredString(String name, String defVal) {
        checkInitialization();
        return getSharedPreferences().getString(name, defVal);
    }

    /**
     * The primitive result from the preferences is boxed, so callers receive an Integer that is
     * never null.
     */
    public static synchronized Integer getStoredInteger(String name, int defVal) {
        checkInitialization();
        return getSharedPreferences().getInt(name, defVal);
    }

    public static synchronized Long getStoredLong(String name, long defVal) {
        checkInitialization();
        return getSharedPreferences().getLong(name, defVal);
    }

    public static synchronized Boolean getStoredBoolean(String name, boolean defVal) {
        checkInitialization();
        return getSharedPreferences().getBoolean(name, defVal);
    }

    public static synchronized Float getStoredFloat(String name, float defVal) {
        checkInitialization();
        return getSharedPreferences().getFloat(name, defVal);
    }

    /**
     * Each put opens its own editor and commits it immediately. Writing several values therefore
     * means several separate synchronous disk writes, each returning its own success flag.
     */
    public static synchronized boolean putStoredString(String name, String val) {
        checkInitialization();
        return getSharedPreferences().edit().putString(name, val).commit();
    }

    public static synchronized boolean putStoredInteger(String name, int val) {
        checkInitialization();
        return getSharedPreferences().edit().putInt(name, val).commit();
    }

    public static synchronized boolean putStoredLong(String name, long val) {
        checkInitialization();
        return getSharedPreferences().edit().putLong(name, val).commit();
    }

    public static synchronized boolean putStoredBoolean(String name, boolean val) {
        checkInitialization();
        return getSharedPreferences().edit().putBoolean(name, val).commit();
    }

    public static synchronized boolean putStoredFloat(String name, float val) {
        checkInitialization();
        return getSharedPreferences().edit().putFloat(name, val).commit();
    }

    /**
     * Returns 0 when no id has been stored.
     */
    public static Integer getRegisteredUserId() {
        return getStoredInteger("registered_user_id", 0);
    }

    /**
     * The Integer is unboxed into putStoredInteger's int parameter, so passing null throws
     * NullPointerException.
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

    public static boolean setRegisteredUserEmail(String email) {
        return putStoredString("registered_user_email", email);
    }

    /**
     * Returns null when no password has been stored; the value is kept in the same preference file
     * as the other keys.
     */
    public static String getRegisteredUserPassword() {
        return getStoredString("registered_user_password", null);
    }

    public static boolean setRegisteredUserPassword(String password) {
        return putStoredString("registered_user_password", password);
    }

    // this is generated on first request if it doesn't already exist
    public static String getDeviceId() {
        String deviceId = getStoredString("device_id", null);
        // The generated UUID is persisted, so later calls and later app runs get the same id until
        // clearStore or removeStored deletes device_id.
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            putStoredString("device_id", deviceId);
        }
        return deviceId;
    }

    // returns code for language set by user device (eg. "en" or "fr", etc)
    public static String getLanguageCode() {
        return Locale.getDefault().getLanguage().toLowerCase();
    }

    /**
     * A missing file is printed rather than thrown, so the caller gets no exception from the open
     * step and receives whatever decodeStream produces.
     */
    public static Bitmap getBitmapFromFile(File file) {
        FileInputStream imageStream = null;
        try {
            imageStream = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return BitmapFactory.decodeStream(imageStream);
    }

    /**
     * Re-encodes the bitmap as JPEG at quality 70 into memory. The result is a new JPEG whatever
     * the source format was, and any transparency is lost because JPEG has no alpha channel.
     */
    public static byte[] getBytesFromBitmap(Bitmap bm) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 70, stream);
        return stream.toByteArray();
    }

    /**
     * Decodes and then re-encodes the image, so the returned bytes are compressed JPEG data, not
     * the file's original bytes; fullyReadFileToBytes returns the raw bytes instead.
     */
    public static byte[] getBytesFromBitmapFile(File file) {
        return getBytesFromBitmap(getBitmapFromFile(file));
    }

    /**
     * Sizes the buffer from f.length cast to int, reads once, and loops over any remainder.
     * IOExceptions thrown while reading are printed rather than rethrown, so only opening or
     * closing the stream can throw to the caller. In that case bytes not yet filled stay zero.
     */
    static byte[] fullyReadFileToBytes(File f) throws IOException {
        int size = (int) f.length();
        byte bytes[] = new byte[size];
        byte tmpBuff[] = new byte[size];
        FileInputStream fis = new FileInputStream(f);
        try {

            // A single read may return fewer bytes than requested, which is why the remainder loop
            // below exists.
            int read = fis.read(bytes, 0, size);

            if (read < size) {
                int remain = size - read;
                while (remain > 0) {
                    read = fis.read(tmpBuff, 0, remain);
                    // The destination offset is size minus remain, the count already filled. For a
                    // 10-byte file whose first read returns 6, remain is 4, and the next chunk is
                    // copied to offset 6.
                    System.arraycopy(tmpBuff, 0, bytes, size - remain, read);
                    remain -= read;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the file handle even when reading fails.
            fis.close();
        }

        return bytes;
    }

    public static Bitmap getBitmapFromAsset(String strName) {

        // Reads instance directly instead of calling checkInitialization, so init must have run
        // first; otherwise this line throws NullPointerException.
        AssetManager assetManager = instance.context.getAssets();

        InputStream istr = null;
        Bitmap bitmap = null;
        // An IOException from open, such as for an unknown asset name, is swallowed and leaves
        // bitmap null, so the caller gets null instead of an exception.
        try {
            istr = assetManager.open(strName);
            bitmap = BitmapFactory.decodeStream(istr);
        } catch (IOException e) {
            // handle exception
        }

        return bitmap;
    }

    private synchronized void initSharedPreferences() {
        // All preference helpers share this one file in MODE_PRIVATE, which makes it readable only
        // by this app.
        sharedPreferences = context.getSharedPreferences("the_crag", Context.MODE_PRIVATE);
    }

    private synchronized void initRealm() {
        // Realm must be initialised with a context before any configuration is built or a Realm is
        // opened.
        Realm.init(context);

        RealmMigration realmMigration = new RealmMigration() {
            // Each block below handles one stored version, raises oldVersion by one and falls
            // through to the next. A database stored at version 3 therefore runs blocks 3, 4 and
            // onward through 16 in order. New steps must be appended in the same pattern so that
            // every older version reaches the current one.
            @Override
            public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {

                // This callback must have catch all logic to deal with any given version.

                // Get a handle to the schema for this version.
                RealmSchema schema = realm.getSchema();

                // Version 0 needs no schema change, so it simply advances to 1.
                if (oldVersion == 0) {
                    oldVersion++;
                }
                if (oldVersion == 1) {

                    // addField rejects a field name that already exists, so the hasField checks
                    // let this step skip fields that are already present. The null checks skip
                    // classes missing from the stored schema.
                    if (schema.get("Image") != null
                            && !schema.get("Image").hasField("isDefault")) {
                        schema.get("Image")
                                .addField("isDefault", Boolean.class);
                    }
                    if (schema.get("WebCover") != null
                            && !schema.get("WebCover").hasField("aspectFlipped")) {
                        schema.get("WebCover")
                                .addField("aspectFlipped", Boolean.class);
                    }
                    if (schema.get("WebCover") != null
                            && !schema.get("WebCover").hasField("rotate")) {
                        schema.get("WebCover")
                                .addField("rotate", Integer.class);
                    }

                    oldVersion++;
                }
                if (oldVersion == 2) {

                    // Photo is created when absent, so from this step on the class always exists
                    // and its fields are added one by one.
                    RealmObjectSchema objectSchema = schema.get("Photo");
                    if (objectSchema == null) {
                        objectSchema = schema.create("Photo");
                    }
                    if (objectSchema != null) {
                        if (!objectSchema.hasField("id")) {
                            // The id becomes the primary key and must be non-null; imageId, nodeId
                            // and hashId below are also required.
                            objectSchema.addField("id", Long.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED);
                        }
                        if (!objectSchema.hasField("imageId")) {
                            objectSchema.addField("imageId", Long.class, FieldAttribute.REQUIRED);
                        }
                        if (!objectSchema.hasField("nodeId")) {
                            objectSchema.addField("nodeId", Long.class, FieldAttribute.REQUIRED);
                        }
                        if (!objectSchema.hasField("hashId")) {
                            objectSchema.addField("hashId", String.class, FieldAttribute.REQUIRED);
                        }
                        if (!objectSchema.hasField("originalWidth")) {
                            objectSchema.addField("originalWidth", Integer.class);
                        }
                        if (!objectSchema.hasField("originalHeight")) {
                            objectSchema.addField("originalHeight", Integer.class);
                        }
                        if (!objectSchema.hasField("rotate")) {
                            objectSchema.addField("rotate", Integer.class);
                        }
                        if (!objectSchema.hasField("aspectFlipped")) {
                            objectSchema.addField("aspectFlipped", Boolean.class);
                        }
                        if (!objectSchema.hasField("title")) {
                            objectSchema.addField("title", String.class);
                        }
                        if (!objectSchema.hasField("createdAt")) {
                            objectSchema.addField("createdAt", Date.class);
                        }
                        if (!objectSchema.hasField("uploadedAt")) {
                            objectSchema.addField("uploadedAt", Date.class);
                        }
                    }

                    oldVersion++;
                }
                if (oldVersion == 3) {

                    // Unlike Photo, Topo is not created here; the fields are added only if the
                    // class already exists.
                    RealmObjectSchema objectSchema = schema.get("Topo");
                    if (objectSchema != null) {
                        if (!objectSchema.hasField("type")) {
                            objectSchema.addField("type", String.class);
                        }
                        if (!objectSchema.hasField("name")) {
                            objectSchema.addField("name", String.class);
                        }
                        if (!objectSchema.hasField("width")) {
                            objectSchema.addField("width", Integer.class);
                        }
                        if (!objectSchema.hasField("height")) {
                            objectSchema.addField("height", Integer.class);
                        }
                        if (!objectSchema.hasField("overhead")) {
                            objectSchema.addField("overhead", Boolean.class);
                        }
                    }

                    oldVersion++;
                }
                if (oldVersion == 4) {
                    RealmObjectSchema objectSchema = schema.get("NodeDetail");
                    if (objectSchema != null) {
                        if (!objectSchema.hasField("topos")) {
                            // Adds a list of Topo links, using whatever schema.get returns for
                            // Topo at this point.
                            objectSchema.addRealmListField("topos", schema.get("Topo"));
                        }
                    }

                    oldVersion++;
                }
                if (oldVersion == 5) {
                    RealmObjectSchema objectSchema = schema.get("Node");
                    if (objectSchema != null) {
                        if (!objectSchema.hasField("topLevelCrag")) {
                            objectSchema.addField("topLevelCrag", Boolean.class);
                        }
                    }

                    oldVersion++;
                }
                if (oldVersion == 6) {
                    RealmObjectSchema objectSchema = schema.get("NodeDescription");
                    if (objectSchema != null) {
                        if (!objectSchema.hasField("restDayActivities")) {
                            objectSchema.addField("restDayActivities", String.class);
                        }
                    }

                    oldVersion++;
                }
                if (oldVersion == 7) {

                    RealmObjectSchema objectSchema = schema.get("NodeDetail");
                    if (objectSchema != null) {
                        if (!objectSchema.hasField("normalizedName")) {
                            // INDEXED speeds up queries that filter on normalizedName.
                            objectSchema.addField("normalizedName", String.class, FieldAttribute.INDEXED);
                        }
                    }

                    oldVersion++;
                }
                if (oldVersion == 8) {

                    // Avatar must exist before Account's avatar link below can refer to its
                    // schema, so it is created first.
                    RealmObjectSchema objectSchema1 = schema.get("Avatar");
                    if (objectSchema1 == null) {
                        objectSchema1 = schema.create("Avatar");
                    }
                    if (objectSchema1 != null) {
                        objectSchema1.addField("accountId", Long.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED);
                        objectSchema1.addField("hashId", String.class);
                        objectSchema1.addField("originalWidth", Integer.class);
                        objectSchema1.addField("originalHeight", Integer.class);
                        objectSchema1.addField("source", String.class);
                        objectSchema1.addField("rotate", Integer.class);
                        objectSchema1.addField("aspectFlipped", Boolean.class);
                    }

                    RealmObjectSchema objectSchema2 = schema.get("Account");
                    if (objectSchema2 != null) {
                        // The link stores a reference to an Avatar object rather than copying its
                        // fields into Account.
                        objectSchema2.addRealmObjectField("avatar", objectSchema1);
                        objectSchema2.addField("countryName", String.class);
                        objectSchema2.addField("countryCode", String.class);
                        objectSchema2.addField("countryId", Integer.class);
                        objectSchema2.addField("countryNodeId", Long.class);
                        objectSchema2.addField("currency", String.class);
                        objectSchema2.addField("effortType", String.class);
                        objectSchema2.addField("heightClimbed", Integer.class);
                        objectSchema2.addField("lastDonationDate", Long.class);
                        objectSchema2.addField("photoCount", Integer.class);
                        objectSchema2.addField("tickedRouteCount", Integer.class);
                        objectSchema2.addField("donation", Boolean.class);
                        objectSchema2.addField("donationDate", String.class);
                        objectSchema2.addField("slug", String.class);
                        objectSchema2.addField("totalKarma", Integer.class);
                        objectSchema2.addField("units", String.class);
                        objectSchema2.addField("verified", Boolean.class);
                        objectSchema2.addField("climbingSince", String.class);
                        objectSchema2.addField("gearStyle", String.class);
                    }

                    oldVersion++;
                }
                if (oldVersion == 9) {

                    RealmObjectSchema objectSchema = schema.get("Account");
                    if (objectSchema != null) {
                        objectSchema.addField("gradeContextId", Integer.class);
                    }

                    oldVersion++;
                }
                if (oldVersion == 10) {

                    RealmObjectSchema objectSchema = schema.get("Account");
                    if (objectSchema != null) {
                        objectSchema.addField("preferredBoulderGradeSystemId", Integer.class);
                        objectSchema.addField("preferredSportGradeSystemId", Integer.class);
                        objectSchema.addField("preferredTradGradeSystemId", Integer.class);
                    }

                    oldVersion++;
                }
                if (oldVersion == 11) {

                    // FavoriteNode is created when missing and then fetched again, so the
                    // following field additions work on the live schema object.
                    if (schema.get("FavoriteNode") == null) {
                        schema.create("FavoriteNode");
                    }

                    RealmObjectSchema objectSchema = schema.get("FavoriteNode");
                    if (objectSchema != null) {
                        // A String primary key, unlike the Long keys used by Photo and
                        // NodeWarning.
                        objectSchema.addField("id", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED);
                        objectSchema.addField("accountId", Long.class, FieldAttribute.REQUIRED);
                        objectSchema.addField("nodeId", Long.class, FieldAttribute.REQUIRED);
                    }

                    oldVersion++;
                }
                if (oldVersion == 12) {

                    if (schema.get("AccountRelation") == null) {
                        schema.create("AccountRelation");
                    }

                    RealmObjectSchema objectSchema = schema.get("AccountRelation");
                    if (objectSchema != null) {
                        // Each relation row records a directed pair, from one account id to
                        // another, keyed by its own String id.
                        objectSchema.addField("id", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED);
                        objectSchema.addField("fromAccountId", Long.class, FieldAttribute.REQUIRED);
                        objectSchema.addField("toAccountId", Long.class, FieldAttribute.REQUIRED);
                    }

                    oldVersion++;
                }
                if (oldVersion == 13) {

                    // NodeWarning is built before NodeDetail because the warnings list added
                    // further down needs its schema as the element type.
                    RealmObjectSchema objectSchema1 = schema.get("NodeWarning");
                    if (objectSchema1 == null) {
                        objectSchema1 = schema.create("NodeWarning");
                    }
                    if (objectSchema1 != null) {
                        if (!objectSchema1.hasField("nodeId")) {
                            // nodeId is indexed, so looking up the warnings for a given node does
                            // not scan every row.
                            objectSchema1.addField("nodeId", Long.class, FieldAttribute.REQUIRED, FieldAttribute.INDEXED);
                        }
                        if (!objectSchema1.hasField("id")) {
                            objectSchema1.addField("id", Long.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED);
                        }
                        if (!objectSchema1.hasField("messageId")) {
                            objectSchema1.addField("messageId", Long.class, FieldAttribute.INDEXED);
                        }
                        if (!objectSchema1.hasField("createdTimestamp")) {
                            objectSchema1.addField("createdTimestamp", Long.class);
                        }
                        if (!objectSchema1.hasField("category")) {
                            objectSchema1.addField("category", String.class);
                        }
                        if (!objectSchema1.hasField("status")) {
                            objectSchema1.addField("status", String.class);
                        }
                        if (!objectSchema1.hasField("title")) {
                            objectSchema1.addField("title", String.class);
                        }
                        if (!objectSchema1.hasField("description")) {
                            objectSchema1.addField("description", String.class);
                        }
                        if (!objectSchema1.hasField("resolvedTimestamp")) {
                            objectSchema1.addField("resolvedTimestamp", Long.class);
                        }
                        if (!objectSchema1.hasField("resolution")) {
                            objectSchema1.addField("resolution", String.class);
                        }
                    }

                    RealmObjectSchema objectSchema2 = schema.get("NodeDetail");
                    if (objectSchema2 != null) {
                        if (!objectSchema2.hasField("warnings")) {
                            objectSchema2.addRealmListField("warnings", objectSchema1);
                        }
                    }

                    oldVersion++;
                }
                if (oldVersion == 14) {

                    RealmObjectSchema objectSchema = schema.get("NodeDetail");
                    if (objectSchema != null) {
                        if (!objectSchema.hasField("stars")) {
                            objectSchema.addField("stars", Double.class);
                        }
                        if (!objectSchema.hasField("quality")) {
                            objectSchema.addField("quality", Double.class);
                        }
                    }

                    oldVersion++;
                }
                if (oldVersion == 15) { // activity support

                    // fetch any required references
                    RealmObjectSchema objectSchemaNode = schema.get("Node");
                    RealmObjectSchema objectSchemaAccount = schema.get("Account");

                    // Activity
                    RealmObjectSchema objectSchemaActivity = schema.get("Activity");
                    if (objectSchemaActivity == null) {
                        objectSchemaActivity = schema.create("Activity");
                    }

                    // ActivityData
                    RealmObjectSchema objectSchemaActivityData = schema.get("ActivityData");
                    if (objectSchemaActivityData == null) {
                        objectSchemaActivityData = schema.create("ActivityData");
                    }

                    // ActivitySubject
                    RealmObjectSchema objectSchemaActivitySubject = schema.get("ActivitySubject");
                    if (objectSchemaActivitySubject == null) {
                        objectSchemaActivitySubject = schema.create("ActivitySubject");
                    }

                    if (objectSchemaActivityData != null) {
                        if (!objectSchemaActivityData.hasField("activityId")) {
                            // same id as activity object, since activity data can't exist without the activity
                            objectSchemaActivityData.addField("activityId", Long.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED);
                        }
                        if (!objectSchemaActivityData.hasField("descriptionLogged")) {
                            objectSchemaActivityData.addField("descriptionLogged", Boolean.class);
                        }
                        if (!objectSchemaActivityData.hasField("gradeLogged")) {
                            objectSchemaActivityData.addField("gradeLogged", Boolean.class);
                        }
                    }

                    if (objectSchemaActivitySubject != null) {
                        if (!objectSchemaActivitySubject.hasField("activityId")) {
                            // same id as activity object, cause the class can't exist without the activity
                            objectSchemaActivitySubject.addField("activityId", Long.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED);
                        }
                        if (!objectSchemaActivitySubject.hasField("node")) {
                            objectSchemaActivitySubject.addRealmObjectField("node", objectSchemaNode);
                        }
                        if (!objectSchemaActivitySubject.hasField("verbPhrase")) {
                            objectSchemaActivitySubject.addField("verbPhrase", String.class);
                        }
                    }

                    if (objectSchemaActivity != null) {
                        if (!objectSchemaActivity.hasField("id")) {
                            objectSchemaActivity.addField("id", Long.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED);
                        }
                        if (!objectSchemaActivity.hasField("account")) {
                            objectSchemaActivity.addRealmObjectField("account", objectSchemaAccount);
                        }
                        if (!objectSchemaActivity.hasField("data")) {
                            objectSchemaActivity.addRealmObjectField("data", objectSchemaActivityData);
                        }
                        if (!objectSchemaActivity.hasField("date")) {
                            objectSchemaActivity.addField("date", Date.class);
                        }
                        if (!objectSchemaActivity.hasField("item")) {
                            objectSchemaActivity.addField("item", String.class);
                        }
                        if (!objectSchemaActivity.hasField("link")) {
                            objectSchemaActivity.addField("link", String.class);
                        }
                        if (!objectSchemaActivity.hasField("primarySubject")) {
                            // primarySubject and secondarySubject both link to the same
                            // ActivitySubject class as two separate object references.
                            objectSchemaActivity.addRealmObjectField("primarySubject", objectSchemaActivitySubject);
                        }
                        if (!objectSchemaActivity.hasField("secondarySubject")) {
                            objectSchemaActivity.addRealmObjectField("secondarySubject", objectSchemaActivitySubject);
                        }
                    }

                    oldVersion++;
                }
                if (oldVersion == 16) {

                    // fetch any required references
                    RealmObjectSchema objectSchemaNode = schema.get("Node");

                    // Node now has height fields
                    if (objectSchemaNode != null) {
                        // Adds four nullable height fields to Node; the guards skip any that
                        // already exist.
                        if (!objectSchemaNode.hasField("heightValue")) {
                            objectSchemaNode.addField("heightValue", Integer.class);
                        }
                        if (!objectSchemaNode.hasField("heightUnit")) {
                            objectSchemaNode.addField("heightUnit", String.class);
                        }
                        if (!objectSchemaNode.hasField("displayHeightValue")) {
                            objectSchemaNode.addField("displayHeightValue", Integer.class);
                        }
                        if (!objectSchemaNode.hasField("displayHeightUnit")) {
                            objectSchemaNode.addField("displayHeightUnit", String.class);
                        }
                    }

                    oldVersion++;
                }
            }
        };

        // When the stored schema version is lower than REALM_SCHEMA_VERSION, Realm runs
        // realmMigration while opening. The module limits the schema to the classes listed in
        // TheCragModule, and allowWritesOnUiThread permits write transactions on the main thread.
        realmConfiguration = new RealmConfiguration.Builder()
                .name("the_crag.realm")
                .schemaVersion(TheCragConfiguration.REALM_SCHEMA_VERSION)
                .migration(realmMigration)
                .modules(new TheCragModule())
                .allowWritesOnUiThread(true)
                .build();

        try {
            // Opening here runs any pending migration synchronously. A failure is rethrown as
            // RuntimeException, which leaves init without an instance.
            realm = Realm.getInstance(realmConfiguration);
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    private synchronized void initGson() {

        ExclusionStrategy myExclusionStrategy = new ExclusionStrategy() {

            @Override
            public boolean shouldSkipField(FieldAttributes fa) {
                // Skips fields declared by the RealmObject base class itself, so Gson reads and
                // writes only the fields the model classes declare.
                return fa.getDeclaringClass().equals(RealmObject.class);
            }

            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
                // No class is excluded as a whole.
                return false;
            }
        };

        // byte[] values go through Base64, DateTime values through TimestampSerializer as seconds,
        // and both Boolean and boolean through BooleanTypeAdapter with false as the fallback.
        // NodeDetail uses its own deserializer, and java.util.Date fields use the pattern set
        // here. BooleanTypeAdapter only deserializes, so booleans are still written in Gson's
        // default form.
        gson = new GsonBuilder()
                .setExclusionStrategies(myExclusionStrategy)
                .registerTypeHierarchyAdapter(byte[].class, new ByteArrayToBase64TypeAdapter())
                .registerTypeAdapter(DateTime.class, new TimestampSerializer())
                .registerTypeAdapter(Boolean.class, new BooleanTypeAdapter(false))
                .registerTypeAdapter(boolean.class, new BooleanTypeAdapter(false))
                .registerTypeAdapter(NodeDetail.class, new NodeDetail.NodeDetailDeserializer())
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create();
    }

    /**
     * Builds the instance returned by getMCrypt, with its constructor arguments fixed at this
     * call.
     */
    private synchronized void initMCrypt() {
        mCrypt = new MCrypt("             ", "                                ", 2);
    }

    /**
     * Extends RuntimeException so the static accessors can throw it without declaring it.
     */
    public static class InitializationException extends RuntimeException {
        public InitializationException() {
            super("DataManager must be initialized!");
        }
    }

    /**
     * Converts Date to and from day-only text in the default locale. Serializing drops the time of
     * day, and text that fails to parse yields null instead of an exception.
     */
    private static class DateToStringTypeAdapter implements JsonSerializer<Date>, JsonDeserializer<Date> {

        SimpleDateFormat simpleDateFormat;

        public DateToStringTypeAdapter() {
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        }

        @Override
        public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            try {
                return simpleDateFormat.parse(json.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(simpleDateFormat.format(src));
        }
    }

    /**
     * NO_WRAP keeps the Base64 output on one line, so the whole array becomes a single JSON string
     * with no embedded newlines.
     */
    private static class ByteArrayToBase64TypeAdapter implements JsonSerializer<byte[]>, JsonDeserializer<byte[]> {

        public ByteArrayToBase64TypeAdapter() {
        }

        @Override
        public byte[] deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            return Base64.decode(json.getAsString(), Base64.NO_WRAP);
        }

        @Override
        public JsonElement serialize(byte[] src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(Base64.encodeToString(src, Base64.NO_WRAP));
        }
    }

    /**
     * Maps a numeric seconds-since-epoch value to a Joda DateTime and back. The DATE_FORMAT field
     * plays no part in either conversion.
     */
    public static class TimestampSerializer implements JsonDeserializer<DateTime>, JsonSerializer<DateTime> {

        private static final DateTimeFormatter DATE_FORMAT = ISODateTimeFormat.date();

        // value comes as a unix timestamp in seconds, 0 meaning no date
        @Override
        public DateTime deserialize(JsonElement p1, Type p2, JsonDeserializationContext p3) throws JsonParseException {
            Long val = p1.getAsLong();
            if (val == 0) return null;
            // DateTime's long constructor takes milliseconds, hence the multiplication by 1000.
            // For example, 90 becomes 90000 ms, a minute and a half after the epoch.
            return new DateTime((long) val * 1000);
        }

        @Override
        public JsonElement serialize(DateTime p1, Type p2, JsonSerializationContext p3) {
            // Integer division drops sub-second precision, so 90500 ms serializes as 90.
            Long val = (p1 == null) ? null : p1.getMillis() / 1000;
            return new JsonPrimitive(val);
        }
    }

    /**
     * Converts between a Joda DateTime and ISO calendar-date text, where an empty string stands
     * for no date in both directions.
     */
    public static class DateTimeSerializer implements JsonDeserializer<DateTime>, JsonSerializer<DateTime> {

        private static final DateTimeFormatter DATE_FORMAT = ISODateTimeFormat.date();

        @Override
        public synchronized DateTime deserialize(JsonElement p1, Type p2, JsonDeserializationContext p3) throws JsonParseException {
            String raw = p1.getAsString();
            if (raw.length() == 0) {
                return null;
            }
            // The ISO date formatter expects year-month-day text; Joda throws
            // IllegalArgumentException for input in another form.
            return DATE_FORMAT.parseDateTime(raw);
        }

        @Override
        public synchronized JsonElement serialize(DateTime p1, Type p2, JsonSerializationContext p3) {
            // A null DateTime is written as an empty string, which deserialize maps back to null.
            String val = (p1 == null) ? "" : DATE_FORMAT.print(p1);
            return new JsonPrimitive(val);
        }
    }

    /**
     * Accepts either an array or a single object and always returns a list, so one object becomes
     * a one-element list. Any other JSON element throws. As a non-static inner class, it needs an
     * enclosing TheCragDataManager instance to construct.
     */
    public class SingleElementToListDeserializer<T> implements JsonDeserializer<List<T>> {
        private final Class<T> clazz;

        public SingleElementToListDeserializer(Class<T> clazz) {
            this.clazz = clazz;
        }

        @Override
        public List<T> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

            List<T> mobileObjects = new ArrayList<T>();

            if (json.isJsonArray()) {
                for (JsonElement jo : json.getAsJsonArray()) {
                    T mobileObject = context.deserialize(jo, clazz);
                    mobileObjects.add(mobileObject);
                }
            } else if (json.isJsonObject()) {
                T mobileObject = context.deserialize(json, clazz);
                mobileObjects.add(mobileObject);
            } else {
                throw new RuntimeException("Unexpected JSON type: " + json.getClass());
            }
            return mobileObjects;
        }
    }

    /**
     * Turns loosely typed JSON values into a Boolean, falling back to the value given at
     * construction for anything it does not recognise.
     */
    public static class BooleanTypeAdapter implements JsonDeserializer<Boolean> {

        private Boolean defaultVal = null;

        public BooleanTypeAdapter(Boolean defaultVal) {
            this.defaultVal = defaultVal;
        }

        @Override
        public Boolean deserialize(
                final JsonElement jsonElement,
                final Type type,
                final JsonDeserializationContext jsonDeserializationContext
        ) throws JsonParseException {

            Boolean parsedBoolean = defaultVal;

            // getAsString turns JSON true into "true" and the number 1 into "1", so booleans,
            // numbers and strings all pass through the same comparisons.
            String value = jsonElement.getAsString();

            if (value != null) {

                // Lowercasing makes matching case-insensitive: "Y" becomes "y" and yields true,
                // while "2" or "maybe" match nothing and return defaultVal, which is false as
                // registered in initGson.
                value = value.toLowerCase();

                if (value.contentEquals("true")
                        || value.contentEquals("1")
                        || value.contentEquals("t")
                        || value.contentEquals("yes")
                        || value.contentEquals("y")) {
                    parsedBoolean = true;
                } else if (value.contentEquals("false")
                        || value.contentEquals("0")
                        || value.contentEquals("f")
                        || value.contentEquals("no")
                        || value.contentEquals("n")) {
                    parsedBoolean = false;
                } else {
                    // oh well, use default value
                }
            }

            return parsedBoolean;
        }
    }

    /**
     * Only the classes listed here belong to the Realm schema opened with this configuration. A
     * model class added to the migration must also appear in this list, and the reverse holds as
     * well.
     */
    @RealmModule(classes = {
            Account.class, AccountRelation.class, Avatar.class, Country.class, FavoriteNode.class, Geometry.class, Grade.class, GradeContext.class, GradeContribution.class, GradeSystem.class, Tag.class, GradeType.class, Grading.class, Image.class, LocationPoint.class,
            Node.class, NodeDescription.class, NodeWarning.class, NodeDetail.class, NodeDetailLastUpdate.class, NodeHistory.class, NodeStyle.class, OauthToken.class, OauthTokenValidation.class,
            RegisteredGrade.class, WebCover.class, Topo.class, TopoObject.class, MapSummary.class, MapSummaryLocation.class, MapItem.class, GearStyle.class, Photo.class,
            Activity.class, ActivityData.class, ActivitySubject.class
    })
    public class TheCragModule {
    }
}
