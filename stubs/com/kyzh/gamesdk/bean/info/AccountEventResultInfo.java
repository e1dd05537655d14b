/* Stand-in for the channel's game SDK. */
package com.kyzh.gamesdk.bean.info;

/** An account event: 1000 login, 1001 login failed, 1002 login cancelled, 1003 logout, 1006 account switch. */
public class AccountEventResultInfo {
    private final int eventType;
    private final PlayerInfo playerInfo;

    public AccountEventResultInfo(int eventType, PlayerInfo playerInfo) {
        this.eventType = eventType;
        this.playerInfo = playerInfo;
    }

    public int getEventType() { return eventType; }
    public PlayerInfo getPlayerInfo() { return playerInfo; }
    @Override
    public String toString() { return "event " + eventType; }

    public static class PlayerInfo {
        private final String playerId;
        private final String token;

        public PlayerInfo(String playerId, String token) {
            this.playerId = playerId;
            this.token = token;
        }

        public String getPlayerId() { return playerId; }
        public String getToken() { return token; }
    }
}
