package com.norsalia.lx.client.activity.mainpage.user.net;

import com.norsalia.lx.client.activity.mainpage.user.model.NewsNumModel;

/**
 * 消息数查询的回调
 */
public class GetNotReadNewsNumFromNet {

	public interface GetNewsNumListener {
		void queryNewsNumResult(NewsNumModel newsNumModel);
	}
}
