/*
 * Adapts the channel SDK's SDKAPI to the PluginProtocol interface. initActivity stores the
 * activity and builds the game settings from the channel config (appid, login_key, pay_key). It
 * then starts SDK init with an account listener and an init listener, and calls SDKAPI.onCreate. A
 * successful init sets isInit, which gates login(Context). A login event stores uid and token,
 * which getLoginData returns. uploadRole records the role level that pay reuses. Most SDK calls
 * use the stored activity, so initActivity must come first.
 */
package com.privevia.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.kyzh.gamesdk.GameInfoSetting;
import com.kyzh.gamesdk.api.SDKAPI;
import com.kyzh.gamesdk.bean.info.AccountEventResultInfo;
import com.kyzh.gamesdk.bean.params.GameRoleParams;
import com.kyzh.gamesdk.bean.params.PayParams;
import com.kyzh.gamesdk.listener.AccountCallBackLister;
import com.kyzh.gamesdk.listener.ExitCallBackLister;
import com.kyzh.gamesdk.listener.InitCallBackLister;
import com.kyzh.gamesdk.listener.PurchaseCallBackListener;
import com.shjuhe.sdk.callback.ExitListener;
import com.shjuhe.sdk.callback.OnSplashFinishListener;
import com.shjuhe.sdk.callback.RealNameCallBack;
import com.shjuhe.sdk.config.Configurationer;
import com.shjuhe.sdk.manager.ChannelSdkManager;
import com.shjuhe.sdk.plugin.PluginProtocol;
import com.shjuhe.sdk.wrapper.ChannelListenerContainer;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PriveViaPlugin implements PluginProtocol {

    /**
     * Set only by initActivity and read by every SDKAPI call here except accountSwitch, which
     * casts its own argument instead.
     */
    private Activity activity;
    /**
     * Written only by the init callbacks and read only by login(Context).
     */
    private boolean isInit;

    /**
     * Static, so it is shared by every instance of the plugin; it is set when account event 1000
     * arrives.
     */
    private static String uid;
    private String token;
    /**
     * Updated on every uploadRole call, even for unknown event types, and sent as the role level
     * by pay.
     */
    private String level = "0";

    @Override
    public void verifyRealName(RealNameCallBack callBack) {

    }

    /**
     * Falls back to "1.0.0" only when the config lookup throws JSONException; getLoginExt and
     * getPayExt both use it.
     */
    private String getSdkVersion() {
        String sdkVersion ="1.0.0";
        try {
            sdkVersion = Configurationer.getChannelConf().getValue("channel_sdk_version").toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return sdkVersion;
    }

    /**
     * String.valueOf turns a missing key or null value into "null", so a missing key, a null
     * value, an empty string or any thrown exception (such as a null map) all yield the default.
     * For example, {"level": ""} gives "0".
     */
    private String safelyGet(Map map, String key, String defaultValue) {
        String res = defaultValue;
        try {
            res = String.valueOf(map.get(key));
            if (res.equals("") || res.equals("null")) {
                res = defaultValue;
            }
        } catch (Exception e) {
            res = defaultValue;
        }
        return res;
    }

    @Override
    public void uploadRole(Map roleInfo) {
        // An unrecognised type such as "login" reaches the default branch and submits nothing,
        // though level has already been replaced.
        String eventType = safelyGet(roleInfo, "type", "unKnown");
        level = safelyGet(roleInfo, "level", "0");
        GameRoleParams gameRoleParams = new GameRoleParams();
        // The report ids are start 1, select-server 3, create 4, upgrade 5, pay 6 and quit 7; no
        // type maps to 2.
        switch (eventType) {
            case "start": {
                gameRoleParams.setReportId(1);
                break;
            }
            case "select-server": {
                gameRoleParams.setReportId(3);
                break;
            }
            case "create": {
                gameRoleParams.setReportId(4);
                break;
            }
            case "upgrade": {
                gameRoleParams.setReportId(5);
                break;
            }
            case "pay": {
                gameRoleParams.setReportId(6);
                break;
            }
            case "quit": {
                gameRoleParams.setReportId(7);
                break;
            }
            default: {
                return;
            }
        }
        gameRoleParams.setRoleId(safelyGet(roleInfo, "role_id", "-1"));
        gameRoleParams.setRoleName(safelyGet(roleInfo, "role_name", "-1"));
        gameRoleParams.setRoleLevel(level);
        gameRoleParams.setPower(safelyGet(roleInfo, "power", "-1"));
        // These literal server values are overwritten two lines later. The SDK therefore receives
        // server_id and server_name from roleInfo, or "-1" when they are missing.
        gameRoleParams.setServerId("serverId");
        gameRoleParams.setServerName("serverName");

        gameRoleParams.setServerId(safelyGet(roleInfo, "server_id", "-1"));
        gameRoleParams.setServerName(safelyGet(roleInfo, "server_name", "-1"));
        SDKAPI.getInstance().submitRoleInfo(activity, gameRoleParams);
    }

    @Override
    public void passPayInfo(Map payInfo) {

    }

    /**
     * Both parameters are ignored. The stored activity is used, and isInit is not checked on this
     * path.
     */
    @Override
    public void login(Context activity, int flag) {
        SDKAPI.getInstance().login(this.activity);
    }

    @Override
    public void login(Context activity) {
        // Before a successful init the call does nothing, and the request is not queued for later.
        if (isInit) {
            login(activity, 0);
        }
    }

    @Override
    public void loginDataCallback(JSONObject loginData) {

    }

    @Override
    public HashMap<String, Object> getLoginResult() {
        return null;
    }

    @Override
    public JSONObject getLoginData() {
        // org.json drops a key whose value is null, so before event 1000 this returns an empty
        // object.
        JSONObject loginData = new JSONObject();
        try {
            loginData.put("uid", uid);
            loginData.put("token", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return loginData;
    }

    @Override
    public JSONObject getPayData() {
        return null;
    }

    @Override
    public HashMap<String, Object> geyPayResult() {
        return null;
    }

    @Override
    public void logout() {
        SDKAPI.getInstance().logout(activity);
    }

    /**
     * getString throws JSONException for any missing key, and the exception reaches the caller
     * before SDKAPI.pay is called. The description reuses product_name.
     */
    @Override
    public void pay(JSONObject cpOrder) throws JSONException {
        PayParams payParams = new PayParams();
        payParams.setProductName(cpOrder.getString("product_name"));
        payParams.setProductDesc(cpOrder.getString("product_name"));
        payParams.setProductId(cpOrder.getString("product_id"));

        payParams.setMoney(cpOrder.getString("amount"));
        payParams.setRoleID(cpOrder.getString("role_id"));
        payParams.setRoleName(cpOrder.getString("role_name"));
        payParams.setRoleLevel(level);

        payParams.setServerID(cpOrder.getString("server_id"));
        payParams.setServerName(cpOrder.getString("server_name"));
        payParams.setNotifyUrl(cpOrder.getString("notify_url"));
        payParams.setExtension(cpOrder.getString("extend"));
        payParams.setGorder(cpOrder.getString("order")); // 游戏订单号

        // Results are reported to ChannelSdkManager as 1 for success or complete, 2 for failure
        // and 3 for cancel. The SDK's order id is not used.
        SDKAPI.getInstance().pay(activity, payParams, new PurchaseCallBackListener() {
            @Override
            public void onOrderId(String orderId) {

            }

            @Override
            public void onSuccess() {
                ChannelSdkManager.getInstance().onChannelPay(1, "pay success", null);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                ChannelSdkManager.getInstance().onChannelPay(2, "pay failed", null);
            }

            @Override
            public void onCancel() {
                ChannelSdkManager.getInstance().onChannelPay(3, "pay cancel", null);
            }

            @Override
            public void onComplete() {
                ChannelSdkManager.getInstance().onChannelPay(1, "pay success", null);
            }
        });
    }

    @Override
    public void onDestory(Context activity) {
        // The Context argument is ignored in favour of the activity stored by initActivity.
        SDKAPI.getInstance().onDestroy(this.activity);
    }

    @Override
    public Map<String, Object> getIdentityInfo() {
        return null;
    }

    @Override
    public boolean isLogined() {
        return false;
    }

    @Override
    public HashMap<String, Object> getLoginExt() {
        HashMap<String, Object> loginExt = new HashMap<>();
        loginExt.put("channel_sdk_version", getSdkVersion());
        return loginExt;
    }

    @Override
    public HashMap<String, Object> getPayExt() {
        HashMap<String, Object> payExt = new HashMap<>();
        payExt.put("channel_sdk_version", getSdkVersion());
        return payExt;
    }

    @Override
    public void onExit(ExitListener exitListener) {
        // Exiting without a dialog and confirming the dialog both reach onConfirm; only cancelling
        // the dialog reaches onCancel.
        SDKAPI.getInstance().exit(activity, new ExitCallBackLister() {
            @Override
            public void onNotExitDialog() {
                exitListener.onConfirm();
            }

            @Override
            public void onExitDialogSuccess() {
                exitListener.onConfirm();
            }

            @Override
            public void onExitDialogCancel() {
                exitListener.onCancel();
            }
        });
    }

    @Override
    public void splashAction(Context activity) {

    }

    @Override
    public void splashAction(Context activity, OnSplashFinishListener onSplashFinishListener) {

    }

    @Override
    public void accountSwitch(Context activity) { SDKAPI.getInstance().switchAccount((Activity) activity);}

    @Override
    public void initActivity(Context activity) {
        // A null Bundle is passed, so both overloads run the same init path.
        initActivity(activity, null);
    }

    @Override
    public void initActivity(Context activity, Bundle savedInstance) {
        // A non-Activity Context throws ClassCastException here, before any SDK call is made.
        this.activity = (Activity) activity;
        GameInfoSetting gameInfoSetting;
        try {
            // A missing key in the channel config surfaces as a RuntimeException, which stops the
            // method before SDK init begins.
            gameInfoSetting = new GameInfoSetting(Configurationer.getChannelConf().getAppid(),
                    Configurationer.getChannelConf().getValue("login_key").toString(),
                    Configurationer.getChannelConf().getValue("pay_key").toString());
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        SDKAPI.getInstance().init(this.activity, gameInfoSetting, new AccountCallBackLister() {
            @Override
            public void onAccountEventCallBack(AccountEventResultInfo accountEventResultInfo) {
                System.out.println("回调：" + accountEventResultInfo.toString());
                // Account event codes from the channel SDK
                switch (accountEventResultInfo.getEventType()) {
                    // Code 1000 is a successful login. 1001 is a failure and 1002 a cancel; these
                    // report 1, 2 and 3 to ChannelSdkManager. 1003 and 1006 send result 7 to the
                    // listener container, 1004, 1005, 1007 and 1008 send 8, and any other code is
                    // ignored.
                    case 1000: {
                        // uid and token are stored before onChannelLogined so that a listener
                        // reading getLoginData sees the new values.
                        uid = accountEventResultInfo.getPlayerInfo().getPlayerId();
                        token = accountEventResultInfo.getPlayerInfo().getToken();
                        ChannelSdkManager.getInstance().onChannelLogined(1, "login", null);
                        break;
                    }
                    case 1006: {
                        ChannelListenerContainer.getInstance().onResult(7, null, null);
                        break;
                    }
                    case 1001: {
                        ChannelSdkManager.getInstance().onChannelLogined(2, "login failed", null);
                        break;
                    }
                    case 1002: { // 取消登录
                        ChannelSdkManager.getInstance().onChannelLogined(3, "login cancel", null);
                        break;
                    }
                    case 1003: {
                        // Only whether a token is present is printed; its value is masked.
                        System.out.println("token: " + (token != null ? "***" : "null"));
                        ChannelListenerContainer.getInstance().onResult(7, null, null);
                        break;
                    }
                    case 1004:
                    case 1005:
                    case 1007:
                    case 1008:
                    {
                        ChannelListenerContainer.getInstance().onResult(8, null, null);
                        break;
                    }
                }
            }
        }, new InitCallBackLister() {
            @Override
            public void onSuccess() {
                // isInit is set before onChannelInit, so a login started from that callback passes
                // the check in login(Context).
                isInit = true;
                ChannelSdkManager.getInstance().onChannelInit(true);
            }

            @Override
            public void onFailure(int code, String msg) {
                Log.e("sdkiiiii", "初始化错误码:" + code + " 错误信息:" + msg);
                // After a failed init, isInit stays false, so later login(Context) calls do
                // nothing.
                isInit = false;
                ChannelSdkManager.getInstance().onChannelInit(false);
            }
        });
        // This runs right after init is requested, without waiting for its callback, and passes a
        // null Bundle even when savedInstance is given.
        SDKAPI.getInstance().onCreate(this.activity, null);
    }

    @Override
    public void initApplication(Context context) {

    }

    @Override
    public void ownLogined(JSONObject loginData) {

    }

}
