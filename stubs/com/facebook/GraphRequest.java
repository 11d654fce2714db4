// Stand-in for the Facebook SDK (a sign-in service that can't be reached here): a Graph "me" request answered from settings: each requested field F is the Java system property facebook.F (e.g. facebook.email, facebook.first_name), and id is the token's user id.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {
    private static final String FIELDS_PARAM = "fields";
    /** The fields the real API returns when none are asked for. */
    private static final String DEFAULT_FIELDS = "id,name";

    private final AccessToken accessToken;
    @Nullable
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, @Nullable GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, @Nullable GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /** Answers on the main thread, as the real request's callback does. */
    public void executeAsync() {
        final JSONObject object = new JSONObject();
        String fields = parameters.getString(FIELDS_PARAM, DEFAULT_FIELDS);
        try {
            for (String field : fields.split(",")) {
                field = field.trim();
                String value = field.equals("id") ? accessToken.getUserId() : System.getProperty("facebook." + field);
                if (value != null) {
                    object.put(field, value);
                }
            }
        } catch (JSONException e) {
            throw new FacebookException(e.getMessage());
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onCompleted(object, new GraphResponse(object));
                }
            }
        });
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }
}
