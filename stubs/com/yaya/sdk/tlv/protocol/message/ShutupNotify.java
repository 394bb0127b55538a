// Stand-in for the voice SDK, which no registry serves: only what SDKyaya calls.
package com.yaya.sdk.tlv.protocol.message;

public class ShutupNotify {
}
