/*
 * Keeps one history entry for a node in Realm as three free-text fields and renders it as an HTML
 * fragment. getHTML builds the fragment and passes every field value through escapeHtml first, so
 * text in type, date or climbers shows as literal characters rather than markup.
 */
package com.galralio.thecrag.model;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.RealmField;
import io.realm.annotations.Required;

public class NodeHistory extends RealmObject {

    public static final String DB_NODE_ID = "nodeId";
    public static final String DB_TYPE = "type";
    public static final String DB_DATE = "date";
    public static final String DB_CLIMBERS = "climbers";

    @Index
    @RealmField(name = DB_NODE_ID)
    @Required
    private Long nodeId;
    @RealmField(name = DB_TYPE)
    private String type;
    @RealmField(name = DB_DATE)
    private String date;
    @RealmField(name = DB_CLIMBERS)
    private String climbers;

    public Long getNodeId() {
        return nodeId;
    }

    public void setNodeId(Long nodeId) {
        this.nodeId = nodeId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getClimbers() {
        return climbers;
    }

    public void setClimbers(String climbers) {
        this.climbers = climbers;
    }

    public NodeHistory() {}

    /**
     * Produces one paragraph: the type in bold, then optional Date and Climbers lines joined with
     * <br>. For type "Lead", date "Spring" and climbers null the result is
     * <p><strong>Lead</strong><br>Date: Spring</p>.
     */
    public String getHTML() {
        StringBuilder html = new StringBuilder();
        // Without a type the whole entry is dropped and the empty string is returned, even when
        // date or climbers are set.
        if (type != null) {
            html.append("<p>");
            html.append("<strong>");
            html.append(escapeHtml(type));
            html.append("</strong>");
            // Each null check also keeps escapeHtml from being handed null, which it does not
            // accept.
            if (date != null) {
                html.append("<br>");
                html.append("Date: ");
                html.append(escapeHtml(date));
            }
            if (climbers != null) {
                html.append("<br>");
                html.append("Climbers: ");
                html.append(escapeHtml(climbers));
            }
            html.append("</p>");
        }
        return html.toString();
    }

    /**
     * Replaces the five HTML-significant characters one by one. Existing entities are escaped
     * again: "&lt;" becomes "&amp;lt;", and "Tom & Jerry" becomes "Tom &amp; Jerry". text must not
     * be null.
     */
    private static String escapeHtml(String text) {
        // Sized to the input length; escaping only makes the text longer, so the builder may still
        // grow.
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&': out.append("&amp;"); break;
                case '<': out.append("&lt;"); break;
                case '>': out.append("&gt;"); break;
                case '"': out.append("&quot;"); break;
                case '\'': out.append("&#39;"); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }

}
