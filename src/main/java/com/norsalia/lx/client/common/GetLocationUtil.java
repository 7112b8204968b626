package com.norsalia.lx.client.common;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.baidu.location.BDLocation;

import java.util.List;

/**
 * 定位: 用系统LocationManager取最近一次位置, 没有时请求一次GPS或网络定位, 结果填入BDLocation
 */
public class GetLocationUtil implements LocationListener {
	private Context context;
	private LocationManager locationManager;
	private boolean useGps;
	private GetLocationResultListener getLocationResultListener;

	public interface GetLocationResultListener {
		void onSuccess(BDLocation baseLocation);

		void onFaile();
	}

	/** useGps: 是否使用GPS定位(否则只用网络定位) */
	public void initLocation(Context context, boolean useGps) {
		this.context = context;
		this.useGps = useGps;
		locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
	}

	public void setGetLocationResultListener(GetLocationResultListener getLocationResultListener) {
		this.getLocationResultListener = getLocationResultListener;
	}

	public void start() {
		try {
			for (String provider : new String[] { LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER }) {
				if (!useGps && provider.equals(LocationManager.GPS_PROVIDER))
					continue;
				Location last = locationManager.getLastKnownLocation(provider);
				if (last != null) {
					onLocationChanged(last);
					return;
				}
			}
			String provider = useGps && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
					? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
			if (!locationManager.isProviderEnabled(provider)) {
				getLocationResultListener.onFaile();
				return;
			}
			locationManager.requestSingleUpdate(provider, this, Looper.getMainLooper());
		} catch (SecurityException e) {
			getLocationResultListener.onFaile();
		}
	}

	@Override
	public void onLocationChanged(Location location) {
		BDLocation bdLocation = new BDLocation();
		bdLocation.setLatitude(location.getLatitude());
		bdLocation.setLongitude(location.getLongitude());
		String address = "";
		try {
			List<Address> addresses = new Geocoder(context).getFromLocation(location.getLatitude(),
					location.getLongitude(), 1);
			if (addresses != null && !addresses.isEmpty() && addresses.get(0).getAddressLine(0) != null)
				address = addresses.get(0).getAddressLine(0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		bdLocation.setAddress(address);
		getLocationResultListener.onSuccess(bdLocation);
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onProviderDisabled(String provider) {
	}
}
