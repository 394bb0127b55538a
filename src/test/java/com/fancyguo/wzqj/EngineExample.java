package com.fancyguo.wzqj;

import android.Manifest;

import com.Drabeto.F3D.SDKyaya;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Plays the engine's part: starts the game's activity, hands each line of the file named by the
 * system property "commands" to SDKyaya.command, and prints what the renderer would hand to Lua.
 * Run it with: mvn -B -q test -Dtest=EngineExample -Dcommands=example/commands.txt
 */
@RunWith(RobolectricTestRunner.class)
public class EngineExample {
    @Test
    public void play() throws Exception {
        ShadowLog.stream = System.out;
        FancyActivity activity = Robolectric.buildActivity(FancyActivity.class).setup().get();
        // The player allows the microphone.
        Shadows.shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        for (String line : Files.readAllLines(Paths.get(System.getProperty("commands")))) {
            if (line.isEmpty()) continue;
            System.out.println("> " + line + " = " + SDKyaya.command(line));
            synchronized (FancyGLRenderer.render) {
                for (FancyMessage msg : FancyGLRenderer.mMessages) {
                    System.out.println("lua: " + msg.mStr);
                }
                FancyGLRenderer.mMessages.clear();
            }
        }
    }
}
