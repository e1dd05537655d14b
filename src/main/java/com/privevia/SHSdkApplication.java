/*
 * Application entry point whose onCreate only calls SDKApplication's own onCreate.
 */
package com.privevia;

import com.kyzh.gamesdk.SDKApplication;

public class SHSdkApplication extends SDKApplication
{
    /**
    * 初始化入口
    */
    @Override
    public void onCreate()
    {
        super.onCreate();
    }
}
