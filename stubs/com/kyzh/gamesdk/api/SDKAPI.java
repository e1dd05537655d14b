/* Stand-in for the channel's game SDK. */
package com.kyzh.gamesdk.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.kyzh.gamesdk.GameInfoSetting;
import com.kyzh.gamesdk.bean.info.AccountEventResultInfo;
import com.kyzh.gamesdk.bean.params.GameRoleParams;
import com.kyzh.gamesdk.bean.params.PayParams;
import com.kyzh.gamesdk.listener.AccountCallBackLister;
import com.kyzh.gamesdk.listener.ExitCallBackLister;
import com.kyzh.gamesdk.listener.InitCallBackLister;
import com.kyzh.gamesdk.listener.PurchaseCallBackListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * Signs in with no UI, answers every payment unpaid and shows no exit dialog. It keeps and logs
 * what each call was given, and keeps the listeners through which the service would answer.
 */
public class SDKAPI {
    private static final SDKAPI instance = new SDKAPI();
    public final List<String> received = new ArrayList<>();
    public AccountCallBackLister accountListener;
    public PurchaseCallBackListener purchaseListener;
    public ExitCallBackLister exitListener;

    public static SDKAPI getInstance() {
        return instance;
    }

    public void keep(String call) {
        received.add(call);
        Log.i("SDKAPI", call);
    }

    private void keep(String call, Activity activity) {
        keep(call + " " + activity.getClass().getSimpleName());
    }

    public void init(Activity activity, GameInfoSetting setting, AccountCallBackLister accountListener,
                     InitCallBackLister initListener) {
        keep("init " + setting.appid, activity);
        this.accountListener = accountListener;
        if (setting.appid.isEmpty() || setting.loginKey.isEmpty() || setting.payKey.isEmpty()) {
            initListener.onFailure(-1, "appid, login key and pay key are all needed");
        } else {
            initListener.onSuccess();
        }
    }

    /** A fresh player id and token at each login. */
    public void login(Activity activity) {
        keep("login", activity);
        accountListener.onAccountEventCallBack(new AccountEventResultInfo(1000, new AccountEventResultInfo.PlayerInfo(
                UUID.randomUUID().toString(), UUID.randomUUID().toString())));
    }

    public void logout(Activity activity) {
        keep("logout", activity);
        accountListener.onAccountEventCallBack(new AccountEventResultInfo(1003, null));
    }

    public void switchAccount(Activity activity) {
        keep("switchAccount", activity);
        accountListener.onAccountEventCallBack(new AccountEventResultInfo(1006, null));
    }

    public void submitRoleInfo(Activity activity, GameRoleParams params) {
        keep("submitRoleInfo " + params, activity);
    }

    public void pay(Activity activity, PayParams params, PurchaseCallBackListener listener) {
        keep("pay " + params, activity);
        purchaseListener = listener;
        listener.onFailure(-2, "unpaid");
    }

    public void exit(Activity activity, ExitCallBackLister listener) {
        keep("exit", activity);
        exitListener = listener;
        listener.onNotExitDialog();
    }

    public void onCreate(Activity activity, Bundle savedInstanceState) { keep("onCreate " + savedInstanceState, activity); }
    public void onRestart(Activity activity) { keep("onRestart", activity); }
    public void onStart(Activity activity) { keep("onStart", activity); }
    public void onResume(Activity activity) { keep("onResume", activity); }
    public void onPause(Activity activity) { keep("onPause", activity); }
    public void onStop(Activity activity) { keep("onStop", activity); }
    public void onDestroy(Activity activity) { keep("onDestroy", activity); }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        keep("onActivityResult " + requestCode + " " + resultCode + " " + data, activity);
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        keep("onRequestPermissionsResult " + requestCode + " " + Arrays.toString(permissions) + " "
                + Arrays.toString(grantResults), activity);
    }

    public void onNewIntent(Activity activity, Intent intent) { keep("onNewIntent " + intent, activity); }
}
