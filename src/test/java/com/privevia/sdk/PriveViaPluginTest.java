/*
 * Tests the channel plug-in against a recording game SDK and two recording host receivers. Each
 * receiver keeps a list of what it was given. A test triggers plug-in calls, or fires the
 * listeners the SDK kept in order to play the service's part, and then compares those lists. The
 * settings JSONObject is handed to Configurationer in setUp and later changed in place, and the
 * plug-in sees each change because Configurationer keeps that same object.
 */
package com.privevia.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.kyzh.gamesdk.api.SDKAPI;
import com.kyzh.gamesdk.bean.info.AccountEventResultInfo;
import com.kyzh.gamesdk.listener.AccountCallBackLister;
import com.kyzh.gamesdk.listener.ExitCallBackLister;
import com.kyzh.gamesdk.listener.PurchaseCallBackListener;
import com.shjuhe.sdk.callback.ExitListener;
import com.shjuhe.sdk.config.Configurationer;
import com.shjuhe.sdk.manager.ChannelSdkManager;
import com.shjuhe.sdk.wrapper.ChannelListenerContainer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PriveViaPluginTest {
    /**
     * These are the singletons' live lists, so an assertion reads everything recorded up to that
     * point: host results, account results and SDK calls.
     */
    private final List<String> host = ChannelSdkManager.getInstance().received;
    private final List<String> account = ChannelListenerContainer.getInstance().received;
    private final List<String> sdk = SDKAPI.getInstance().received;
    /**
     * A fresh plug-in for each test, since JUnit makes a new test instance for every test method.
     */
    private final PriveViaPlugin plugin = new PriveViaPlugin();
    private JSONObject conf;
    private Activity activity;

    @Before
    public void setUp() throws JSONException {
        conf = new JSONObject().put("appid", "app-1").put("login_key", "lk").put("pay_key", "pk")
                .put("channel_sdk_version", "2.3.1");
        // Must run before the plug-in reads any setting; some tests later edit conf in place to
        // make a setting empty or missing.
        Configurationer.setChannelConf(conf);
        activity = Robolectric.buildActivity(Activity.class).create().get();
        // Clearing after the activity is built drops entries made before this point, such as the
        // application's start-up entry, so each list holds only what the test causes.
        host.clear();
        account.clear();
        sdk.clear();
    }

    /**
     * A complete order holding every key pay reads; one test removes a key to check the failure
     * path.
     */
    private static JSONObject order() throws JSONException {
        return new JSONObject().put("product_name", "Gems").put("product_id", "g-1").put("amount", "6.00")
                .put("role_id", "r-1").put("role_name", "Hero").put("server_id", "s-1").put("server_name", "One")
                .put("notify_url", "https://game.test/notify").put("extend", "x").put("order", "o-1");
    }

    @Test
    public void initHandsTheSettingsToTheSdkAndReportsSuccess() {
        plugin.initActivity(activity);
        // initActivity without a bundle hands the SDK a null saved state, hence onCreate null.
        assertEquals(List.of("init app-1 Activity", "onCreate null Activity"), sdk);
        assertEquals(List.of("onChannelInit true"), host);
    }

    @Test
    public void initFailsOnAnEmptySettingThrowsOnAMissingOneAndLoginWaitsForIt() throws JSONException {
        // Login before any init: nothing is expected to reach the SDK.
        plugin.login(activity);
        // An empty pay key makes the SDK's init call onFailure. The host therefore gets
        // onChannelInit false, and the login that follows is still held back.
        conf.put("pay_key", "");
        plugin.initActivity(activity);
        plugin.login(activity);
        assertEquals(List.of("onChannelInit false"), host);
        assertFalse(sdk.contains("login Activity"));
        sdk.clear();
        // With login_key absent, reading it throws before the SDK is called, so the cleared SDK
        // list stays empty.
        conf.remove("login_key");
        assertThrows(RuntimeException.class, () -> plugin.initActivity(activity));
        assertTrue(sdk.isEmpty());
    }

    @Test
    public void loginAfterInitStoresUidAndTokenAndTellsTheHost() throws JSONException {
        plugin.initActivity(activity);
        plugin.login(activity);
        // After a good init the SDK answers login with event 1000, which the host receives as code
        // 1 with message login.
        assertEquals(List.of("onChannelInit true", "onChannelLogined 1 login"), host);
        // The SDK makes a random id and token at each login, so the test only checks that they are
        // not empty.
        assertFalse(plugin.getLoginData().getString("uid").isEmpty());
        assertFalse(plugin.getLoginData().getString("token").isEmpty());
    }

    @Test
    public void accountEventsReachTheHostWithTheirCodes() throws JSONException {
        plugin.initActivity(activity);
        // The listener the SDK kept at init; calling it directly plays the service's part.
        AccountCallBackLister signIn = SDKAPI.getInstance().accountListener;
        signIn.onAccountEventCallBack(new AccountEventResultInfo(1000, new AccountEventResultInfo.PlayerInfo("p-7", "t-7")));
        // Event 1000 stores the player's id and token as the login data's uid and token.
        assertEquals("{\"uid\":\"p-7\",\"token\":\"t-7\"}", plugin.getLoginData().toString());
        // Expected trace: 1001 and 1002 reach the host as codes 2 and 3. 1003 (logout) and 1006
        // (switch) reach the account receiver as 7, and the other four events reach it as 8. That
        // gives six account results for eight events.
        for (int event : new int[] {1001, 1002, 1003, 1006, 1004, 1005, 1007, 1008}) {
            signIn.onAccountEventCallBack(new AccountEventResultInfo(event, null));
        }
        assertEquals(List.of("onChannelInit true", "onChannelLogined 1 login", "onChannelLogined 2 login failed",
                "onChannelLogined 3 login cancel"), host);
        assertEquals(List.of("onResult 7", "onResult 7", "onResult 8", "onResult 8", "onResult 8", "onResult 8"), account);
    }

    @Test
    public void logoutAndAccountSwitchReportCode7() {
        plugin.initActivity(activity);
        plugin.logout();
        plugin.accountSwitch(activity);
        // Both calls are expected to end as code 7, the same code that events 1003 and 1006
        // produce when fired directly.
        assertEquals(List.of("onResult 7", "onResult 7"), account);
    }

    @Test
    public void uploadRoleReportsEachTypeUnderItsId() {
        plugin.initActivity(activity);
        // Cleared after init so that entry i is the report for types[i]; each uploadRole adds
        // exactly one SDK entry.
        sdk.clear();
        String[] types = {"start", "select-server", "create", "upgrade", "pay", "quit"};
        // Type to report id: start 1, select-server 3, create 4, upgrade 5, pay 6, quit 7; no type
        // here maps to 2.
        int[] ids = {1, 3, 4, 5, 6, 7};
        for (int i = 0; i < types.length; i++) {
            plugin.uploadRole(Map.of("type", types[i], "role_id", "r-1", "role_name", "Hero", "level", 12,
                    "power", 300, "server_id", "s-1", "server_name", "One"));
            // level and power go in as ints and are expected as strings in the report.
            assertEquals("submitRoleInfo {reportId=" + ids[i] + ", roleId=r-1, roleName=Hero, roleLevel=12, power=300,"
                    + " serverId=s-1, serverName=One} Activity", sdk.get(i));
        }
    }

    @Test
    public void unknownRoleTypeSubmitsNothingYetItsLevelGoesWithTheNextPay() throws JSONException {
        plugin.initActivity(activity);
        sdk.clear();
        // An unknown type given only a level: no report and no exception for the absent keys, but
        // the level is kept for the next pay.
        plugin.uploadRole(Map.of("type", "login", "level", 30));
        plugin.pay(order());
        // Only the pay entry is present, which shows that type login submitted nothing; that entry
        // carries roleLevel=30.
        assertEquals(1, sdk.size());
        assertTrue(sdk.get(0).contains("roleLevel=30"));
    }

    @Test
    public void payFillsParamsFromTheOrderAndReportsEachAnswer() throws JSONException {
        plugin.initActivity(activity);
        plugin.pay(order());
        // productDesc is filled from the product name, and roleLevel is 0 because no role was
        // reported first.
        assertEquals("pay {productName=Gems, productDesc=Gems, productId=g-1, money=6.00, roleID=r-1, roleName=Hero,"
                + " roleLevel=0, serverID=s-1, serverName=One, notifyUrl=https://game.test/notify, extension=x,"
                + " gorder=o-1} Activity", sdk.get(sdk.size() - 1));
        // The SDK answers pay at once with failure -2, which the host gets as code 2. Fired
        // afterwards, success and complete both map to code 1 and cancel maps to 3.
        PurchaseCallBackListener billing = SDKAPI.getInstance().purchaseListener;
        billing.onSuccess();
        billing.onComplete();
        billing.onCancel();
        assertEquals(List.of("onChannelInit true", "onChannelPay 2 pay failed", "onChannelPay 1 pay success",
                "onChannelPay 1 pay success", "onChannelPay 3 pay cancel"), host);
    }

    @Test
    public void payWithAMissingKeyThrowsBeforeTheSdk() throws JSONException {
        JSONObject order = order();
        // With no init and no notify_url, reading the order throws JSONException before any SDK
        // call.
        order.remove("notify_url");
        assertThrows(JSONException.class, () -> plugin.pay(order));
        assertTrue(sdk.isEmpty());
    }

    @Test
    public void exitConfirmsWithoutADialogAndCancelsWhenTheDialogIsCancelled() {
        plugin.initActivity(activity);
        List<String> answers = new ArrayList<>();
        // The SDK shows no exit dialog and calls onNotExitDialog, which is expected to become
        // confirm.
        plugin.onExit(new ExitListener() {
            public void onConfirm() { answers.add("confirm"); }
            public void onCancel() { answers.add("cancel"); }
        });
        ExitCallBackLister dialog = SDKAPI.getInstance().exitListener;
        // When fired directly, dialog success is expected as confirm and dialog cancel as cancel.
        dialog.onExitDialogSuccess();
        dialog.onExitDialogCancel();
        assertEquals(List.of("confirm", "confirm", "cancel"), answers);
    }

    @Test
    public void loginAndPayExtrasCarryTheChannelSdkVersionElse100() {
        // The extras read the version from the settings at call time, so after it is removed the
        // login extras fall back to 1.0.0; no init is needed.
        assertEquals("2.3.1", plugin.getLoginExt().get("channel_sdk_version"));
        assertEquals("2.3.1", plugin.getPayExt().get("channel_sdk_version"));
        conf.remove("channel_sdk_version");
        assertEquals("1.0.0", plugin.getLoginExt().get("channel_sdk_version"));
    }

    @Test
    public void lifecycleReachesTheSdkWithTheGameActivity() {
        plugin.initActivity(activity);
        sdk.clear();
        // Each lifecycle call is expected to reach the SDK with the activity given here.
        PriveViaActivity game = new PriveViaActivity(activity);
        Intent intent = new Intent("open");
        game.onRestart();
        game.onStart();
        game.onResume();
        game.onPause();
        game.onStop();
        game.onDestroy();
        // Activity.RESULT_OK is -1, which is why the expected entry reads 7 -1.
        game.onActivityResult(7, Activity.RESULT_OK, intent);
        game.onRequestPermissionsResult(8, new String[] {"camera"}, new int[] {0});
        game.onNewIntent(intent);
        // onDestory is given the application, yet the expected SDK entry names Activity, the type
        // of the activity used at init.
        plugin.onDestory(RuntimeEnvironment.getApplication());
        assertEquals(List.of("onRestart Activity", "onStart Activity", "onResume Activity", "onPause Activity",
                "onStop Activity", "onDestroy Activity", "onActivityResult 7 -1 " + intent + " Activity",
                "onRequestPermissionsResult 8 [camera] [0] Activity", "onNewIntent " + intent + " Activity",
                "onDestroy Activity"), sdk);
    }
}
