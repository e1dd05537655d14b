/* Stand-in for the channel's game SDK, a sign-in and billing service; not its code. */
package com.kyzh.gamesdk.listener;

import com.kyzh.gamesdk.bean.info.AccountEventResultInfo;

public interface AccountCallBackLister {
    void onAccountEventCallBack(AccountEventResultInfo accountEventResultInfo);
}
