/* Stand-in for the aggregation SDK, the host. */
package com.shjuhe.sdk.plugin;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

/** The host creates one for the game's activity and passes that activity's lifecycle to it. */
public abstract class IPluginActivity {
    public IPluginActivity(Activity activity) {
    }

    public abstract void startActivityForResult(Intent intent, int requestCode);
    public abstract void startActivityForResult(Intent intent, int requestCode, Bundle options);
    public abstract void startActivity(Intent intent);
    public abstract void startActivity(Intent intent, Bundle options);
    public abstract void onCreate();
    public abstract void onRestart();
    public abstract void onStart();
    public abstract void onResume();
    public abstract void onPause();
    public abstract void onStop();
    public abstract void onDestroy();
    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);
    public abstract void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    public abstract void onConfigurationChanged(Configuration newConfig);
    public abstract void finish();
    public abstract void onNewIntent(Intent intent);
}
