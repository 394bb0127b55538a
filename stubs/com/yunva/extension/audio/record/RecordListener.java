// Stand-in for the voice SDK, which no registry serves: only what SDKyaya calls.
package com.yunva.extension.audio.record;

public interface RecordListener {
    void onRecordStart();

    void onRecordFinish(String filePath, long duration, String url, String text, String extra);

    void onRecordException(int code, String msg);
}
