package com.norsalia.lx.client.common;

import android.app.Application;

public class CommonApplication extends Application {
	public static String USER_KEY = "";
}
