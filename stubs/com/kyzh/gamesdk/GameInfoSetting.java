/* Stand-in for the channel's game SDK. */
package com.kyzh.gamesdk;

public class GameInfoSetting {
    public final String appid;
    public final String loginKey;
    public final String payKey;

    public GameInfoSetting(String appid, String loginKey, String payKey) {
        this.appid = appid;
        this.loginKey = loginKey;
        this.payKey = payKey;
    }
}
