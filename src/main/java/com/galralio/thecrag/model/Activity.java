/*
 * Holds one feed activity that Gson parses from JSON and Realm stores, with its account, logged
 * data, date, item, link and two subjects that point at nodes. JSON keys map to Realm fields
 * through the JSON_ and DB_ constants, which differ only for the two subjects. Besides the
 * accessors, static queries read stored activities, getKey builds a string from the account, item,
 * day and top-level node, and getOnlyDate and getTimeAgo format the date for display. The expanded
 * flag lives only in memory.
 */
package com.galralio.thecrag.model;

import com.google.gson.annotations.SerializedName;
import com.galralio.thecrag.data.TheCragDataManager;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;
import io.realm.annotations.Required;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class Activity extends RealmObject {

    public static final String TAG = "Activity";
    public static final String DB_ID = "id";
    public static final String DB_ACCOUNT = "account";
    public static final String DB_DATA = "data";
    public static final String DB_DATE = "date";
    public static final String DB_ITEM = "item";
    public static final String DB_LINK = "link";
    public static final String DB_PRIMARY_SUBJECT = "primarySubject";
    public static final String DB_SECONDARY_SUBJECT = "secondarySubject";
    public static final String JSON_ID = "id";
    public static final String JSON_ACCOUNT = "account";
    public static final String JSON_DATA = "data";
    public static final String JSON_DATE = "date";
    public static final String JSON_ITEM = "item";
    public static final String JSON_LINK = "link";
    public static final String JSON_PRIMARY_SUBJECT = "primary";
    public static final String JSON_SECONDARY_SUBJECT = "secondary";

    @PrimaryKey
    @Required
    @SerializedName(JSON_ID)
    @RealmField(name = DB_ID)
    private Long id;

    @SerializedName(JSON_ACCOUNT)
    @RealmField(name = DB_ACCOUNT)
    private Account account;

    @SerializedName(JSON_DATA)
    @RealmField(name = DB_DATA)
    private ActivityData data;

    @SerializedName(JSON_DATE)
    @RealmField(name = DB_DATE)
    private Date date;

    @SerializedName(JSON_ITEM)
    @RealmField(name = DB_ITEM)
    private String item;

    @SerializedName(JSON_LINK)
    @RealmField(name = DB_LINK)
    private String link;

    @SerializedName(JSON_PRIMARY_SUBJECT)
    @RealmField(name = DB_PRIMARY_SUBJECT)
    private ActivitySubject primarySubject;

    @SerializedName(JSON_SECONDARY_SUBJECT)
    @RealmField(name = DB_SECONDARY_SUBJECT)
    private ActivitySubject secondarySubject;

    @Ignore
    private boolean expanded;
    
    public Activity() {
        expanded = false;
    }

    // Getters and Setters
    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Account getAccount() {
        return this.account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public ActivityData getData() {
        return this.data;
    }

    public void setData(ActivityData data) {
        this.data = data;
    }

    public Date getDate() {
        return this.date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getItem() {
        return this.item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getLink() {
        return this.link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public ActivitySubject getPrimarySubject() {
        return this.primarySubject;
    }

    public void setPrimarySubject(ActivitySubject primarySubject) {
        this.primarySubject = primarySubject;
    }

    public ActivitySubject getSecondarySubject() {
        return this.secondarySubject;
    }

    public void setSecondarySubject(ActivitySubject secondarySubject) {
        this.secondarySubject = secondarySubject;
    }

    public boolean isExpanded() {
        return this.expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    // Static Model Methods
    public static RealmResults<Activity> getAll() {
        return TheCragDataManager.getRealm().where(Activity.class)
                .findAll();
    }

    public static RealmResults<Activity> getAllByIds(ArrayList<Long> ids) {
        // The list is copied into a Long array sized to it because Realm's in() filter takes an
        // array.
        return TheCragDataManager.getRealm().where(Activity.class)
                .in(DB_ID, ids.toArray(new Long[ids.size()]))
                .findAll();
    }

    // Methods
    public String getKey() {
        String key;
        Account account = getAccount();
        String item = getItem();
        Node topLevelNode = null;
        // The top-level ancestor is looked up only when both the primary subject and its node
        // exist.
        if (getPrimarySubject() != null && getPrimarySubject().getNode() != null) {
            topLevelNode = getPrimarySubject().getNode().getAncestorTopLevelNode();
        }

        // The key joins the account id, the item and the yyyy-MM-dd day with commas, so two
        // activities of one account with the same item on the same day under the same top-level
        // node get equal keys; account and date must be non-null here.
        key = account.getId() + "," + item + "," + this.getOnlyDate();

        if (topLevelNode != null) {
            key += "," + topLevelNode.getId();
        } else {
            key += "," + getPrimarySubject().getNode().getId();
        }
        return key;
    }

    public String getOnlyDate() {
        // A new formatter is built on each call in the default locale and time zone, so the same
        // instant can give a different day on devices in different zones.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(getDate());
    }

    public String getTimeAgo() {
        Date now = new Date();
        String timeAgoString;

        // Elapsed whole seconds since the date, truncated by integer division.
        Long timeAgo = (now.getTime() - getDate().getTime()) / 1000;

        // Each level divides only when the value is strictly over its limit, so exactly 60 seconds
        // reads "60 seconds ago", while 5400 seconds becomes 90 minutes and then 1 hour, "1 hour
        // ago"; months count as 30 days and years as 12 such months.
        if (timeAgo > 60) {
            timeAgo /= 60;
            if (timeAgo > 60) {
                timeAgo /= 60;
                if (timeAgo > 24) {
                    timeAgo /= 24;
                    if (timeAgo > 30) {
                        timeAgo /= 30;
                        if (timeAgo > 12) {
                            timeAgo /= 12;
                            // Counts of 2 or more take the plural unit; 1, 0 and negative counts
                            // from a future date keep the singular.
                            if (timeAgo >= 2) {
                                timeAgoString = timeAgo + " years ago";
                            } else {
                                timeAgoString = timeAgo + " year ago";
                            }
                        } else {
                            if (timeAgo >= 2) {
                                timeAgoString = timeAgo + " months ago";
                            } else {
                                timeAgoString = timeAgo + " month ago";
                            }
                        }
                    } else {
                        if (timeAgo >= 2) {
                            timeAgoString = timeAgo + " days ago";
                        } else {
                            timeAgoString = timeAgo + " day ago";
                        }
                    }
                } else {
                    if (timeAgo >= 2) {
                        timeAgoString = timeAgo + " hours ago";
                    } else {
                        timeAgoString = timeAgo + " hour ago";
                    }
                }
            } else {
                if (timeAgo >= 2) {
                    timeAgoString = timeAgo + " minutes ago";
                } else {
                    timeAgoString = timeAgo + " minute ago";
                }
            }
        } else {
            if (timeAgo >= 2) {
                timeAgoString = timeAgo + " seconds ago";
            } else {
                timeAgoString = timeAgo + " second ago";
            }
        }

        return timeAgoString;
    }
}
