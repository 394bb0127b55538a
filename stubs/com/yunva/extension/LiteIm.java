// Stand-in for the voice SDK, which no registry serves: only what SDKyaya calls.
package com.yunva.extension;

import android.content.Context;

import com.yaya.sdk.RTV;
import com.yunva.extension.audio.play.PlayListener;
import com.yunva.extension.audio.record.RecordListener;
import com.yunva.extension.model.SpeechDiscernResp;
import com.yunva.extension.model.UploadFileRespInfo;

/** The voice-message client. */
public interface LiteIm {
    enum LANGUAGE { Chinese, Cantonese, English }

    enum TYPE { SimplifiedChinese, TraditionalChinese }

    enum DURATION { ThreeDay }

    interface UploadVoiceMessageCallback {
        void onUploadVoiceMessageSuccess(UploadFileRespInfo uploadFileRespInfo);

        void onUploadVoiceMessageFail(int code, String msg);
    }

    interface SpeechDiscernCallback {
        void onSpeechDiscernSuccess(SpeechDiscernResp speechDiscernResp, String ext);

        void onSpeechDiscernFail(int code, String msg);
    }

    void init(Context context, RTV.Env env, String appId);

    void destroy();

    Boolean startVoiceRecord(String path, RecordListener listener, String ext);

    void stopVoiceRecord();

    void uploadVoiceMessage(String path, UploadVoiceMessageCallback callback);

    void startPlayVoice(String path, PlayListener listener);

    void startPlayVoiceByUrl(String url, String path, PlayListener listener);

    void stopPlayVoice();

    void speechDiscern(LANGUAGE language, TYPE type, String path, DURATION duration,
                       SpeechDiscernCallback callback, String ext);

    void speechDiscernByUrl(LANGUAGE language, TYPE type, String url, DURATION duration,
                            SpeechDiscernCallback callback, String ext);
}
