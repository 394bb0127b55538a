// Stand-in for the voice SDK, which no registry serves: only what SDKyaya calls.
package com.yunva.extension.model;

public class UploadFileRespInfo {
    private final String file_id;

    public UploadFileRespInfo(String file_id) {
        this.file_id = file_id;
    }

    public String getFile_id() {
        return file_id;
    }
}
