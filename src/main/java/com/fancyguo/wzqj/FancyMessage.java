package com.fancyguo.wzqj;

public class FancyMessage {
    /** 26 carries a Lua chunk of the form return{...} in mStr. */
    public int mType;
    public String mStr;
}
