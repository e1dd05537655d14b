/*
 * Drives the channel plug-in as a host would, in one Robolectric test that asserts nothing, so it
 * only fails if something throws. The game activity shows the splash, and when the splash ends
 * onJHSplashFinish runs every host call in turn: hand over settings, init, login, role report,
 * pay, two lifecycle events, exit and logout. Log output from the host, the game SDK and the two
 * result receivers is printed, so the run reads as a transcript of each call and answer.
 */
package com.privevia;

import android.util.Log;

import com.privevia.sdk.PriveViaActivity;
import com.privevia.sdk.PriveViaPlugin;
import com.shjuhe.sdk.callback.ExitListener;
import com.shjuhe.sdk.config.Configurationer;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The host's part under Robolectric: a game activity behind the splash, then the aggregation SDK's
 * calls. Prints each result and each call the game SDK receives. Run: mvn -q test -Dtest=HostExample
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    public static class Game extends JHSplashActivity {
        @Override
        public void onJHSplashFinish() {
            try {
                // Settings go in first because the plug-in reads them through Configurationer. An
                // empty appid, login key or pay key makes init report failure, and a login after
                // that never reaches the SDK.
                Configurationer.setChannelConf(new JSONObject().put("appid", "demo-app").put("login_key", "demo-login")
                        .put("pay_key", "demo-pay").put("channel_sdk_version", "2.0.1"));
                PriveViaPlugin plugin = new PriveViaPlugin();
                PriveViaActivity lifecycle = new PriveViaActivity(this);
                // Init must come before login; the plug-in tests show that a login asked for
                // before a successful init does not reach the SDK.
                plugin.initActivity(this);
                plugin.login(this);
                // The SDK answers login synchronously here, so the uid is already stored when this
                // line reads it.
                Log.i("Host", "login uid " + plugin.getLoginData().getString("uid"));
                // Type create is reported to the SDK under report id 4; level and power are passed
                // as numbers and arrive as strings.
                plugin.uploadRole(Map.of("type", "create", "role_id", "1001", "role_name", "Ayla", "level", 3,
                        "power", 120, "server_id", "s1", "server_name", "Dawn"));
                Log.i("Host", "pay ext " + plugin.getPayExt());
                // The SDK here answers every payment unpaid, so the log shows onChannelPay 2 pay
                // failed. A key missing from this order would throw JSONException before the SDK
                // is called.
                plugin.pay(new JSONObject().put("product_name", "60 gems").put("product_id", "gems60")
                        .put("amount", "6.00").put("role_id", "1001").put("role_name", "Ayla").put("server_id", "s1")
                        .put("server_name", "Dawn").put("notify_url", "https://game.example/notify")
                        .put("extend", "cp-ext").put("order", "cp-0001"));
                // Both lifecycle calls reach the SDK with the activity passed to the
                // PriveViaActivity constructor.
                lifecycle.onResume();
                lifecycle.onPause();
                // No exit dialog is shown, so the listener is told to confirm at once and the log
                // reads exit confirmed.
                plugin.onExit(new ExitListener() {
                    public void onConfirm() { Log.i("Host", "exit confirmed"); }
                    public void onCancel() { Log.i("Host", "exit cancelled"); }
                });
                plugin.logout();
            } catch (JSONException e) {
                // JSONObject.put throws the checked JSONException; rethrowing it unchecked makes
                // the run fail instead of losing the error.
                throw new RuntimeException(e);
            }
        }
    }

    @Test
    public void run() {
        // Sends android.util.Log output to standard out, so each call and result is printed.
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(Game.class).create();
        // The splash finishes 2000 ms after create (AppStartTest pins that boundary), so idling
        // this long is what runs onJHSplashFinish.
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
    }
}
