/*
 * Connects game script commands to the RTV real-time voice SDK and the LiteIm voice-message SDK.
 * command splits a pipe-separated key/value string, refuses everything but init until an init has
 * parsed its input, and dispatches on the cmd key. Most SDK calls are posted to the activity's UI
 * thread, while playstop, recordstart, recordstop, pause, resume and setmicmode call the SDK on
 * the caller's thread. Results come back later: SDK callbacks build Lua table text starting with
 * return, wrap it in a type 26 FancyMessage and append it to FancyGLRenderer.mMessages while
 * holding the renderer lock. The SDK singletons, the recording path, the mode and the login/logout
 * state live in static fields shared by every call.
 */
package com.Drabeto.F3D;

import android.util.Log;

import com.fancyguo.wzqj.FancyGLRenderer;
import com.fancyguo.wzqj.FancyMessage;
import com.fancyguo.wzqj.UIGlobal;
import com.yaya.sdk.RTV;
import com.yaya.sdk.VideoTroopsRespondListener;
import com.yaya.sdk.YayaRTV;
import com.yaya.sdk.tlv.protocol.message.ShutupNotify;
import com.yaya.sdk.tlv.protocol.message.ShutupResp;
import com.yaya.sdk.tlv.protocol.message.TextMessageNotify;
import com.yunva.extension.LiteIm;
import com.yunva.extension.YayaLiteIM;
import com.yunva.extension.audio.play.PlayListener;
import com.yunva.extension.audio.record.RecordListener;
import com.yunva.extension.model.SpeechDiscernResp;
import com.yunva.extension.model.UploadFileRespInfo;

import java.net.URLEncoder;
import java.util.Hashtable;

public class SDKyaya {
    /**
     * Returns 0 once a command has been handed to the SDK, which says nothing about its outcome,
     * since that arrives later as a queued message. Returns 1 for a repeated init, for any other
     * command before init, or when reading the input throws. recognizevoice may return 2. An
     * unrecognised cmd value returns 0 and does nothing.
     */
    public static int command(String cmdstr) {
        System.out.println(cmdstr);
        // The command string is a pipe-separated list of key|value pairs
        String[] cmds = cmdstr.split("\\|");
        Hashtable<String, String> ht = new Hashtable<String, String>();
        // Stepping by two pairs each even index with the next token. With an odd token count the
        // last token has no partner and is dropped: "cmd|login|uid|42|seq" gives cmd=login and
        // uid=42, and seq is absent. A repeated key keeps its last value, because put replaces.
        for (int i = 0; i < cmds.length - 1; i += 2) {
            ht.put(cmds[i], cmds[i + 1]);
        }
        String cmd = ht.get("cmd");
        if (cmd.equals("init")) {
            if (mInited) return 1;
            try {
                String appid = ht.get("appid");
                String test = ht.get("test");
                // Only the exact text "true" selects the Test environment. Any other value keeps
                // the current mEnv. A missing test key makes equals run on null, so the catch
                // returns 1 before SdkInit is reached.
                if (test.equals("true")) mEnv = RTV.Env.Test;
                mInitPath = ht.get("path");
                // A missing or non-numeric max throws NumberFormatException here, so init returns
                // 1 before SdkInit runs and mInited stays false.
                mMax = Integer.parseInt(ht.get("max"));
                // SdkInit only posts the SDK setup through runOnUiThread, so when this is called
                // off the UI thread the singletons may not exist yet when command returns.
                SdkInit(appid, test);
            } catch (Exception e) {
                return 1;
            }
            // Set only once SdkInit is reached, so a failed init can be retried.
            mInited = true;
        } else {
            if (!mInited) return 1;
            if (cmd.equals("login")) {
                try {
                    final String uid = ht.get("uid");
                    final String seq = ht.get("seq");
                    // uid and seq are final locals so the posted Runnable can still read them
                    // after command has returned.
                    UIGlobal.active.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The same uid is written as both uid and nickname in the JSON handed
                            // to loginBinding.
                            String userInfo = "{\"uid\":\""+uid+"\",\"nickname\":\""+uid+"\"}";
                            // A logout destroyed the IM SDK, so it is initialised again here.
                            if (mImDestroyed) yunvaImSdk.init(UIGlobal.active, RTV.Env.Oversea, yayAppId);
                            mImDestroyed = false;
                            // The outcome of the login comes back through onLoginResp in the
                            // listener registered by SdkInit, not from this call.
                            yayaRTV.loginBinding(userInfo,seq);
                        }
                    });
                } catch (Exception e) {
                    return 1;
                }

            }
            else if (cmd.equals("logout")) {
                // Logout has no try block, and its outcome arrives through onLogoutResp as a
                // logout event.
                UIGlobal.active.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The IM SDK is destroyed before the RTV logout is issued, and set up
                        // again by the next login.
                        yunvaImSdk.destroy();
                        mImDestroyed = true;
                        yayaRTV.logout();
                    }
                });
            }
            else if (cmd.equals("uploadvoice")) {
                try {
                    final String path = ht.get("path");
                    final String retainTime = ht.get("retaintime");
                    UIGlobal.active.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The upload reports through one of the two callbacks below, and each
                            // one queues an uploadvoice event for the game.
                            yunvaImSdk.uploadVoiceMessage(path,new LiteIm.UploadVoiceMessageCallback(){

                                @Override
                                public void onUploadVoiceMessageSuccess(UploadFileRespInfo uploadFileRespInfo) {
                                    // The renderer object serves as the lock, so these adds, which
                                    // may run on SDK threads, are serialised with any other code
                                    // that locks the same object.
                                    synchronized (FancyGLRenderer.render) {
                                        // URLEncoder output holds only letters, digits, the
                                        // characters . - * _ + and %, so the file id needs no
                                        // luaString escaping inside the quotes.
                                        FancyMessage msg = new FancyMessage();
                                        // Type 26 is the tag that every event queued by this class
                                        // carries.
                                        msg.mType = 26;
                                        // The file id is URL-encoded and sent as both url and
                                        // fileid.
                                        msg.mStr = "return{event='uploadvoice',sdk='yaya',success=true,result='',msg='',url='"+ URLEncoder.encode(uploadFileRespInfo.getFile_id())+"',fileid='"+ URLEncoder.encode(uploadFileRespInfo.getFile_id())+"'}";
                                        FancyGLRenderer.mMessages.add(msg);
                                        Log.e("superSdk:test", "yaya-> handleMessageEvent: IM_UPLOAD_FILE_RESP "+msg.mStr);
                                    }
                                    Log.e("superSdk:test", "onUploadVoiceMessageSuccess: "+uploadFileRespInfo );
                                }

                                @Override
                                public void onUploadVoiceMessageFail(int code, String error) {
                                    synchronized (FancyGLRenderer.render) {
                                        FancyMessage msg = new FancyMessage();
                                        msg.mType = 26;
                                        // The failure event carries the numeric code as result and
                                        // the escaped error text as msg. url and fileid are left
                                        // empty, so the table has the same keys as on success.
                                        msg.mStr = "return{event='uploadvoice',sdk='yaya',success=false,result="+code+",msg='"+luaString(error)+"',url='',fileid=''}";
                                        FancyGLRenderer.mMessages.add(msg);
                                    }
                                    Log.e("superSdk:test", "onUploadVoiceMessageFail: "+code+" "+error );
                                }
                            });
                        }
                    });
                } catch (Exception e) {
                    return 1;
                }

            }
            else if (cmd.equals("playstop")) {
                // Unlike the posted commands, this one runs the SDK call directly on the thread
                // that called command.
                yunvaImSdk.stopPlayVoice();
            }
            else if (cmd.equals("recordstart")) {
                // Every recording uses the same file name under the directory given at init. The
                // Boolean returned by startVoiceRecord is only logged below.
                Boolean state = yunvaImSdk.startVoiceRecord(mInitPath + "/0.amr", new RecordListener() {
                    @Override
                    public void onRecordStart() {
                    }

                    @Override
                    public void onRecordFinish(String filePath,long duration,String url,String text, String extra) {
                        synchronized (FancyGLRenderer.render) {
                            FancyMessage msg = new FancyMessage();
                            msg.mType = 26;
                            // duration is written as a bare Lua number, while path and ext are
                            // quoted and escaped through luaString.
                            msg.mStr = "return{event='record'," +
                            			"sdk='yaya'," +
                            			"duration="+duration+
                            			",path='"+luaString(filePath)+"'"+
                            			",ext='"+luaString(extra)+"'"+
                        			"}";
                            FancyGLRenderer.mMessages.add(msg);
                            Log.e("superSdk:test", "yaya-> handleMessageEvent: IM_RECORD_STOP_RESP "+msg.mStr);
                        }
                    }

                    @Override
                    public void onRecordException(int code, String error) {
                        synchronized (FancyGLRenderer.render) {
                            FancyMessage msg = new FancyMessage();
                            msg.mType = 26;
                            // This failure event carries no code or text, because those two values
                            // go only to the log.
                            msg.mStr = "return{event='record_fail',sdk='yaya'}";
                            FancyGLRenderer.mMessages.add(msg);
                            Log.e("superSdk:test", "yaya-> onRecordException: "+code+" "+error);
                        }
                    }
                }, "guonei");

                Log.e("superSdk:test", "recordstart: "+ state.toString() );
            }
            else if (cmd.equals("recordstop")) {
                yunvaImSdk.stopVoiceRecord();
            }
            else if (cmd.equals("playremote")) {
                try {
                    final String url = ht.get("url");
                    UIGlobal.active.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Playback start, completion and errors are only logged, and no event
                            // is queued for the game.
                            PlayListener listener = new PlayListener() {

                                @Override
                                public void onPlayStart() {
                                    Log.e("superSdk:test", "onPlayStart:" );
                                }

                                @Override
                                public void onPlayException(int code, String error) {
                                    Log.e("superSdk:test", "onPlayException: "+code+" "+error );
                                }

                                @Override
                                public void onPlayComplete() {
                                    Log.e("superSdk:test", "onPlayComplete ");
                                }


                            };
                            yunvaImSdk.startPlayVoiceByUrl(url, null, listener);
                        }
                    });
                } catch (Exception e) {
                    return 1;
                }
            }
            else if (cmd.equals("playlocal")) {
                try {
                    final String path = ht.get("path");
                    UIGlobal.active.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            PlayListener listener = new PlayListener() {

                                @Override
                                public void onPlayStart() {
                                    Log.e("superSdk:test", "onPlayStart:" );
                                }

                                @Override
                                public void onPlayException(int code, String error) {
                                    Log.e("superSdk:test", "onPlayException: "+code+" "+error );
                                }

                                @Override
                                public void onPlayComplete() {
                                    Log.e("superSdk:test", "onPlayComplete ");
                                }


                            };
                            // The local variant takes a file path and an identical logging
                            // listener.
                            yunvaImSdk.startPlayVoice(path, listener);
                        }
                    });
                } catch (Exception e) {
                    return 1;
                }
            }
            else if (cmd.equals("recognizevoice")) {
                // These defaults stay in force when intype or outtype matches none of the codes
                // tested below.
                LiteIm.LANGUAGE lan = LiteIm.LANGUAGE.Chinese;
                LiteIm.TYPE type = LiteIm.TYPE.SimplifiedChinese;
                // 1 if parsing the language options fails, 2 if starting the recognition fails
                int ret = 1;
                try {
                    String intype = ht.get("intype");
                    String outtype = ht.get("outtype");
                    // An intype of "2" picks Cantonese and "3" picks English, and any other value
                    // keeps Chinese. A missing intype or outtype makes equals run on null, and
                    // command then returns 1.
                    if (intype.equals("2")) lan = LiteIm.LANGUAGE.Cantonese;
                    else if (intype.equals("3")) lan = LiteIm.LANGUAGE.English;
                    // An outtype of "3" picks Traditional Chinese; "2" and every other value give
                    // Simplified Chinese.
                    if (outtype.equals("2")) type = LiteIm.TYPE.SimplifiedChinese;
                    else if (outtype.equals("3")) type = LiteIm.TYPE.TraditionalChinese;
                    ret = 2;
                    final String path = ht.get("path");
                    final String ext = ht.get("expand");
                    // Final copies are needed because the Runnable can only capture effectively
                    // final locals, and lan and type are reassigned above.
                    final LiteIm.LANGUAGE finlan = lan;
                    final LiteIm.TYPE fintype = type;
                    final String starttype= ht.get("starttype");
                    UIGlobal.active.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LiteIm.SpeechDiscernCallback callback = new LiteIm.SpeechDiscernCallback() {
                                @Override
                                public void onSpeechDiscernSuccess(SpeechDiscernResp speechDiscernResp, String extra) {
                                    synchronized (FancyGLRenderer.render) {
                                        FancyMessage msg = new FancyMessage();
                                        msg.mType = 26;
                                        msg.mStr = "return{event='recognizevoice',sdk='yaya',success=true,text='"+luaString(speechDiscernResp.getText())+"',ext='"+luaString(extra)+"'}";
                                        FancyGLRenderer.mMessages.add(msg);
                                        Log.e("superSdk:test", "yaya-> onSpeechDiscernSuccess: "+msg.mStr);
                                    }
                                }

                                @Override
                                public void onSpeechDiscernFail(int code, String error) {
                                    synchronized (FancyGLRenderer.render) {
                                        FancyMessage msg = new FancyMessage();
                                        msg.mType = 26;
                                        msg.mStr = "return{event='recognizevoice',sdk='yaya',success=false,result="+code+",msg='"+luaString(error)+"'}";
                                        FancyGLRenderer.mMessages.add(msg);
                                        Log.e("superSdk:test", "yaya-> onSpeechDiscernFail: "+msg.mStr);
                                    }
                                }
                            };
                            // A starttype other than "file" or "url", or no starttype at all,
                            // starts no recognition.
                            if(starttype!=null&&starttype.equals("file")){
                                // Both variants share the callback and pass DURATION.ThreeDay. The
                                // same path value is read as a file path or as a URL, depending on
                                // starttype.
                                yunvaImSdk.speechDiscern(finlan, fintype, path, LiteIm.DURATION.ThreeDay,callback,ext);
                            }else if(starttype!=null&&starttype.equals("url")){
                                yunvaImSdk.speechDiscernByUrl(finlan, fintype, path, LiteIm.DURATION.ThreeDay,callback,ext);
                            }
                        }
                    });
                } catch (Exception e) {
                    return ret;
                }
            }
            else if (cmd.equals("chatmic")) {
                // on and expand are passed through as text, and the chatmic event is queued later
                // by onMicResp.
                final String on = ht.get("on");
                final  String expand = ht.get("expand");
                UIGlobal.active.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        yayaRTV.mic(on,expand);
                    }
                });
            }
            else if (cmd.equals("pause")) {
                yayaRTV.pausePlay();
            }
            else if (cmd.equals("resume")) {
                yayaRTV.resumePlay();
            }
            else if (cmd.equals("setmicmode")) {
                try {
                    String type = ht.get("type");
                    // 0, 1 and 2 map to Free, Robmic and Leader. Any other value leaves mMode as
                    // it was and sends that mode again. A missing type throws, and command returns
                    // 1. The stored mMode is also the value SdkInit hands to the RTV init.
                    if (type.equals("0")) mMode = RTV.Mode.Free;
                    else if (type.equals("1")) mMode = RTV.Mode.Robmic;
                    else if (type.equals("2")) mMode = RTV.Mode.Leader;
                    yayaRTV.modeSettingReq(mMode);
                } catch (Exception e) {
                    return 1;
                }
            }
            // Every non-init command that gets this far returns 0, including ones that match no
            // branch.
            return 0;
        }
        return 0;
    }

    /**
     * Directory taken from the init path key. recordstart appends "/0.amr" to it.
     */
    private static String mInitPath = "";
    /**
     * Assigned inside SdkInit's Runnable, and null until that Runnable has run.
     */
    static RTV yayaRTV;
    /**
     * Product unless an init received test=true. It is read when SdkInit's Runnable calls the RTV
     * init.
     */
    static RTV.Env mEnv = RTV.Env.Product;
    /**
     * Mode handed to the RTV init and replaced by setmicmode.
     */
    static RTV.Mode mMode = RTV.Mode.Robmic;
    /**
     * Overwritten by the parsed max key during init.
     */
    private static int mMax = 60000;
    /**
     * Guards command, and becomes true only after an init whose keys parsed. Nothing here sets it
     * back to false.
     */
    private static boolean mInited = false;
    /**
     * True from a logout until the next login, which then runs init on the LiteIm SDK again.
     */
    private static boolean mImDestroyed = false;
    public static Boolean isOversea = false;
    /**
     * Kept so the login path can initialise LiteIm again with the same app id after a logout.
     */
    public static String yayAppId = "";
    static LiteIm yunvaImSdk;

    /**
     * Escapes text for use inside a quoted Lua string literal. A backslash or either quote
     * character gets a leading backslash, so it's becomes it\'s. Control characters and DEL become
     * a three-digit decimal escape, so a newline becomes \010. Three digits are always written so
     * that a following digit is not read as part of the escape: a tab followed by 5 gives \0095.
     */
    private static String luaString(String s) {
        // String.valueOf turns a null argument into the four characters null, so callers never get
        // a NullPointerException from this method.
        String v = String.valueOf(s);
        // The extra 16 characters leave room for a few escapes before the builder has to grow.
        StringBuilder sb = new StringBuilder(v.length() + 16);
        for (int i = 0; i < v.length(); i++) {
            char c = v.charAt(i);
            if (c == '\\' || c == '\'' || c == '"') {
                sb.append('\\').append(c);
            } else if (c < 0x20 || c == 0x7f) {
                sb.append(String.format("\\%03d", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Stores the app id and posts all SDK setup to the UI thread. mEnv and mMode are read when the
     * Runnable runs, not when SdkInit is called. The LiteIm SDK is initialised before the RTV
     * listener is registered.
     */
    static void SdkInit(final String appid, final String test) {
        yayAppId = appid;
        UIGlobal.active.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                yayaRTV = YayaRTV.getInstance();
                yunvaImSdk = YayaLiteIM.getInstance();
                // The IM SDK always uses the Oversea environment, independent of mEnv.
                yunvaImSdk.init(UIGlobal.active, RTV.Env.Oversea, yayAppId);

                String packageName = null;
                String packageVersion = null;
                try {
                    packageName = UIGlobal.active.getPackageName();
                    packageVersion = UIGlobal.active.getPackageManager().getPackageInfo(packageName, 0).versionName;
                } catch ( Exception e ) {
                }

                // This listener turns login, logout, mic and record-unavailable callbacks into
                // game events. Every other callback only writes to the log.
                yayaRTV.init(UIGlobal.active, yayAppId,new VideoTroopsRespondListener() {
                    @Override
                    @Deprecated
                    public void onAuthResp(long cid, String msg) {
                        Log.e("superSdk:test", "yaya-> onAuthResp: "+cid+" "+msg);
                    }

                    @Override
                    public void onLoginResp(int sessionId, String msg,long yunvaId, byte mode, boolean auth, int micLevel) {

                        synchronized (FancyGLRenderer.render) {
                            FancyMessage msgg = new FancyMessage();
                            msgg.mType = 26;
                            // success is true only when sessionId is 0. yunvaId is written as a
                            // bare number under uid, and mode as modetype.
                            msgg.mStr = "return{event='login',sdk='yaya',success=" + (sessionId == 0 ? "true" : "false") + ",uid=" + yunvaId + ",modetype=" + mode + ",msg='" + luaString(msg) + "'}";
                            FancyGLRenderer.mMessages.add(msgg);
                            Log.e("superSdk:test", "yaya-> onLoginResp: " + msgg.mStr);
                        }
                    }

                    @Override
                    public void onLogoutResp(long yunvaId, String msg) {

                        synchronized (FancyGLRenderer.render) {
                            FancyMessage msgg = new FancyMessage();
                            msgg.mType = 26;
                            // Here a yunvaId of 0 is the value that marks success.
                            msgg.mStr = "return{event='logout',sdk='yaya',success="+(yunvaId==0?"true":"false")+",msg='"+luaString(msg)+"'}";
                            FancyGLRenderer.mMessages.add(msgg);
                            Log.e("superSdk:test", "yaya-> onLogoutResp: "+msgg.mStr);
                        }
                    }

                    @Override
                    public void onReconnectStart() {
                        Log.e("superSdk:test", "yaya-> onReconnectStart");
                    }

                    @Override
                    public void onReconnectSuccess() {
                        Log.e("superSdk:test", "yaya-> onReconnectSuccess");
                    }

                    @Override
                    public void onReconnectFail(int cid, String msg) {
                        Log.e("superSdk:test", "yaya-> onReconnectFail: "+cid+" "+msg);
                    }

                    @Override
                    public void onMicStateChangeNotify(String uid, long time, String msg, int result) {
                        Log.e("superSdk:test", "yaya-> onMicStateChangeNotify: "+uid+" "+time+" "+result);
                    }

                    @Override
                    public void onMicResp(long result, String msg,String on_or_off) {

                        synchronized (FancyGLRenderer.render) {
                            FancyMessage msgg = new FancyMessage();
                            msgg.mType = 26;
                            // success requires a result of 0, and on is true only when on_or_off
                            // is exactly "1". Any other text, such as "0", reports the mic as off.
                            msgg.mStr = "return{event='chatmic',sdk='yaya',success="+(result==0?"true":"false")
                                    +",on="+(on_or_off.equals("1")?"true":"false")
                                    +",msg='"+luaString(msg)+"'}";
                            FancyGLRenderer.mMessages.add(msgg);
                            Log.e("superSdk:test", "yaya-> onMicResp: "+msgg.mStr);
                        }


                    }

                    @Override
                    public void onRealTimeVoiceMessageNotify(String uid, long time,String message){
                        Log.e("superSdk:test", "yaya-> onRealTimeVoiceMessageNotify: "+uid+" "+time+" "+message);

                    }

                    @Override
                    public void onTextMessageNotify(TextMessageNotify notify) {
                        Log.e("superSdk:test", "yaya-> onTextMessageNotify: "+notify.toString());

                    }

                    @Override
                    public void onSendTextMessageResp(long result, String msg, String chatmsg) {
                        Log.e("superSdk:test", "yaya-> onSendTextMessageResp: "+result+" "+msg+" "+chatmsg);

                    }

                    @Override
                    public void onSendRealTimeVoiceMessageResp(long result, String msg) {
                        Log.e("superSdk:test", "yaya-> onSendRealTimeVoiceMessageResp: "+result+" "+msg);

                    }

                    @Override
                    public void onModeSettingResp(long result, String msg, RTV.Mode mode) {

                        Log.e("superSdk:test", "yaya-> onModeSettingResp: "+result+" "+msg+" "+mode);

                    }

                    @Override
                    public void onTroopsModeChangeNotify(RTV.Mode mode, boolean b) {

                        Log.e("superSdk:test", "yaya-> onTroopsModeChangeNotify: "+mode+" "+b);

                    }

                    @Override
                    public void onGetRoomResp(long result, String msg) {

                        Log.e("superSdk:test", "yaya-> onGetRoomResp: "+result+" "+msg);

                    }

                    @Override
                    public void onTroopsListChangeNotify(String b, long tp, String uid, int time) {
                        Log.e("superSdk:test", "yaya-> onTroopsListChangeNotify: "+b+" "+tp+" "+time);
                    }

                    @Override
                    public void onProxyQueryNotification(String data, int type, int length) {
                        Log.e("superSdk:test", "yaya-> onProxyQueryNotification: "+data+" "+type);
                    }

                    @Override
                    public void onRecordVolumeNotify(float volumeDp, float volumeDb) {
                        Log.e("superSdk:test", "yaya-> onRecordVolumeNotify: "+volumeDp+" "+volumeDb);
                    }

                    @Override
                    public void onPlayVolumeNotify(float volumeDp, float volumeDb) {
                        Log.e("superSdk:test", "yaya-> onPlayVolumeNotify: "+volumeDp+" "+volumeDb);
                    }

                    @Override
                    public void audioRecordUnavailableNotify(int result, String msg) {
                        synchronized (FancyGLRenderer.render) {
                            FancyMessage msgg = new FancyMessage();
                            msgg.mType = 26;
                            // This is queued as recordfail, a different event name from the
                            // record_fail that onRecordException in recordstart queues.
                            msgg.mStr = "return{event='recordfail',sdk='yaya',result="+result+",msg='"+luaString(msg)+"'}";
                            FancyGLRenderer.mMessages.add(msgg);
                            Log.e("superSdk:test", "yaya-> audioRecordUnavailableNotify: "+msgg.mStr);
                        }
                    }

                    @Override
                    public void onNotifyShutUpMessage(ShutupNotify notif) {
                        Log.e("superSdk:test", "yaya-> onNotifyShutUpMessage: "+notif);
                    }

                    @Override
                    public void onShutUpMeassage(ShutupResp resp) {
                        Log.e("superSdk:test", "yaya-> onShutUpMeassage: "+resp);

                    }

                    @Override
                    public void initComplete() {
                        Log.e("superSdk:test", "yaya-> initComplete");
                    }
                },mEnv,mMode);
            }
        });

    }
}
