// Stand-in for the voice SDK, which no registry serves: only what SDKyaya calls.
// Recordings are real files holding silence (the AMR header alone), uploads are kept in memory under a
// counted file id, and playing or recognising only looks the file or id up. Callbacks are answered at
// once, on the calling thread. After destroy, and until init, recording, uploading, playing and
// recognising fail.
package com.yunva.extension;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import com.yaya.sdk.RTV;
import com.yunva.extension.audio.play.PlayListener;
import com.yunva.extension.audio.record.RecordListener;
import com.yunva.extension.model.SpeechDiscernResp;
import com.yunva.extension.model.UploadFileRespInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;

public class YayaLiteIM implements LiteIm {
    private static final YayaLiteIM mInstance = new YayaLiteIM();
    private final HashMap<String, byte[]> mUploads = new HashMap<String, byte[]>();
    private Context mContext;
    private String mRecordPath;
    private RecordListener mRecordListener;
    private String mRecordExt;
    private long mRecordStart;

    public static LiteIm getInstance() {
        return mInstance;
    }

    @Override
    public void init(Context context, RTV.Env env, String appId) {
        mContext = context;
    }

    @Override
    public void destroy() {
        mRecordPath = null;
        mContext = null;
    }

    @Override
    public Boolean startVoiceRecord(String path, RecordListener listener, String ext) {
        if (mContext == null) {
            listener.onRecordException(3, "not initialised");
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write("#!AMR\n".getBytes(StandardCharsets.US_ASCII));
        } catch (IOException e) {
            listener.onRecordException(1, e.getMessage());
            return false;
        }
        mRecordPath = path;
        mRecordListener = listener;
        mRecordExt = ext;
        mRecordStart = SystemClock.elapsedRealtime();
        listener.onRecordStart();
        return true;
    }

    @Override
    public void stopVoiceRecord() {
        if (mRecordPath == null) return;
        String path = mRecordPath;
        mRecordPath = null;
        mRecordListener.onRecordFinish(path, SystemClock.elapsedRealtime() - mRecordStart, "", "", mRecordExt);
    }

    @Override
    public void uploadVoiceMessage(String path, UploadVoiceMessageCallback callback) {
        if (mContext == null) {
            callback.onUploadVoiceMessageFail(3, "not initialised");
            return;
        }
        byte[] bytes;
        try {
            bytes = Files.readAllBytes(new File(path).toPath());
        } catch (IOException e) {
            callback.onUploadVoiceMessageFail(1, "cannot read " + path);
            return;
        }
        String fileId = String.valueOf(mUploads.size() + 1);
        mUploads.put(fileId, bytes);
        callback.onUploadVoiceMessageSuccess(new UploadFileRespInfo(fileId));
    }

    @Override
    public void startPlayVoice(String path, PlayListener listener) {
        play(new File(path).isFile(), path, listener);
    }

    @Override
    public void startPlayVoiceByUrl(String url, String path, PlayListener listener) {
        play(mUploads.containsKey(url), url, listener);
    }

    private void play(boolean found, String name, PlayListener listener) {
        if (mContext == null) {
            listener.onPlayException(3, "not initialised");
            return;
        }
        if (!found) {
            listener.onPlayException(1, "no voice at " + name);
            return;
        }
        listener.onPlayStart();
        listener.onPlayComplete();
    }

    @Override
    public void stopPlayVoice() {
    }

    @Override
    public void speechDiscern(LANGUAGE language, TYPE type, String path, DURATION duration,
                              SpeechDiscernCallback callback, String ext) {
        discern(new File(path).isFile(), language, type, path, callback, ext);
    }

    @Override
    public void speechDiscernByUrl(LANGUAGE language, TYPE type, String url, DURATION duration,
                                   SpeechDiscernCallback callback, String ext) {
        discern(mUploads.containsKey(url), language, type, url, callback, ext);
    }

    private void discern(boolean found, LANGUAGE language, TYPE type, String name,
                         SpeechDiscernCallback callback, String ext) {
        Log.i("LiteIm", "speechDiscern " + language + " " + type + " " + name);
        if (mContext == null) {
            callback.onSpeechDiscernFail(3, "not initialised");
            return;
        }
        if (!found) {
            callback.onSpeechDiscernFail(1, "no voice at " + name);
            return;
        }
        // The stand-in microphone records silence, so there is no text.
        callback.onSpeechDiscernSuccess(new SpeechDiscernResp(""), ext);
    }
}
