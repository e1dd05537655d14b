/* Stand-in for the aggregation SDK, the host. */
package com.shjuhe.sdk.plugin;

import android.content.Context;
import android.os.Bundle;

import com.shjuhe.sdk.callback.ExitListener;
import com.shjuhe.sdk.callback.OnSplashFinishListener;
import com.shjuhe.sdk.callback.RealNameCallBack;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** What the host calls on a channel plug-in. */
public interface PluginProtocol {
    void verifyRealName(RealNameCallBack callBack);
    void uploadRole(Map roleInfo);
    void passPayInfo(Map payInfo);
    void login(Context activity, int flag);
    void login(Context activity);
    void loginDataCallback(JSONObject loginData);
    HashMap<String, Object> getLoginResult();
    JSONObject getLoginData();
    JSONObject getPayData();
    HashMap<String, Object> geyPayResult();
    void logout();
    void pay(JSONObject cpOrder) throws JSONException;
    void onDestory(Context activity);
    Map<String, Object> getIdentityInfo();
    boolean isLogined();
    HashMap<String, Object> getLoginExt();
    HashMap<String, Object> getPayExt();
    void onExit(ExitListener exitListener);
    void splashAction(Context activity);
    void splashAction(Context activity, OnSplashFinishListener onSplashFinishListener);
    void accountSwitch(Context activity);
    void initActivity(Context activity);
    void initActivity(Context activity, Bundle savedInstance);
    void initApplication(Context context);
    void ownLogined(JSONObject loginData);
}
