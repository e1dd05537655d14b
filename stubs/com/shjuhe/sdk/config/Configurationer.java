/* Stand-in for the aggregation SDK, the host. */
package com.shjuhe.sdk.config;

import org.json.JSONException;
import org.json.JSONObject;

/** The channel's settings, handed over by the host as JSON. */
public class Configurationer {
    private static Configurationer channelConf;
    private final JSONObject conf;

    private Configurationer(JSONObject conf) {
        this.conf = conf;
    }

    /** The host's part: it hands the channel's settings over before it creates the plug-in. */
    public static void setChannelConf(JSONObject conf) {
        channelConf = new Configurationer(conf);
    }

    public static Configurationer getChannelConf() {
        return channelConf;
    }

    public String getAppid() {
        return conf.optString("appid");
    }

    /** Throws JSONException when the key is missing. */
    public Object getValue(String key) throws JSONException {
        return conf.get(key);
    }
}
