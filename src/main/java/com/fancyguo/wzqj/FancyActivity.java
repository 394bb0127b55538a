/*
 * Stores the activity in UIGlobal.active as soon as onCreate runs, so other code can reach it.
 */
package com.fancyguo.wzqj;

import android.app.Activity;
import android.os.Bundle;

public class FancyActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UIGlobal.active = this;
    }
}
