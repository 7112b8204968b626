package com.norsalia.lx.client.activity.mainpage.user.model;

/** 收藏的商铺：一行收藏商铺列表（u_QueryShopCollect 的 item） */
public class UserShopCollectModel {
	private String shopkey;
	private String shopname;
	private String shoppic;
	private String address;

	public String getShopkey() {
		return shopkey;
	}

	public void setShopkey(String shopkey) {
		this.shopkey = shopkey;
	}

	public String getShopname() {
		return shopname;
	}

	public void setShopname(String shopname) {
		this.shopname = shopname;
	}

	public String getShoppic() {
		return shoppic;
	}

	public void setShoppic(String shoppic) {
		this.shoppic = shoppic;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}
}
