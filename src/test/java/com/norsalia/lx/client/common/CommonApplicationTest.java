/*
 * Checks CommonApplication's request helper and its activity starters. login() builds a login
 * request with XmlUtils.createXML from a HeadModel and the name and password, sends it through
 * getInfo, and returns the raw reply, which tests parse for the result code and body. Other tests
 * check that markup in a value is escaped, that the animated start helpers pass the same intent on
 * with its request code, and that an unreachable connection surfaces as IOException.
 */
package com.norsalia.lx.client.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.norsalia.lx.client.activity.mainpage.user.analysis.GetResultCodeAnalysis;
import com.norsalia.lx.client.model.HeadModel;
import com.norsalia.lx.client.model.SourceModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CommonApplicationTest {

	private static String login(String name, String password) throws IOException {
		// LinkedHashMap keeps username before password in the order they are put into the request.
		Map<String, Object> params = new LinkedHashMap<String, Object>();
		params.put("username", name);
		params.put("password", password);
		return CommonApplication.getInfo(XmlUtils.createXML(new HeadModel(XFJYUtils.INTERFACE_USER_LOGIN_MODULAR,
				XFJYUtils.INTERFACE_USER_LOGIN), params, false, true, null, null), 1);
	}

	@Test
	public void loginRequestRoundTripGivesCodeAndBody() throws Exception {
		String answer = login("lisi", "654321");
		// Code "0" marks a successful login, and the reply body carries the user key, U002 for
		// this account.
		assertEquals("0", new GetResultCodeAnalysis(answer).getResultCode().getResultCode());
		assertEquals("U002", XmlUtils.parseBody(answer).get("userkey"));
	}

	@Test
	public void escapedMarkupInValueReachesServerAsWrongPassword() throws Exception {
		// The password's markup characters must be escaped so the request stays well formed; code
		// "1" shows the reply came back as a wrong-password refusal rather than a failed request.
		SourceModel result = new GetResultCodeAnalysis(login("lisi", "<a>&\"")).getResultCode();
		assertEquals("1", result.getResultCode());
	}

	@Test
	public void startActvityWithAnimStartsTheIntent() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Intent intent = new Intent(Intent.ACTION_VIEW).putExtra("shopKey", "S1");
		CommonApplication.startActvityWithAnim(activity, intent);
		// assertSame shows the helper starts exactly the intent object it was given.
		assertSame(intent, shadowOf(activity).getNextStartedActivity());
		CommonApplication.startActvityResultWithAnim(activity, intent, 7);
		// The result-starting variant must pass request code 7 through unchanged.
		assertEquals(7, shadowOf(activity).getNextStartedActivityForResult().requestCode);
	}

	@Test
	public void getInfoThrowsWhenServiceUnreachable() {
		String port = System.getProperty("http.proxyPort");
		// Pointing the HTTP proxy at port 1 makes the connection fail, so login must throw
		// IOException; the finally block restores the old value so later tests connect normally.
		System.setProperty("http.proxyPort", "1");
		try {
			login("lisi", "654321");
			fail();
		} catch (IOException expected) {
		} finally {
			System.setProperty("http.proxyPort", port);
		}
	}
}
