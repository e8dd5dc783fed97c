// Stand-in for the Facebook SDK's GraphResponse (plain sign-in stand-in): called members only.
package com.facebook;

import org.json.JSONObject;

/** The answer to a Graph request: the object asked for. */
public final class GraphResponse {

    private final JSONObject jsonObject;

    GraphResponse(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    public JSONObject getJSONObject() {
        return jsonObject;
    }
}
