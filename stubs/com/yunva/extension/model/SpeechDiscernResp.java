// Stand-in for the voice SDK, which no registry serves: only what SDKyaya calls.
package com.yunva.extension.model;

public class SpeechDiscernResp {
    private final String text;

    public SpeechDiscernResp(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
