// Stand-in for the Baidu location SDK's BDLocation (the SDK is not served): a plain holder of
// the position the app reads, filled by common.GetLocationUtil from Android's LocationManager.
package com.baidu.location;

public class BDLocation {
	private double latitude;
	private double longitude;
	private String address;

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	/** The address line of the position, or null when none is known. */
	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}
}
