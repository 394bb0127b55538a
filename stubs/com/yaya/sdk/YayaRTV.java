// Stand-in for the voice SDK, which no registry serves: only what SDKyaya calls.
// It stands in plainly for the voice server and the microphone: each request is answered at once, on the
// calling thread.
package com.yaya.sdk;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

public class YayaRTV implements RTV {
    private static final YayaRTV mInstance = new YayaRTV();
    private final HashMap<String, Long> mIds = new HashMap<String, Long>();
    private Context mContext;
    private VideoTroopsRespondListener mListener;
    private Mode mMode;
    private boolean mLoggedIn;

    public static RTV getInstance() {
        return mInstance;
    }

    @Override
    public void init(Context context, String appId, VideoTroopsRespondListener listener, Env env, Mode mode) {
        mContext = context;
        mListener = listener;
        mMode = mode;
        listener.initComplete();
    }

    @Override
    public void loginBinding(String json, String seq) {
        String uid;
        try {
            uid = new JSONObject(json).getString("uid");
        } catch (JSONException e) {
            mListener.onLoginResp(1, e.getMessage(), 0, (byte) mMode.ordinal(), false, 0);
            return;
        }
        Long yunvaId = mIds.get(uid);
        if (yunvaId == null) {
            yunvaId = (long) mIds.size() + 1;
            mIds.put(uid, yunvaId);
        }
        mLoggedIn = true;
        mListener.onLoginResp(0, "", yunvaId, (byte) mMode.ordinal(), true, 0);
    }

    @Override
    public void logout() {
        if (!mLoggedIn) {
            mListener.onLogoutResp(1, "not logged in");
            return;
        }
        mLoggedIn = false;
        mListener.onLogoutResp(0, "");
    }

    @Override
    public void mic(String on, String expand) {
        if (!mLoggedIn) {
            mListener.onMicResp(1, "not logged in", on);
        } else if ("1".equals(on) && mContext.checkSelfPermission(Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            mListener.audioRecordUnavailableNotify(2, "RECORD_AUDIO not granted");
            mListener.onMicResp(2, "RECORD_AUDIO not granted", on);
        } else {
            mListener.onMicResp(0, "", on);
        }
    }

    @Override
    public void modeSettingReq(Mode mode) {
        if (!mLoggedIn) {
            mListener.onModeSettingResp(1, "not logged in", mode);
            return;
        }
        mMode = mode;
        mListener.onModeSettingResp(0, "", mode);
    }

    @Override
    public void pausePlay() {
        // No sound is played, so there is nothing to pause.
    }

    @Override
    public void resumePlay() {
    }
}
