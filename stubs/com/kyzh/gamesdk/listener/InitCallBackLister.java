/* Stand-in for the channel's game SDK, a sign-in and billing service; not its code. */
package com.kyzh.gamesdk.listener;

public interface InitCallBackLister {
    void onSuccess();
    void onFailure(int code, String msg);
}
