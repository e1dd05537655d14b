/* Stand-in for the aggregation SDK, the host. */
package com.shjuhe.sdk.wrapper;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/** Receives the plug-in's account results (7 logout, 8 other account events); keeps and logs each one. */
public class ChannelListenerContainer {
    private static final ChannelListenerContainer instance = new ChannelListenerContainer();
    public final List<String> received = new ArrayList<>();

    public static ChannelListenerContainer getInstance() {
        return instance;
    }

    public void onResult(int code, String msg, JSONObject data) {
        String result = "onResult " + code;
        received.add(result);
        Log.i("ChannelListenerContainer", result);
    }
}
