// Stand-in for the voice SDK, which no registry serves: only what SDKyaya calls.
package com.yaya.sdk;

import com.yaya.sdk.tlv.protocol.message.ShutupNotify;
import com.yaya.sdk.tlv.protocol.message.ShutupResp;
import com.yaya.sdk.tlv.protocol.message.TextMessageNotify;

public interface VideoTroopsRespondListener {
    @Deprecated
    void onAuthResp(long cid, String msg);

    void onLoginResp(int sessionId, String msg, long yunvaId, byte mode, boolean auth, int micLevel);

    void onLogoutResp(long yunvaId, String msg);

    void onReconnectStart();

    void onReconnectSuccess();

    void onReconnectFail(int cid, String msg);

    void onMicStateChangeNotify(String uid, long time, String msg, int result);

    void onMicResp(long result, String msg, String on_or_off);

    void onRealTimeVoiceMessageNotify(String uid, long time, String message);

    void onTextMessageNotify(TextMessageNotify notify);

    void onSendTextMessageResp(long result, String msg, String chatmsg);

    void onSendRealTimeVoiceMessageResp(long result, String msg);

    void onModeSettingResp(long result, String msg, RTV.Mode mode);

    void onTroopsModeChangeNotify(RTV.Mode mode, boolean b);

    void onGetRoomResp(long result, String msg);

    void onTroopsListChangeNotify(String b, long tp, String uid, int time);

    void onProxyQueryNotification(String data, int type, int length);

    void onRecordVolumeNotify(float volumeDp, float volumeDb);

    void onPlayVolumeNotify(float volumeDp, float volumeDb);

    void audioRecordUnavailableNotify(int result, String msg);

    void onNotifyShutUpMessage(ShutupNotify notif);

    void onShutUpMeassage(ShutupResp resp);

    void initComplete();
}
