package com.norsalia.lx.client.mainpage.type;

import android.app.Activity;

/** Opened by the app's other screens; it shows nothing of its own. */
public class AllTypeActivity extends Activity {
}
