package com.norsalia.lx.client.common.view;

import android.app.Activity;

/** Opened by the app's other screens; it shows nothing of its own. */
public class ImagePagerActivity extends Activity {
}
