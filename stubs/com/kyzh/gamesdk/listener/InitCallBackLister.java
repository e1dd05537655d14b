/* Stand-in for the channel's game SDK. */
package com.kyzh.gamesdk.listener;

public interface InitCallBackLister {
    void onSuccess();
    void onFailure(int code, String msg);
}
