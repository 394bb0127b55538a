package com.Drabeto.F3D;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;

import com.fancyguo.wzqj.FancyActivity;
import com.fancyguo.wzqj.FancyGLRenderer;
import com.fancyguo.wzqj.FancyMessage;
import com.yaya.sdk.RTV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The SDK is initialised by the first test's setUp and stays so for the rest of this JVM. */
@RunWith(RobolectricTestRunner.class)
public class SDKyayaTest {
    /**
     * The path is relative, so it resolves against the working directory, and the expected events
     * compare against the text target/voice/0.amr.
     */
    private static final File DIR = new File("target/voice");

    @Before
    public void setUp() {
        // The folder is made again before each test because recordIntoMissingFolderFails deletes
        // it.
        DIR.mkdirs();
        Robolectric.buildActivity(FancyActivity.class).setup();
        // Only the first call in this JVM takes effect. Later calls return 1, as
        // initSetsUpBothClientsOnce shows, and the clients keep app id A and the test environment.
        SDKyaya.command("cmd|init|appid|A|test|true|path|" + DIR + "|max|60000");
        // Logging in again is needed because the logout tests leave the SDK logged out.
        SDKyaya.command("cmd|login|uid|u0|seq|0");
        lua();
    }

    /** Drains the queue as the renderer does. */
    private static List<String> lua() {
        // Locking the same object the renderer uses keeps reads and the clear from racing any code
        // that adds to the list.
        synchronized (FancyGLRenderer.render) {
            List<String> out = new ArrayList<String>();
            for (FancyMessage msg : FancyGLRenderer.mMessages) {
                assertEquals(26, msg.mType);
                out.add(msg.mStr);
            }
            // Clearing the queue means the next call returns only events queued after this one.
            FancyGLRenderer.mMessages.clear();
            return out;
        }
    }

    /**
     * Searches every message in the Robolectric log for the text, so a match may come from any
     * earlier command.
     */
    private static boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg.contains(text)) return true;
        }
        return false;
    }

    /**
     * recordstart queues nothing on success, so after recordstop the record event is at index 0
     * and the upload event at index 1. The id is cut from just after fileid=' up to the last two
     * characters, which are the closing quote and brace. For example, ...fileid='1'} yields 1.
     */
    private static String recordAndUpload() {
        SDKyaya.command("cmd|recordstart");
        SDKyaya.command("cmd|recordstop");
        SDKyaya.command("cmd|uploadvoice|path|" + DIR + "/0.amr|retaintime|3");
        String event = lua().get(1);
        return event.substring(event.indexOf("fileid='") + 8, event.length() - 2);
    }

    @Test
    public void initSetsUpBothClientsOnce() {
        assertNotNull(SDKyaya.yayaRTV);
        assertNotNull(SDKyaya.yunvaImSdk);
        assertEquals(RTV.Env.Test, SDKyaya.mEnv);
        assertEquals("A", SDKyaya.yayAppId);
        // Different values are ignored here, and the app id stays A.
        assertEquals(1, SDKyaya.command("cmd|init|appid|B|test|false|path|x|max|1"));
    }

    @Test
    public void login() {
        assertEquals(0, SDKyaya.command("cmd|login|uid|u1|seq|1"));
        String event = lua().get(0);
        assertTrue(event, event.matches("return\\{event='login',sdk='yaya',success=true,uid=\\d+,modetype=\\d,msg=''}"));
    }

    @Test
    public void loginWithQuoteInUidFails() {
        SDKyaya.command("cmd|login|uid|a\"b|seq|1");
        // The expected failure with uid=0 matches the answer YayaRTV.loginBinding gives when its
        // JSON argument does not parse.
        assertTrue(lua().get(0).startsWith("return{event='login',sdk='yaya',success=false,uid=0,"));
    }

    @Test
    public void logoutDestroysTheRecordingUntilTheNextLogin() {
        SDKyaya.command("cmd|recordstart");
        lua();
        assertEquals(0, SDKyaya.command("cmd|logout"));
        // The next assertion expects no record event. That is what happens when
        // YayaLiteIM.stopVoiceRecord finds no pending recording, because destroy has dropped it.
        SDKyaya.command("cmd|recordstop");
        assertEquals(Arrays.asList("return{event='logout',sdk='yaya',success=true,msg=''}"), lua());
        SDKyaya.command("cmd|login|uid|u1|seq|2");
        lua();
        assertFalse(recordAndUpload().isEmpty());
    }

    @Test
    public void record() throws Exception {
        assertEquals(0, SDKyaya.command("cmd|recordstart"));
        assertEquals(0, SDKyaya.command("cmd|recordstop"));
        // duration is 0 because Robolectric's clock does not advance between the two commands.
        assertEquals(Arrays.asList("return{event='record',sdk='yaya',duration=0,path='target/voice/0.amr',ext='guonei'}"), lua());
        assertEquals("#!AMR\n", new String(Files.readAllBytes(new File(DIR, "0.amr").toPath()), "US-ASCII"));
    }

    @Test
    public void recordIntoMissingFolderFails() {
        // The file must go first, because File.delete does not remove a folder that still has
        // files in it.
        new File(DIR, "0.amr").delete();
        DIR.delete();
        // The command still returns 0. The failure arrives only as the record_fail event.
        assertEquals(0, SDKyaya.command("cmd|recordstart"));
        assertEquals(Arrays.asList("return{event='record_fail',sdk='yaya'}"), lua());
    }

    @Test
    public void chatmic() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        assertEquals(0, SDKyaya.command("cmd|chatmic|on|1|expand|e"));
        SDKyaya.command("cmd|chatmic|on|0|expand|e");
        assertEquals(Arrays.asList("return{event='chatmic',sdk='yaya',success=true,on=true,msg=''}",
                "return{event='chatmic',sdk='yaya',success=true,on=false,msg=''}"), lua());
    }

    @Test
    public void chatmicBeforeLoginFails() {
        SDKyaya.command("cmd|logout");
        lua();
        SDKyaya.command("cmd|chatmic|on|1|expand|e");
        assertEquals(Arrays.asList("return{event='chatmic',sdk='yaya',success=false,on=true,msg='not logged in'}"), lua());
    }

    @Test
    public void micWithoutAudioGivesRecordfail() {
        SDKyaya.command("cmd|chatmic|on|1|expand|e");
        assertEquals("return{event='recordfail',sdk='yaya',result=2,msg='RECORD_AUDIO not granted'}", lua().get(0));
    }

    @Test
    public void uploadvoice() {
        SDKyaya.command("cmd|recordstart");
        SDKyaya.command("cmd|recordstop");
        assertEquals(0, SDKyaya.command("cmd|uploadvoice|path|" + DIR + "/0.amr|retaintime|3"));
        String event = lua().get(1);
        // The back-reference \1 requires url and fileid to hold the same counted id.
        assertTrue(event, event.matches("return\\{event='uploadvoice',sdk='yaya',success=true,result='',msg='',url='(\\d+)',fileid='\\1'}"));
    }

    @Test
    public void uploadOfMissingFileFails() {
        SDKyaya.command("cmd|uploadvoice|path|target/none.amr|retaintime|3");
        assertEquals(Arrays.asList("return{event='uploadvoice',sdk='yaya',success=false,result=1,msg='cannot read target/none.amr',url='',fileid=''}"), lua());
    }

    @Test
    public void playlocal() {
        SDKyaya.command("cmd|recordstart");
        SDKyaya.command("cmd|recordstop");
        assertEquals(0, SDKyaya.command("cmd|playlocal|path|" + DIR + "/0.amr"));
        // Playback is checked through the log text rather than the queue.
        assertTrue(logged("onPlayStart:"));
        assertTrue(logged("onPlayComplete"));
        SDKyaya.command("cmd|playlocal|path|target/none.amr");
        assertTrue(logged("onPlayException: 1"));
    }

    @Test
    public void playremote() {
        String fileid = recordAndUpload();
        assertEquals(0, SDKyaya.command("cmd|playremote|url|" + fileid));
        assertTrue(logged("onPlayComplete"));
        assertFalse(logged("onPlayException"));
    }

    @Test
    public void playstopPauseResume() {
        assertEquals(0, SDKyaya.command("cmd|playstop"));
        assertEquals(0, SDKyaya.command("cmd|pause"));
        assertEquals(0, SDKyaya.command("cmd|resume"));
    }

    @Test
    public void recognizevoiceByFileAndUrl() {
        String fileid = recordAndUpload();
        // The log line shows the mapping: intype 2 becomes Cantonese and outtype 3 becomes
        // TraditionalChinese.
        assertEquals(0, SDKyaya.command("cmd|recognizevoice|intype|2|outtype|3|path|" + DIR + "/0.amr|expand|x|starttype|file"));
        assertTrue(logged("speechDiscern Cantonese TraditionalChinese"));
        // Here intype 3 becomes English and outtype 1 becomes SimplifiedChinese. starttype url
        // makes path carry the upload id.
        assertEquals(0, SDKyaya.command("cmd|recognizevoice|intype|3|outtype|1|path|" + fileid + "|expand|y|starttype|url"));
        assertTrue(logged("speechDiscern English SimplifiedChinese"));
        assertEquals(Arrays.asList("return{event='recognizevoice',sdk='yaya',success=true,text='',ext='x'}",
                "return{event='recognizevoice',sdk='yaya',success=true,text='',ext='y'}"), lua());
    }

    @Test
    public void recognizeMissingFileFailsWithEscapedPath() {
        SDKyaya.command("cmd|recognizevoice|intype|1|outtype|1|path|target/it's\nnew.amr|expand|x|starttype|file");
        // The apostrophe comes back as \' and the newline as \010, Lua's decimal escape for
        // character 10, so the chunk stays one valid string literal.
        assertEquals(Arrays.asList("return{event='recognizevoice',sdk='yaya',success=false,result=1,msg='no voice at target/it\\'s\\010new.amr'}"), lua());
    }

    @Test
    public void recognizevoiceWithoutIntype() {
        // A missing intype makes the command return 1.
        assertEquals(1, SDKyaya.command("cmd|recognizevoice|outtype|1|path|p|starttype|file"));
    }

    @Test
    public void setmicmode() {
        assertEquals(0, SDKyaya.command("cmd|setmicmode|type|2"));
        // Type 2 becomes Mode.Leader, whose ordinal is 2.
        assertTrue(logged("onModeSettingResp: 0  Leader"));
        lua();
        SDKyaya.command("cmd|login|uid|u1|seq|1");
        assertTrue(lua().get(0).contains(",modetype=2,"));
        // A missing type makes the command return 1.
        assertEquals(1, SDKyaya.command("cmd|setmicmode"));
    }
}
