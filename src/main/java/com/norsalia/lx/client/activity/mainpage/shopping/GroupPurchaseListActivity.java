package com.norsalia.lx.client.activity.mainpage.shopping;

import android.app.Activity;

/** Opened by the app's other screens; it shows nothing of its own. */
public class GroupPurchaseListActivity extends Activity {
}
