/* Stand-in for the channel's game SDK. */
package com.kyzh.gamesdk.bean.params;

import java.util.LinkedHashMap;
import java.util.Map;

/** A role report; toString lists what was set, in order. */
public class GameRoleParams {
    private final Map<String, String> values = new LinkedHashMap<>();

    public void setReportId(int reportId) { values.put("reportId", String.valueOf(reportId)); }
    public void setRoleId(String roleId) { values.put("roleId", roleId); }
    public void setRoleName(String roleName) { values.put("roleName", roleName); }
    public void setRoleLevel(String roleLevel) { values.put("roleLevel", roleLevel); }
    public void setPower(String power) { values.put("power", power); }
    public void setServerId(String serverId) { values.put("serverId", serverId); }
    public void setServerName(String serverName) { values.put("serverName", serverName); }

    @Override
    public String toString() {
        return values.toString();
    }
}
