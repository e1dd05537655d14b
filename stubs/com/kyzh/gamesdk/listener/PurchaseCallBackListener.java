/* Stand-in for the channel's game SDK. */
package com.kyzh.gamesdk.listener;

public interface PurchaseCallBackListener {
    void onOrderId(String orderId);
    void onSuccess();
    void onFailure(int errorCode, String errorMsg);
    void onCancel();
    void onComplete();
}
