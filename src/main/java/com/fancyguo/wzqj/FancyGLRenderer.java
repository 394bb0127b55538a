package com.fancyguo.wzqj;

import java.util.ArrayList;

public class FancyGLRenderer {
    /** Its lock guards mMessages. */
    public static final Object render = new Object();
    /** Messages the renderer hands to Lua. */
    public static ArrayList<FancyMessage> mMessages = new ArrayList<FancyMessage>();
}
