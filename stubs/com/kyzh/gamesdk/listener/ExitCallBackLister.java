/* Stand-in for the channel's game SDK. */
package com.kyzh.gamesdk.listener;

public interface ExitCallBackLister {
    void onNotExitDialog();
    void onExitDialogSuccess();
    void onExitDialogCancel();
}
