/* Stand-in for the channel's game SDK. */
package com.kyzh.gamesdk;

import android.app.Application;

import com.kyzh.gamesdk.api.SDKAPI;

public class SDKApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        SDKAPI.getInstance().keep("SDKApplication.onCreate " + getClass().getSimpleName());
    }
}
