/*
 * Search box for goods inside one shop. The search button sends the typed text, a fixed sort code
 * and the shop key from the intent to AllGoodsActivity_New, then closes this screen.
 */
package com.norsalia.lx.client.activity.mainpage.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.norsalia.lx.client.common.CommonApplication;
import com.norsalia.lx.client.main.R;

/**
 * 店铺中菜单搜索
 *
 */
public class ShopSearchActivity extends Activity implements View.OnClickListener{
	private EditText search_input_edit;//搜索编辑框
	private String goodsName;//菜品名称
	private TextView cancel,search_btn;//取消按钮、搜索按钮
	private String shopKey;//店铺key
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The extra key is "shopKey" with a capital K, and getExtras must be non-null.
		shopKey = this.getIntent().getExtras().getString("shopKey");
		setContentView(R.layout.shop_search_new);
		initView();
	}
	private void initView() {
		cancel = (TextView) findViewById(R.id.cancel);
		search_input_edit = (EditText) findViewById(R.id.search_input_edit);
		search_input_edit.setOnKeyListener(onKeyListener);
		search_btn = (TextView) findViewById(R.id.search_btn);
		cancel.setOnClickListener(this);
		search_btn.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.search_btn:
			goodsName = search_input_edit.getText().toString();
			Intent searchIntent = new Intent(ShopSearchActivity.this, AllGoodsActivity_New.class);
			// The text is sent as typed, including an empty string.
			searchIntent.putExtra("searchstr", goodsName);
			// Every search from here asks for sort code "2".
			searchIntent.putExtra("sortcol", "2");
			searchIntent.putExtra("shopKey",shopKey);
			CommonApplication.startActvityWithAnim(this, searchIntent);
			// Finishing here means Back from the results skips this search screen.
			finish();
			break;
		case R.id.cancel:
			finish();
			break;
		default:
			break;
		}
		
	}
	private View.OnKeyListener onKeyListener=new View.OnKeyListener() {
		@Override
		public boolean onKey(View v, int keyCode, KeyEvent event) {
			// On the down event of Enter, hides the keyboard and stores the text. Returning false
			// leaves the key to the EditText as well.
			if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
				InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
				goodsName = search_input_edit.getText().toString();
			}
			return false;
		}
	};
}
