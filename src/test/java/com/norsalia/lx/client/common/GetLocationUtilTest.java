/*
 * Runs GetLocationUtil against the shadow location manager, with GPS off and the network provider
 * either on with a simulated fix or off, and stores whichever listener callback fires in one
 * shared field. The asserts read that field straight after locate() returns, with no wait.
 */
package com.norsalia.lx.client.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.baidu.location.BDLocation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GetLocationUtilTest {
	/**
	 * Holds the BDLocation on success or the string "failed" on failure, so each test casts or
	 * compares it as the outcome it expects.
	 */
	private final Object[] result = new Object[1];

	private void locate(boolean networkOn) {
		Application app = RuntimeEnvironment.getApplication();
		// Fine location permission is granted first, so location is not refused for lack of
		// permission.
		shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
		// With GPS off, any fix can come only from the network provider.
		shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, networkOn);
		if (networkOn) {
			Location location = new Location(LocationManager.NETWORK_PROVIDER);
			location.setLatitude(25.03);
			location.setLongitude(102.71);
			// The fix is simulated before the util starts, so it is already available when start()
			// is called.
			shadowOf(lm).simulateLocation(location);
		}
		GetLocationUtil util = new GetLocationUtil();
		util.initLocation(app, true);
		util.setGetLocationResultListener(new GetLocationUtil.GetLocationResultListener() {
			public void onSuccess(BDLocation baseLocation) {
				result[0] = baseLocation;
			}

			public void onFaile() {
				result[0] = "failed";
			}
		});
		util.start();
	}

	@Test
	public void networkPositionFillsTheLocation() {
		locate(true);
		BDLocation location = (BDLocation) result[0];
		assertEquals(25.03, location.getLatitude(), 1e-9);
		assertEquals(102.71, location.getLongitude(), 1e-9);
		// The result carries an address as well as the coordinates.
		assertNotNull(location.getAddress());
	}

	@Test
	public void noProviderOnFails() {
		locate(false);
		assertEquals("failed", result[0]);
	}
}
