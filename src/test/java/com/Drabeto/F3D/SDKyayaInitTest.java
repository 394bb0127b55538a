/*
 * Checks, in one test, what SDKyaya.command returns before and around initialisation. A pause
 * before init returns 1, and so does an init whose max is not a number. Both clients stay null
 * after that failed init. The first well-formed init returns 0, and any later init returns 1
 * again.
 */
package com.Drabeto.F3D;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.fancyguo.wzqj.FancyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Runs in a JVM of its own (surefire's reuseForks=false), since init can happen once. */
@RunWith(RobolectricTestRunner.class)
public class SDKyayaInitTest {
    @Test
    public void commandsBeforeInitAndBadMaxLeaveTheSdkUnsetUntilARetry() {
        // Building the activity sets UIGlobal.active through FancyActivity.onCreate before any
        // command is sent.
        Robolectric.buildActivity(FancyActivity.class).setup();
        assertEquals(1, SDKyaya.command("cmd|pause"));
        assertEquals(1, SDKyaya.command("cmd|init|appid|A|test|true|path|target|max|lots"));
        assertNull(SDKyaya.yayaRTV);
        assertNull(SDKyaya.yunvaImSdk);
        assertEquals(1, SDKyaya.command("cmd|pause"));
        // The earlier init with a bad max must not use up the single allowed init, or this retry
        // would also return 1 and leave the clients null.
        assertEquals(0, SDKyaya.command("cmd|init|appid|A|test|true|path|target|max|10"));
        assertNotNull(SDKyaya.yayaRTV);
        assertEquals(1, SDKyaya.command("cmd|init|appid|A|test|true|path|target|max|10"));
    }
}
