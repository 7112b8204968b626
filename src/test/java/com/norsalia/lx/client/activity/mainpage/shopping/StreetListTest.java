/*
 * Builds a town with two child streets, passes it to StreetList as the "receiveAddressModel"
 * extra, and checks that tapping a street row finishes the screen with result code 10, returning
 * both the chosen street and the town it belongs to.
 */
package com.norsalia.lx.client.activity.mainpage.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.norsalia.lx.client.activity.mainpage.shopping.model.ReceiveAddressModel;
import com.norsalia.lx.client.main.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StreetListTest {

	@Test
	public void returnsTheTappedStreetWithResultCode10() {
		// The town's children become the list rows in the order they were added, so row 1 is the
		// second name in the array.
		ReceiveAddressModel town = new ReceiveAddressModel();
		town.setAreaname("蠡湖街道");
		for (String name : new String[] { "湖滨路", "蠡湖大道" }) {
			ReceiveAddressModel street = new ReceiveAddressModel();
			street.setAreaname(name);
			town.getReceiveAddressModels().add(street);
		}
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), StreetList.class).putExtra("receiveAddressModel", town);
		StreetList page = Robolectric.buildActivity(StreetList.class, intent).setup().get();
		ListView list = page.findViewById(R.id.provice_list);
		assertEquals(2, list.getAdapter().getCount());

		// Clicking position 1 must produce the second child, which shows that rows map one to one
		// onto getReceiveAddressModels() in order.
		shadowOf(list).performItemClick(1);
		assertTrue(page.isFinishing());
		assertEquals(10, shadowOf(page).getResultCode());
		Intent result = shadowOf(page).getResultIntent();
		// The tapped street comes back under "streetAddressModel", and the parent town comes back
		// separately under "zhenReceiveAddressModel".
		assertEquals("蠡湖大道", ((ReceiveAddressModel) result.getSerializableExtra("streetAddressModel")).getAreaname());
		assertEquals("蠡湖街道", ((ReceiveAddressModel) result.getSerializableExtra("zhenReceiveAddressModel")).getAreaname());
	}
}
