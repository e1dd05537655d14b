/* Stand-in for the channel's game SDK. */
package com.kyzh.gamesdk.bean.params;

import java.util.LinkedHashMap;
import java.util.Map;

/** An order to pay; toString lists what was set, in order. */
public class PayParams {
    private final Map<String, String> values = new LinkedHashMap<>();

    public void setProductName(String productName) { values.put("productName", productName); }
    public void setProductDesc(String productDesc) { values.put("productDesc", productDesc); }
    public void setProductId(String productId) { values.put("productId", productId); }
    public void setMoney(String money) { values.put("money", money); }
    public void setRoleID(String roleID) { values.put("roleID", roleID); }
    public void setRoleName(String roleName) { values.put("roleName", roleName); }
    public void setRoleLevel(String roleLevel) { values.put("roleLevel", roleLevel); }
    public void setServerID(String serverID) { values.put("serverID", serverID); }
    public void setServerName(String serverName) { values.put("serverName", serverName); }
    public void setNotifyUrl(String notifyUrl) { values.put("notifyUrl", notifyUrl); }
    public void setExtension(String extension) { values.put("extension", extension); }
    public void setGorder(String gorder) { values.put("gorder", gorder); }

    @Override
    public String toString() {
        return values.toString();
    }
}
