/* Stand-in for the aggregation SDK, the host. */
package com.shjuhe.sdk.callback;

public interface OnSplashFinishListener {
}
