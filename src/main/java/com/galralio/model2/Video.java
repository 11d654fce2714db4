/*
 * Defines the video record that Gson reads and writes and Realm stores, its upload-state enum, and
 * helpers to read, write, save, delete and create videos. Each field uses one string constant as
 * both its JSON key and its Realm column name. Most setters branch on isManaged(). On an unmanaged
 * object they simply assign the field. On a managed one they write inside the caller's running
 * transaction, or open a synchronous transaction on the object's realm, or on the shared realm
 * from GalraLioDataManager when the object has none. Relation getters fall back to a query by the
 * stored id when the link is empty. createNew hands out negative ids for local videos, which stay
 * unstored until save or saveAsync upserts them with copyToRealmOrUpdate.
 */
package com.galralio.model2;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.galralio.data.GalraLioDataManager;
import com.galralio.helper.DatabaseHelper2;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.RealmField;
import io.realm.annotations.RealmNamingPolicy;
import io.realm.annotations.Required;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Instances may be plain unmanaged objects or managed Realm rows. Nearly every setter and helper
 * below branches on isManaged() because a managed row may only change inside a write transaction.
 */
@SuppressWarnings({"HardCodedStringLiteral", "unused"})
@RealmClass(name = Video.TABLE_NAME, fieldNamingPolicy = RealmNamingPolicy.NO_POLICY)
public class Video extends RealmObject {

    // Table name used by the @RealmClass annotation. With NO_POLICY, column names come only from
    // the @RealmField annotations below.
    public static final String TABLE_NAME = "videos";

    // Each constant is both the Gson JSON key and the Realm column name of its field. Renaming one
    // changes the wire format and the stored column at the same time.
    public static final String FIELD_CRAG = "crag";
    public static final String FIELD_CRAG_ID = "crag_id";
    public static final String FIELD_CRAG_NAME = "crag_name";
    public static final String FIELD_CREATED_AT = "created_at";
    public static final String FIELD_DELETED_AT = "deleted_at";
    public static final String FIELD_DESCRIPTION = "description";
    public static final String FIELD_GUID = "guid";
    public static final String FIELD_HEIGHT = "height";
    public static final String FIELD_ID = "id";
    public static final String FIELD_LATITUDE = "latitude";
    public static final String FIELD_LENGTH = "length";
    public static final String FIELD_LONGITUDE = "longitude";
    public static final String FIELD_NAME = "name";
    public static final String FIELD_ORIGINAL_FILENAME = "original_filename";
    public static final String FIELD_PATH = "path";
    public static final String FIELD_ROUTE = "route";
    public static final String FIELD_ROUTE_ID = "route_id";
    public static final String FIELD_ROUTE_NAME = "route_name";
    public static final String FIELD_ROUTE_GROUP_ID = "route_group_id";
    public static final String FIELD_ROUTE_GROUP_NAME = "route_group_name";
    public static final String FIELD_ROUTE_GROUP_NUMBER = "route_group_number";
    public static final String FIELD_SECTOR = "sector";
    public static final String FIELD_SECTOR_ID = "sector_id";
    public static final String FIELD_SECTOR_NAME = "sector_name";
    public static final String FIELD_SIZE = "size";
    public static final String FIELD_STATE = "state";
    public static final String FIELD_STATE_DESCRIPTION = "state_description";
    public static final String FIELD_THUMB_URL = "thumb_url";
    public static final String FIELD_TITLE = "title";
    public static final String FIELD_UPDATED_AT = "updated_at";
    public static final String FIELD_USER = "user";
    public static final String FIELD_USER_ID = "user_id";
    public static final String FIELD_USER_NAME = "user_name";
    public static final String FIELD_USER_NICKNAME = "user_nickname";
    public static final String FIELD_WIDTH = "width";
    public static final String FIELD_YOUTUBE_URL = "youtube_url";

    // Wire strings for the upload states. The state field stores these strings, not the enum, and
    // State maps between the two.
    public static final String STATE_QUEUED = "queued";
    public static final String STATE_UPLOADING = "uploading";
    public static final String STATE_UPLOADED = "uploaded";
    public static final String STATE_ACCEPTED = "accepted";
    public static final String STATE_DECLINED = "declined";
    public static final String STATE_PUBLISHED = "published";

    // Several nullable fields are set to null explicitly. The rest keep the Java default, which is
    // also null for these object types.
    public Video() {
        guid = null;
        state = null;
        stateDescription = null;
        youtubeUrl = null;
        thumbUrl = null;
        cragId = null;
        sectorId = null;
        routeId = null;
        userId = null;
        name = null;
        title = null;
        description = null;
        latitude = null;
        longitude = null;
        size = null;
        width = null;
        height = null;
        length = null;
        deletedAt = null;
    }

    // Primary key. @Required forbids null in Realm, and setId enforces the same with
    // requireNonNull. Videos built by createNew get negative ids.
    @SerializedName(FIELD_ID)
    @PrimaryKey
    @RealmField(name = FIELD_ID)
    @Required
    private Integer id;

    // Indexed for lookups. setPath rejects null even though the column itself is not marked
    // @Required.
    @SerializedName(FIELD_PATH)
    @Index
    @RealmField(name = FIELD_PATH)
    private String path;

    @SerializedName(FIELD_GUID)
    @Index
    @RealmField(name = FIELD_GUID)
    private String guid;

    // Holds the wire string of a State, not the enum. An unrecognised string given to
    // setState(String) ends up stored as null.
    @SerializedName(FIELD_STATE)
    @RealmField(name = FIELD_STATE)
    private String state;

    @SerializedName(FIELD_STATE_DESCRIPTION)
    @RealmField(name = FIELD_STATE_DESCRIPTION)
    private String stateDescription;

    @SerializedName(FIELD_YOUTUBE_URL)
    @RealmField(name = FIELD_YOUTUBE_URL)
    private String youtubeUrl;

    @SerializedName(FIELD_THUMB_URL)
    @RealmField(name = FIELD_THUMB_URL)
    private String thumbUrl;

    @SerializedName(FIELD_ORIGINAL_FILENAME)
    @RealmField(name = FIELD_ORIGINAL_FILENAME)
    private String originalFilename;

    // The four indexed foreign-key ids back the crag, sector, route and user links. The relation
    // getters query by these ids whenever the matching link is empty.
    @SerializedName(FIELD_CRAG_ID)
    @Index
    @RealmField(name = FIELD_CRAG_ID)
    private Integer cragId;

    @SerializedName(FIELD_SECTOR_ID)
    @Index
    @RealmField(name = FIELD_SECTOR_ID)
    private Integer sectorId;

    @SerializedName(FIELD_ROUTE_ID)
    @Index
    @RealmField(name = FIELD_ROUTE_ID)
    private Integer routeId;

    @SerializedName(FIELD_USER_ID)
    @Index
    @RealmField(name = FIELD_USER_ID)
    private Integer userId;

    @SerializedName(FIELD_NAME)
    @RealmField(name = FIELD_NAME)
    private String name;

    @SerializedName(FIELD_TITLE)
    @RealmField(name = FIELD_TITLE)
    private String title;

    @SerializedName(FIELD_DESCRIPTION)
    @RealmField(name = FIELD_DESCRIPTION)
    private String description;

    @SerializedName(FIELD_LATITUDE)
    @RealmField(name = FIELD_LATITUDE)
    private Double latitude;

    @SerializedName(FIELD_LONGITUDE)
    @RealmField(name = FIELD_LONGITUDE)
    private Double longitude;

    @SerializedName(FIELD_SIZE)
    @RealmField(name = FIELD_SIZE)
    private Integer size;

    @SerializedName(FIELD_WIDTH)
    @RealmField(name = FIELD_WIDTH)
    private Integer width;

    @SerializedName(FIELD_HEIGHT)
    @RealmField(name = FIELD_HEIGHT)
    private Integer height;

    @SerializedName(FIELD_LENGTH)
    @RealmField(name = FIELD_LENGTH)
    private Integer length;

    @SerializedName(FIELD_CREATED_AT)
    @RealmField(name = FIELD_CREATED_AT)
    private Date createdAt;

    @SerializedName(FIELD_UPDATED_AT)
    @RealmField(name = FIELD_UPDATED_AT)
    private Date updatedAt;

    @SerializedName(FIELD_DELETED_AT)
    @RealmField(name = FIELD_DELETED_AT)
    private Date deletedAt;

    // Denormalised display values. Apart from routeGroupId, their setters assign directly without
    // opening a transaction.
    @SerializedName(FIELD_USER_NAME)
    @RealmField(name = FIELD_USER_NAME)
    private String userName;

    @SerializedName(FIELD_USER_NICKNAME)
    @RealmField(name = FIELD_USER_NICKNAME)
    private String userNickname;

    @SerializedName(FIELD_ROUTE_GROUP_ID)
    @RealmField(name = FIELD_ROUTE_GROUP_ID)
    private Integer routeGroupId;

    @SerializedName(FIELD_ROUTE_GROUP_NAME)
    @RealmField(name = FIELD_ROUTE_GROUP_NAME)
    private String routeGroupName;

    @SerializedName(FIELD_ROUTE_GROUP_NUMBER)
    @RealmField(name = FIELD_ROUTE_GROUP_NUMBER)
    private Integer routeGroupNumber;

    @SerializedName(FIELD_CRAG_NAME)
    @RealmField(name = FIELD_CRAG_NAME)
    private String cragName;

    @SerializedName(FIELD_SECTOR_NAME)
    @RealmField(name = FIELD_SECTOR_NAME)
    private String sectorName;

    @SerializedName(FIELD_ROUTE_NAME)
    @RealmField(name = FIELD_ROUTE_NAME)
    private String routeName;

    // Link fields. setCrag, setSector, setRoute and setUser update the matching id together with
    // the link only when the video is managed.
    @SerializedName(FIELD_CRAG)
    @RealmField(name = FIELD_CRAG)
    private Crag crag;

    @SerializedName(FIELD_SECTOR)
    @RealmField(name = FIELD_SECTOR)
    private Sector sector;

    @SerializedName(FIELD_ROUTE)
    @RealmField(name = FIELD_ROUTE)
    private Route route;

    @SerializedName(FIELD_USER)
    @RealmField(name = FIELD_USER)
    private User user;

    // Gson maps constants through the @SerializedName strings. The two static maps give the same
    // mapping to code that works with the raw state column.
    public enum State {

        @SerializedName(STATE_QUEUED)
        QUEUED,
        @SerializedName(STATE_UPLOADING)
        UPLOADING,
        @SerializedName(STATE_UPLOADED)
        UPLOADED,
        @SerializedName(STATE_ACCEPTED)
        ACCEPTED,
        @SerializedName(STATE_DECLINED)
        DECLINED,
        @SerializedName(STATE_PUBLISHED)
        PUBLISHED;

        /**
         * values supplies each constant's wire string for toString, and lookup is the reverse map
         * used by get. Both are filled once in the static block, so a new constant needs an entry
         * in each map.
         */
        private static final Map<Video.State, String> values = new HashMap<>();
        private static final Map<String, Video.State> lookup = new HashMap<>();

        static {
            values.put(QUEUED, STATE_QUEUED);
            values.put(UPLOADING, STATE_UPLOADING);
            values.put(UPLOADED, STATE_UPLOADED);
            values.put(ACCEPTED, STATE_ACCEPTED);
            values.put(DECLINED, STATE_DECLINED);
            values.put(PUBLISHED, STATE_PUBLISHED);

            lookup.put(STATE_QUEUED, QUEUED);
            lookup.put(STATE_UPLOADING, UPLOADING);
            lookup.put(STATE_UPLOADED, UPLOADED);
            lookup.put(STATE_ACCEPTED, ACCEPTED);
            lookup.put(STATE_DECLINED, DECLINED);
            lookup.put(STATE_PUBLISHED, PUBLISHED);
        }

        /**
         * Returns the wire string rather than the constant name, for example PUBLISHED gives
         * "published".
         */
        public String toString() {
            return values.get(this);
        }

        /**
         * Exact, case-sensitive match: "queued" gives QUEUED. "Queued", an unknown string or null
         * all give null, because HashMap.get returns null for a missing or null key.
         */
        public static Video.State get(String value) {
            return lookup.get(value);
        }

        /**
         * Returns false for any unknown or null value, since get then returns null and null never
         * equals a constant.
         */
        public boolean equalsValue(String value) {
            return get(value) == this;
        }
    }

    public Integer getId() {
        return id;
    }

    // Throws NullPointerException before touching Realm, so a null never reaches the required
    // primary-key column.
    public void setId(final Integer _id) throws NullPointerException {
        Objects.requireNonNull(_id);
        if (isManaged()) {
            // Falls back to the shared realm from GalraLioDataManager when the object reports
            // none.
            Realm realm = getRealm() == null ? GalraLioDataManager.getRealm() : getRealm();
            // A synchronous transaction is opened only when none is running. Otherwise the write
            // goes straight through inside the running transaction.
            if (!realm.isInTransaction()) {
                // executeTransaction runs the block on this thread and commits before returning,
                // so the new value is visible as soon as the setter returns.
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        id = _id;
                    }
                });
            } else {
                id = _id;
            }
        } else {
            // An unmanaged object keeps the value only in memory until one of the save methods
            // copies it into Realm.
            id = _id;
        }
    }

    public String getPath() {
        return path;
    }

    // Rejects null up front, like setId. setOriginalFilename, setCreatedAt, setUpdatedAt and the
    // four relation setters do the same; the other transactional setters accept null.
    public void setPath(final String _path) throws NullPointerException {
        Objects.requireNonNull(_path);
        if (isManaged()) {
            Realm realm = getRealm() == null ? GalraLioDataManager.getRealm() : getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        path = _path;
                    }
                });
            } else {
                path = _path;
            }
        } else {
            path = _path;
        }
    }

    public String getGuid() {
        return guid;
    }

    // Accepts null, which clears the indexed guid.
    public void setGuid(final String _guid) {
        if (isManaged()) {
            Realm realm = getRealm() == null ? GalraLioDataManager.getRealm() : getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        guid = _guid;
                    }
                });
            } else {
                guid = _guid;
            }
        } else {
            guid = _guid;
        }
    }

    public String getState() {
        return state;
    }

    // Converts the stored string back to a State. Returns null when the column is null or holds a
    // string with no matching constant.
    public State getStateEnum() {
        return State.get(state);
    }

    // Stores the constant's wire string, or null for a null argument, so passing null clears the
    // state.
    public void setState(final State _state) {
        if (isManaged()) {
            Realm realm = getRealm() == null ? GalraLioDataManager.getRealm() : getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        state = _state == null ? null : _state.toString();
                    }
                });
            } else {
                state = _state == null ? null : _state.toString();
            }
        } else {
            state = _state == null ? null : _state.toString();
        }
    }

    // Trace: setState("uploaded") finds UPLOADED and stores "uploaded". setState("done") finds
    // nothing, so it clears the column instead of keeping the text.
    public void setState(String state) {
        setState(State.get(state));
    }

    public String getStateDescription() {
        return stateDescription;
    }

    public void setStateDescription(final String _stateDescription) {
        if (isManaged()) {
            Realm realm = getRealm() == null ? GalraLioDataManager.getRealm() : getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        stateDescription = _stateDescription;
                    }
                });
            } else {
                stateDescription = _stateDescription;
            }
        } else {
            stateDescription = _stateDescription;
        }
    }

    public String getYoutubeUrl() {
        return youtubeUrl;
    }

    public void setYoutubeUrl(final String _youtubeUrl) {
        if (isManaged()) {
            Realm realm = getRealm() == null ? GalraLioDataManager.getRealm() : getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        youtubeUrl = _youtubeUrl;
                    }
                });
            } else {
                youtubeUrl = _youtubeUrl;
            }
        } else {
            youtubeUrl = _youtubeUrl;
        }
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(final String _thumbUrl) {
        if (isManaged()) {
            Realm realm = getRealm() == null ? GalraLioDataManager.getRealm() : getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        thumbUrl = _thumbUrl;
                    }
                });
            } else {
                thumbUrl = _thumbUrl;
            }
        } else {
            thumbUrl = _thumbUrl;
        }
    }

    public String getOriginalFilename() {
        return originalFilename;
    }

    public void setOriginalFilename(final String _originalFilename) throws NullPointerException {
        Objects.requireNonNull(_originalFilename);
        if (isManaged()) {
            Realm realm = getRealm() == null ? GalraLioDataManager.getRealm() : getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        originalFilename = _originalFilename;
                    }
                });
            } else {
                originalFilename = _originalFilename;
            }
        } else {
            originalFilename = _originalFilename;
        }
    }

    public Integer getCragId() {
        return cragId;
    }

    // Changes only the id; the crag link keeps its old value. getCrag returns that link while it
    // is non-null, so the id lookup only applies once the link is empty. The sector, route and
    // user id setters behave the same way.
    public void setCragId(final Integer _cragId) {
        if (isManaged()) {
            Realm realm = getRealm() == null ? GalraLioDataManager.getRealm() : getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        cragId = _cragId;
                    }
                });
            } else {
                cragId = _cragId;
            }
        } else {
            cragId = _cragId;
        }
    }

    public Integer getSectorId() {
        return sectorId;
    }

    public void setSectorId(final Integer _sectorId) {
        if (isManaged()) {
            Realm realm = getRealm() == null ? GalraLioDataManager.getRealm() : getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        sectorId = _sectorId;
                    }
                });
            } else {
                sectorId = _sectorId;
            }
        } else {
            sectorId = _sectorId;
        }
    }

    public Integer getRouteId() {
        return routeId;
    }

    public void setRouteId(final Integer _routeId) {
        if (isManaged()) {
            Realm realm = getRealm() == null ? GalraLioDataManager.getRealm() : getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        routeId = _routeId;
                    }
                });
            } else {
                routeId = _routeId;
            }
        } else {
            routeId = _routeId;
        }
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(final Integer _userId) {
        if (isManaged()) {
            Realm realm = getRealm() == null ? GalraLioDataManager.getRealm() : getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        userId = _userId;
                    }
                });
            } else {
                userId = _userId;
            }
        } else {
            userId = _userId;
        }
    }

    public String getName() {
        return name;
    }

    public void setName(final String _name) {
        if (isManaged()) {
            Realm realm = getRealm() == null ? GalraLioDataManager.getRealm() : getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        name = _name;
                    }
                });
            } else {
                name = _name;
            }
        } else {
            name = _name;
        }
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(final String _title) {
        if (isManaged()) {
            Realm realm = getRealm() == null ? GalraLioDataManager.getRealm() : getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        title = _title;
                    }
                });
            } else {
                title = _title;
            }
        } else {
            title = _title;
        }
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(final String _description) {
        if (isManaged()) {
            Realm realm = getRealm() == null ? GalraLioDataManager.getRealm() : getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        description = _description;
                    }
                });
            } else {
                description = _description;
            }
        } else {
            description = _description;
        }
    }

    public Double getLatitude() {
        return latitude;
    }

    // Latitude and longitude are separate nullable doubles stored exactly as given, so either one
    // can be null on its own.
    public void setLatitude(final Double _latitude) {
        if (isManaged()) {
            Realm realm = getRealm() == null ? GalraLioDataManager.getRealm() : getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        latitude = _latitude;
                    }
                });
            } else {
                latitude = _latitude;
            }
        } else {
            latitude = _latitude;
        }
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(final Double _longitude) {
        if (isManaged()) {
            Realm realm = getRealm() == null ? GalraLioDataManager.getRealm() : getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        longitude = _longitude;
                    }
                });
            } else {
                longitude = _longitude;
            }
        } else {
            longitude = _longitude;
        }
    }

    public Integer getSize() {
        return size;
    }

    // Size, width, height and length are stored as given, with no unit conversion or range check
    // here.
    public void setSize(final Integer _size) {
        if (isManaged()) {
            Realm realm = getRealm() == null ? GalraLioDataManager.getRealm() : getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        size = _size;
                    }
                });
            } else {
                size = _size;
            }
        } else {
            size = _size;
        }
    }

    public Integer getWidth() {
        return width;
    }

    public void setWidth(final Integer _width) {
        if (isManaged()) {
            Realm realm = getRealm() == null ? GalraLioDataManager.getRealm() : getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        width = _width;
                    }
                });
            } else {
                width = _width;
            }
        } else {
            width = _width;
        }
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(final Integer _height) {
        if (isManaged()) {
            Realm realm = getRealm() == null ? GalraLioDataManager.getRealm() : getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        height = _height;
                    }
                });
            } else {
                height = _height;
            }
        } else {
            height = _height;
        }
    }

    public Integer getLength() {
        return length;
    }

    public void setLength(final Integer _length) {
        if (isManaged()) {
            Realm realm = getRealm() == null ? GalraLioDataManager.getRealm() : getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        length = _length;
                    }
                });
            } else {
                length = _length;
            }
        } else {
            length = _length;
        }
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(final Date _createdAt) throws NullPointerException {
        Objects.requireNonNull(_createdAt);
        if (isManaged()) {
            Realm realm = getRealm() == null ? GalraLioDataManager.getRealm() : getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        createdAt = _createdAt;
                    }
                });
            } else {
                createdAt = _createdAt;
            }
        } else {
            createdAt = _createdAt;
        }
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(final Date _updatedAt) throws NullPointerException {
        Objects.requireNonNull(_updatedAt);
        if (isManaged()) {
            Realm realm = getRealm() == null ? GalraLioDataManager.getRealm() : getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        updatedAt = _updatedAt;
                    }
                });
            } else {
                updatedAt = _updatedAt;
            }
        } else {
            updatedAt = _updatedAt;
        }
    }

    public Date getDeletedAt() {
        return deletedAt;
    }

    // Accepts null. getMyVideos keeps only videos whose deletedAt is null, so setting a date hides
    // the video from that list without removing the row.
    public void setDeletedAt(final Date _deletedAt) {
        if (isManaged()) {
            Realm realm = getRealm() == null ? GalraLioDataManager.getRealm() : getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        deletedAt = _deletedAt;
                    }
                });
            } else {
                deletedAt = _deletedAt;
            }
        } else {
            deletedAt = _deletedAt;
        }
    }

    public String getUserName() {
        return userName;
    }

    // Plain assignment with no transaction handling. On a managed video the caller must already be
    // inside a write transaction. The same applies to setUserNickname, setRouteGroupName,
    // setRouteGroupNumber and the crag, sector and route name setters.
    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public Integer getRouteGroupId() {
        return routeGroupId;
    }

    // Unlike the route-group name and number setters, this one takes the transactional path.
    public void setRouteGroupId(final Integer _routeGroupId) {
        if (isManaged()) {
            Realm realm = getRealm() == null ? GalraLioDataManager.getRealm() : getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        routeGroupId = _routeGroupId;
                    }
                });
            } else {
                routeGroupId = _routeGroupId;
            }
        } else {
            routeGroupId = _routeGroupId;
        }
    }

    public String getRouteGroupName() {
        return routeGroupName;
    }

    public void setRouteGroupName(String routeGroupName) {
        this.routeGroupName = routeGroupName;
    }

    public Integer getRouteGroupNumber() {
        return routeGroupNumber;
    }

    public void setRouteGroupNumber(Integer routeGroupNumber) {
        this.routeGroupNumber = routeGroupNumber;
    }

    public String getCragName() {
        return cragName;
    }

    public void setCragName(String cragName) {
        this.cragName = cragName;
    }

    // When no name is stored, returns the name of the sector from getSector, which may itself come
    // from a query by sectorId. The borrowed name is not written back, and only the sector name
    // has this fallback.
    public String getSectorName() {
        if (sectorName == null) {
            Sector s = getSector();
            if (s != null) {
                return s.getName();
            }
        }
        return sectorName;
    }

    public void setSectorName(String sectorName) {
        this.sectorName = sectorName;
    }

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    // Returns the stored link when present. Otherwise it queries Crag by cragId on the object's
    // realm, or on the shared one for an unmanaged video, and returns the first match or null. The
    // result is not cached in the field, so every call repeats the query.
    public Crag getCrag() {
        if (crag == null) {
            return (getRealm() == null ? GalraLioDataManager.getRealm() : getRealm()).where(Crag.class)
                    .equalTo("id", cragId).findFirst();
        }
        return crag;
    }

    // On a managed video the link and cragId change together in one transaction, so they stay in
    // step. On an unmanaged video only the link is set, and cragId keeps whatever value it had.
    public void setCrag(final Crag _crag) throws NullPointerException {
        Objects.requireNonNull(_crag);
        if (isManaged()) {
            Realm realm = getRealm() == null ? GalraLioDataManager.getRealm() : getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        crag = _crag;
                        cragId = _crag.getId();
                    }
                });
            } else {
                crag = _crag;
                cragId = _crag.getId();
            }
        } else {
            crag = _crag;
        }
    }

    // Same fallback as getCrag, querying Sector by sectorId.
    public Sector getSector() {
        if (sector == null) {
            return (getRealm() == null ? GalraLioDataManager.getRealm() : getRealm()).where(Sector.class)
                    .equalTo("id", sectorId).findFirst();
        }
        return sector;
    }

    // Same pairing as setCrag: sectorId follows the link only on a managed video.
    public void setSector(final Sector _sector) throws NullPointerException {
        Objects.requireNonNull(_sector);
        if (isManaged()) {
            Realm realm = getRealm() == null ? GalraLioDataManager.getRealm() : getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        sector = _sector;
                        sectorId = _sector.getId();
                    }
                });
            } else {
                sector = _sector;
                sectorId = _sector.getId();
            }
        } else {
            sector = _sector;
        }
    }

    // Same fallback as getCrag, querying Route by routeId.
    public Route getRoute() {
        if (route == null) {
            return (getRealm() == null ? GalraLioDataManager.getRealm() : getRealm()).where(Route.class)
                    .equalTo("id", routeId).findFirst();
        }
        return route;
    }

    // Same pairing as setCrag: routeId follows the link only on a managed video.
    public void setRoute(final Route _route) throws NullPointerException {
        Objects.requireNonNull(_route);
        if (isManaged()) {
            Realm realm = getRealm() == null ? GalraLioDataManager.getRealm() : getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        route = _route;
                        routeId = _route.getId();
                    }
                });
            } else {
                route = _route;
                routeId = _route.getId();
            }
        } else {
            route = _route;
        }
    }

    // Same fallback as getCrag, querying User by userId.
    public User getUser() {
        if (user == null) {
            return (getRealm() == null ? GalraLioDataManager.getRealm() : getRealm()).where(User.class)
                    .equalTo("id", userId).findFirst();
        }
        return user;
    }

    // Same pairing as setCrag: userId follows the link only on a managed video.
    public void setUser(final User _user) throws NullPointerException {
        Objects.requireNonNull(_user);
        if (isManaged()) {
            Realm realm = getRealm() == null ? GalraLioDataManager.getRealm() : getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        user = _user;
                        userId = _user.getId();
                    }
                });
            } else {
                user = _user;
                userId = _user.getId();
            }
        } else {
            user = _user;
        }
    }

    // Upserts this video by primary key. Inside a running transaction the copy joins it; otherwise
    // a synchronous transaction wraps it. copyToRealmOrUpdate returns a managed copy that is
    // discarded here, so an unmanaged instance stays unmanaged after saving.
    public void save(Realm realm) {
        if (realm.isInTransaction()) {
            realm.copyToRealmOrUpdate(this);
        } else {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(@NonNull Realm realm) {
                    realm.copyToRealmOrUpdate(Video.this);
                }
            });
        }
    }

    // An unmanaged video reports no realm from getRealm(), so it is saved through the shared realm
    // from GalraLioDataManager.
    public void save() {
        save(getRealm() == null ? GalraLioDataManager.getRealm() : getRealm());
    }

    // Inside a running transaction the write happens synchronously and neither callback runs.
    // Otherwise the write runs on Realm's background thread, and onSuccess or onError is called
    // afterwards.
    public void saveAsync(Realm realm, Realm.Transaction.OnSuccess onSuccess,
                          Realm.Transaction.OnError onError) {
        if (realm.isInTransaction()) {
            realm.copyToRealmOrUpdate(this);
        } else {
            // Managed objects are bound to their realm's thread, so a managed video is first
            // detached with copyFromRealm before it crosses into the background transaction.
            final Video video = isManaged() ? realm.copyFromRealm(this) : this;
            realm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(@NonNull Realm realm) {
                    realm.copyToRealmOrUpdate(video);
                }
            }, onSuccess, onError);
        }
    }

    public void saveAsync(Realm.Transaction.OnSuccess onSuccess, Realm.Transaction.OnError onError) {
        saveAsync(getRealm() == null ? GalraLioDataManager.getRealm() : getRealm(), onSuccess, onError);
    }

    // Both callbacks are null, so the caller is not told when the write finishes or fails.
    public void saveAsync() {
        saveAsync(null, null);
    }

    // The same upsert as the instance save, applied to the given video. The realm passed in
    // decides whether a transaction is opened.
    public static void save(Realm realm, final Video video) throws IllegalArgumentException {
        if (realm.isInTransaction()) {
            realm.copyToRealmOrUpdate(video);
        } else {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(@NonNull Realm realm) {
                    realm.copyToRealmOrUpdate(video);
                }
            });
        }
    }

    // Always writes through the shared realm from GalraLioDataManager.
    public static void save(final Video video) throws IllegalArgumentException {
        save(GalraLioDataManager.getRealm(), video);
    }

    // Mirrors the instance saveAsync, detaching a managed video before the background transaction
    // uses it.
    public static void saveAsync(Realm realm, final Video video,
                                 Realm.Transaction.OnSuccess onSuccess,
                                 Realm.Transaction.OnError onError) throws IllegalArgumentException {
        if (realm.isInTransaction()) {
            realm.copyToRealmOrUpdate(video);
        } else {
            final Video copy = video.isManaged() ? realm.copyFromRealm(video) : video;
            realm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(@NonNull Realm realm) {
                    realm.copyToRealmOrUpdate(copy);
                }
            }, onSuccess, onError);
        }
    }

    public static void saveAsync(final Video video, Realm.Transaction.OnSuccess onSuccess,
                                 Realm.Transaction.OnError onError) throws IllegalArgumentException {
        saveAsync(GalraLioDataManager.getRealm(), video, onSuccess, onError);
    }

    // Does nothing for an unmanaged or already deleted video. The realm argument only decides
    // whether a transaction is opened; the row removed is this object's own.
    public void delete(Realm realm) {
        if (isManaged() && isValid()) {
            if (realm.isInTransaction()) {
                deleteFromRealm();
            } else {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        deleteFromRealm();
                    }
                });
            }
        }
    }

    public void delete() {
        delete(getRealm() == null ? GalraLioDataManager.getRealm() : getRealm());
    }

    // A managed object cannot be used inside the background transaction, so only its id is
    // captured and the row is looked up again there. If the row is gone by then, the block does
    // nothing and the transaction still completes.
    public void deleteAsync(Realm realm, Realm.Transaction.OnSuccess onSuccess,
                            Realm.Transaction.OnError onError) {
        if (isManaged() && isValid()) {
            // Inside a running transaction the delete happens immediately and neither callback is
            // called.
            if (realm.isInTransaction()) {
                deleteFromRealm();
            } else {
                final Integer videoId = getId();
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        Video managed = get(realm, videoId);
                        if (managed != null) {
                            managed.deleteFromRealm();
                        }
                    }
                }, onSuccess, onError);
            }
        }
    }

    public void deleteAsync(Realm.Transaction.OnSuccess onSuccess, Realm.Transaction.OnError onError) {
        deleteAsync(getRealm() == null ? GalraLioDataManager.getRealm() : getRealm(), onSuccess, onError);
    }

    // Applies the same managed-and-valid check as the instance delete to the given video.
    public static void delete(Realm realm, final Video video) {
        if (video.isManaged() && video.isValid()) {
            if (realm.isInTransaction()) {
                video.deleteFromRealm();
            } else {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        video.deleteFromRealm();
                    }
                });
            }
        }
    }

    public static void delete(final Video video) {
        delete(GalraLioDataManager.getRealm(), video);
    }

    // Uses the same id-based re-lookup as the instance deleteAsync, so the given video never
    // crosses threads.
    public static void deleteAsync(Realm realm, final Video video, Realm.Transaction.OnSuccess onSuccess,
                                   Realm.Transaction.OnError onError) {
        if (video.isManaged() && video.isValid()) {
            if (realm.isInTransaction()) {
                video.deleteFromRealm();
            } else {
                final Integer videoId = video.getId();
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        Video managed = get(realm, videoId);
                        if (managed != null) {
                            managed.deleteFromRealm();
                        }
                    }
                }, onSuccess, onError);
            }
        }
    }

    public static void deleteAsync(final Video video, Realm.Transaction.OnSuccess onSuccess,
                                   Realm.Transaction.OnError onError) {
        deleteAsync(GalraLioDataManager.getRealm(), video, onSuccess, onError);
    }

    // Database Helpers

    public static Video get(Realm realm, Integer id) {
        // Primary-key lookup that returns null when no video has this id.
        return realm.where(Video.class).equalTo(FIELD_ID, id).findFirst();
    }

    public static Video get(Integer id) {
        return get(GalraLioDataManager.getRealm(), id);
    }

    // Returns every stored video as live RealmResults, including those whose deletedAt is set.
    public static RealmResults<Video> getAll(Realm realm) {
        return realm.where(Video.class).findAll();
    }

    public static RealmResults<Video> getAll() {
        return getAll(GalraLioDataManager.getRealm());
    }

    // Returns live results for the logged-in user's videos, newest createdAt first, skipping any
    // with deletedAt set. Without a logged-in user it still returns a RealmResults filtered on
    // userId -1, never null.
    public static RealmResults<Video> getMyVideos() {
        Realm realm = GalraLioDataManager.getRealm();
        User loggedInUser = DatabaseHelper2.getLoggedInUser();
        if (loggedInUser != null) {
            return realm.where(Video.class)
                    .equalTo("userId", loggedInUser.getId())
                    .isNull("deletedAt")
                    .sort("createdAt", Sort.DESCENDING).findAll();
        } else {
            return realm.where(Video.class).equalTo("userId", -1).findAll();
        }
    }

    // Builds a new video for the logged-in user with the next free negative id, but does not save
    // it.
    public static Video createNew() {
        User user = DatabaseHelper2.getLoggedInUser();
        Realm realm = GalraLioDataManager.getRealm();

        // New local videos get a negative id below the lowest one stored so far.
        int nextId = -1;
        // Sorting by id ascending makes findFirst return the lowest id. Trace: a lowest id of -3
        // gives nextId -4, while a lowest id of 7, or no stored video, leaves nextId at -1.
        Video video = realm.where(Video.class).sort(Video.FIELD_ID, Sort.ASCENDING).findFirst();
        if (video != null && video.getId() < 0) {
            nextId = video.getId() - 1;
        }

        // The new video is unmanaged, so setId and setName only assign fields, and nothing is
        // stored until a save call.
        video = new Video();
        video.setId(nextId);
        // The default name is the user's name followed by "'s video".
        video.setName(user.getName() + "'s video");
        return video;
    }
}
