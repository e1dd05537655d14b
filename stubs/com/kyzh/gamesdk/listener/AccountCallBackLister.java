/* Stand-in for the channel's game SDK. */
package com.kyzh.gamesdk.listener;

import com.kyzh.gamesdk.bean.info.AccountEventResultInfo;

public interface AccountCallBackLister {
    void onAccountEventCallBack(AccountEventResultInfo accountEventResultInfo);
}
