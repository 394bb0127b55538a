// Stand-in for the voice SDK, which no registry serves: only what SDKyaya calls.
package com.yaya.sdk;

import android.content.Context;

/** The real-time voice client. */
public interface RTV {
    enum Env { Test, Product, Oversea }

    enum Mode { Free, Robmic, Leader }

    void init(Context context, String appId, VideoTroopsRespondListener listener, Env env, Mode mode);

    void loginBinding(String json, String seq);

    void logout();

    void mic(String on, String expand);

    void modeSettingReq(Mode mode);

    void pausePlay();

    void resumePlay();
}
