/*
 * Holds node details read from the data array, plus a list of data type names. It also supplies a
 * Gson adapter that lets a string list travel as either one JSON value or a JSON array, and that
 * reads both shapes back into a list.
 */
package com.galralio.thecrag.webservice.response;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.galralio.thecrag.model.NodeDetail;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class NodeDetailsResponse extends ObjectsResponse<NodeDetail, String> {

    /**
     * Null until setDataTypes or deserialization fills it.
     */
    private List<String> dataTypes;

    public List<String> getDataTypes() {
        return dataTypes;
    }

    public void setDataTypes(List<String> dataTypes) {
        this.dataTypes = dataTypes;
    }

    public List<NodeDetail> getNodeDetails() {
        return getData();
    }

    public static class MyJsonStringAdapter implements  JsonSerializer<List<String>>, JsonDeserializer<List<String>> {

        @Override
        public JsonElement serialize(List<String> src, Type typeOfSrc, JsonSerializationContext context)
        {
            // A one-element list is written as a bare value, so ["a"] becomes "a". Empty lists and
            // longer lists stay arrays, so the output shape depends on the size.
            if(src.size() == 1)
            {
                return context.serialize(src.get(0));
            }
            else
            {

                return context.serialize(src);
            }
        }

        @Override
        public List<String> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException
        {
            java.util.List<String> jsonArr = new java.util.ArrayList<String>();
            // Accepts both shapes the serializer can emit. An array is read element by element.
            // Any other element is read as one string and wrapped, so "a" becomes ["a"]. A list
            // therefore always comes back, even for a single value.
            if(json.isJsonArray())
            {
                // Each array element is read as a String and added to the list.
                for (JsonElement element : json.getAsJsonArray())
                {
                    jsonArr.add(context.<String>deserialize(element, String.class));
                }
            }
            else
            {
                String result = context.deserialize(json, String.class);
                jsonArr.add(result);
            }
            return jsonArr;
        }
    }

}
