/* Stand-in for the aggregation SDK, the host. */
package com.shjuhe.sdk.manager;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/** Receives the plug-in's init, login and pay results; keeps and logs each one. */
public class ChannelSdkManager {
    private static final ChannelSdkManager instance = new ChannelSdkManager();
    public final List<String> received = new ArrayList<>();

    public static ChannelSdkManager getInstance() {
        return instance;
    }

    private void keep(String result) {
        received.add(result);
        Log.i("ChannelSdkManager", result);
    }

    public void onChannelInit(boolean success) {
        keep("onChannelInit " + success);
    }

    public void onChannelLogined(int code, String msg, JSONObject data) {
        keep("onChannelLogined " + code + " " + msg);
    }

    public void onChannelPay(int code, String msg, JSONObject data) {
        keep("onChannelPay " + code + " " + msg);
    }
}
