package com.fancyguo.wzqj;

import android.app.Activity;

public class UIGlobal {
    /** The game's running activity. */
    public static Activity active;
}
