// Stand-in for the voice SDK, which no registry serves: only what SDKyaya calls.
package com.yunva.extension.audio.play;

public interface PlayListener {
    void onPlayStart();

    void onPlayException(int code, String msg);

    void onPlayComplete();
}
