/*
 * Runs GetNotReadNewsNumFromNet_New for a user key and waits for its listener to deliver the
 * unread count, checking that U001 has two unread messages and U002 has none.
 */
package com.norsalia.lx.client.activity.mainpage.user.net;

import static org.junit.Assert.assertEquals;

import com.norsalia.lx.client.AsyncWait;
import com.norsalia.lx.client.activity.mainpage.user.model.NotReadNumModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GetNotReadNewsNumFromNet_NewTest {

	private static String count(String userKey) {
		// A one-element array lets the listener lambda pass the model out; the wait below ends
		// once it is set.
		final NotReadNumModel[] result = new NotReadNumModel[1];
		GetNotReadNewsNumFromNet_New task = new GetNotReadNewsNumFromNet_New(userKey);
		task.setGetNotReadNewsNumListener(model -> result[0] = model);
		task.execute((Void) null);
		AsyncWait.until(() -> result[0] != null);
		// The count arrives as a string, so the test compares text such as "2", not numbers.
		return result[0].getCount();
	}

	@Test
	public void countsOnlyTheUsersUnreadMessages() {
		assertEquals("2", count("U001"));
		assertEquals("0", count("U002"));
	}
}
