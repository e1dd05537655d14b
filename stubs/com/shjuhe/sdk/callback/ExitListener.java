/* Stand-in for the aggregation SDK (the host that loads this plug-in); not its code. */
package com.shjuhe.sdk.callback;

public interface ExitListener {
    void onConfirm();
    void onCancel();
}
