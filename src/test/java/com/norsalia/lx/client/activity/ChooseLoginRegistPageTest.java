/*
 * Drives the login screen the way a user does: login fills the name and password fields and taps
 * the login button, and the tests wait for the outcome and check the result code, toast text and
 * the user fields in CommonApplication.
 */
package com.norsalia.lx.client.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.norsalia.lx.client.AsyncWait;
import com.norsalia.lx.client.common.CommonApplication;
import com.norsalia.lx.client.main.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChooseLoginRegistPageTest {

	@Before
	public void loggedOut() {
		// USER_KEY is static, so each test clears it to start logged out whatever an earlier test
		// did.
		CommonApplication.USER_KEY = "";
	}

	/** Logs in on a new login screen, as a user does; other tests log in through it too. */
	public static ChooseLoginRegistPage login(String name, String password) {
		ChooseLoginRegistPage page = Robolectric.buildActivity(ChooseLoginRegistPage.class).setup().get();
		((EditText) page.findViewById(R.id.account_name_txt)).setText(name);
		((EditText) page.findViewById(R.id.password_edit_txt)).setText(password);
		page.findViewById(R.id.login_btn).performClick();
		// Returns right after the click; the caller waits, since the answer may come later.
		return page;
	}

	@Test
	public void rightPasswordLogsInAndReturnsOk() {
		final ChooseLoginRegistPage page = login("zhangsan", "123456");
		// Success is observed as the page finishing, with RESULT_OK and the user fields filled.
		AsyncWait.until(page::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
		assertEquals("U001", CommonApplication.USER_KEY);
		assertEquals("zhangsan", CommonApplication.USER_NAME);
		assertTrue(CommonApplication.SECRER_KEY.length() > 0);
	}

	@Test
	public void wrongPasswordIsRefusedWithToast() {
		ChooseLoginRegistPage page = login("zhangsan", "wrong");
		AsyncWait.until(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
		assertEquals("", CommonApplication.USER_KEY);
		assertTrue(!page.isFinishing());
	}

	@Test
	public void emptyPasswordAsksForBothFields() {
		ChooseLoginRegistPage page = login("zhangsan", "");
		// Checked without waiting: an empty field is refused before any request is sent.
		assertEquals("请输入用户名和密码", ShadowToast.getTextOfLatestToast());
		assertTrue(!page.isFinishing());
	}
}
