package com.norsalia.lx.client.activity.mainpage.shop;

import android.app.Activity;

/** Opened by the app's other screens; it shows nothing of its own. */
public class GoodsItemDetail extends Activity {
}
