package com.norsalia.lx.client.activity.mainpage.user.message;

import android.app.Activity;

/** Opened by the app's other screens; it shows nothing of its own. */
public class MessageTypeActivity extends Activity {
}
