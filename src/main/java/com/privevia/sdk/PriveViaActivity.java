/*
 * Adapts a host activity to the plugin's activity interface by forwarding its lifecycle events to
 * the SDKAPI singleton. Every call passes the activity captured in the constructor. Restart,
 * start, resume, pause, stop, destroy, activity results, permission results and new intents are
 * forwarded. The activity-start methods, configuration changes, finish and onCreate have empty
 * bodies.
 */
package com.privevia.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.kyzh.gamesdk.api.SDKAPI;
import com.shjuhe.sdk.plugin.IPluginActivity;

public class PriveViaActivity extends IPluginActivity {

    /**
     * The host activity handed to every SDKAPI call below, fixed when the wrapper is built.
     */
    private Activity activity;

    public PriveViaActivity(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    /**
     * This and the other three start-activity overrides have empty bodies, so this wrapper starts
     * nothing itself.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {

    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {

    }

    @Override
    public void startActivity(Intent intent) {

    }

    @Override
    public void startActivity(Intent intent, Bundle options) {

    }

    /**
     * SDKAPI.onCreate is not called here; PriveViaPlugin.initActivity calls it after starting SDK
     * init.
     */
    @Override
    public void onCreate() {

    }

    @Override
    public void onRestart() {
        SDKAPI.getInstance().onRestart(activity);
    }

    @Override
    public void onStart() {
        SDKAPI.getInstance().onStart(activity);
    }

    @Override
    public void onResume() {
        SDKAPI.getInstance().onResume(activity);
    }

    @Override
    public void onPause() {
        SDKAPI.getInstance().onPause(activity);
    }

    @Override
    public void onStop() {
        SDKAPI.getInstance().onStop(activity);
    }

    @Override
    public void onDestroy() {
        SDKAPI.getInstance().onDestroy(activity);
    }

    /**
     * The request code, result code and data are passed through unchanged, so the SDK can match
     * results to its own requests.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        SDKAPI.getInstance().onActivityResult(activity, requestCode, resultCode, data);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        SDKAPI.getInstance().onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
    }

    /**
     * Configuration changes are not forwarded to SDKAPI.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    /**
     * finish has an empty body here and does not close the host activity.
     */
    @Override
    public void finish() {

    }

    @Override
    public void onNewIntent(Intent intent) {
        SDKAPI.getInstance().onNewIntent(activity, intent);
    }
}
