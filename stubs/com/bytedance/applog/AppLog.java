// Stand-in for the analytics SDK (no registry serves it): there is no analytics server, events are written to the log.
package com.bytedance.applog;

import android.util.Log;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

public class AppLog {
    /** Stands for the A/B config that the server answers with: empty unless a test fills it. */
    public static final Map<String, String> AB_CONFIG = new HashMap<>();

    public static void onEventV3(String event, JSONObject params) {
        Log.i("AppLog", event + " " + params);
    }

    public static String getAbConfig(String key, String defaultValue) {
        return AB_CONFIG.getOrDefault(key, defaultValue);
    }

    /** One event holding each argument under its name (names and values alternate), then the extra entries. */
    static void report(String event, Map<String, Object> extra, Object... namesAndValues) {
        Map<String, Object> params = new LinkedHashMap<>();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            params.put((String) namesAndValues[i], namesAndValues[i + 1]);
        }
        params.putAll(extra);
        onEventV3(event, new JSONObject(params));
    }
}
