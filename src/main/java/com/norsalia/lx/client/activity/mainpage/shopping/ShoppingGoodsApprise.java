/*
 * Collects a review for one bought item and sends it to the server. The review has four star
 * ratings, text, an anonymity box and photos. Each photo is picked from the gallery or taken with
 * the camera, then compressed with Luban and uploaded. The server's reply is stored in imgUrlMaps
 * under the compressed file's path, and mHandler adds a thumbnail with a delete button. On submit,
 * the inputs are checked and the stored addresses are joined. AddGoodsAppriseAsyncTask then posts
 * the review, and addAppriseResult reports back; on success it asks the order list to refresh and
 * closes the screen.
 */
package com.norsalia.lx.client.activity.mainpage.shopping;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.norsalia.jy.base.common.Common;
import com.norsalia.jy.base.utils.Tools;
import com.norsalia.jy.base.utils.UploadUtil;
import com.norsalia.lx.client.activity.mainpage.BitmapCache;
import com.norsalia.lx.client.activity.mainpage.shopping.net.AddGoodsAppriseAsyncTask;
import com.norsalia.lx.client.activity.mainpage.user.ImageTools;
import com.norsalia.lx.client.common.BaseActivity;
import com.norsalia.lx.client.common.CommonApplication;
import com.norsalia.lx.client.common.ImageUtils;
import com.norsalia.lx.client.common.XFJYUtils;
import com.norsalia.lx.client.common.view.ChooseMediaDialog;
import com.norsalia.lx.client.main.R;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ShoppingGoodsApprise extends BaseActivity implements
		View.OnClickListener, AddGoodsAppriseAsyncTask.AddGoodAppriseListener, ChooseMediaDialog.ChooseListener,
		UploadUtil.OnUploadProcessListener {

	private static final int TAKE_PHOTO_REQUEST = 3;
	/**
	 * Request code for the gallery pick; onActivityResult matches the camera result against
	 * ImageUtils.TAKE_PHOTO_REQUEST.
	 */
	private static final int CHOOSE_PHOTO_REQUEST = 4;

	private CommonApplication app;
	private RatingBar scoreBar, agreeBar, attitudeBar, speedBar;
	private CheckBox checkBox;
	private TextView scoreText, goodsName, goods_spec, submit;
	private EditText contentText;
	private Dialog loadingDialog;
	private ChooseMediaDialog chooseMediaDialog;
	/**
	 * Maps a local image path to the server's reply for that upload; submit joins its values into
	 * affixurl, and deleting a thumbnail removes its entry.
	 */
	Map<String, String> imgUrlMaps = new HashMap<String, String>();

	private String refreshFlag;
	private String ordercode;
	private String goodskey;
	private String goodsname;
	private String shopkey;
	private String tradetypeStr;
	private String goodspec;
	private String goodpic;
	private String skukey;
	/**
	 * Set on each submit: "0" when the checkbox is checked, "1" otherwise.
	 */
	private String isanonymity = "";
	private String scoreBarStr;
	private String agreeBarStr;
	private String speedBarStr;
	private String attitudeBarStr;
	private String affixurl;
	private String flag;
	private BitmapCache bitmapCache;
	private ImageLoader imLoader;
	private NetworkImageView goodsImg;
	private LayoutInflater mInflater;
	private LinearLayout imagesLayout;
	private ImageView testImg, img1, img2, img3, img4, img5 , group_buy_img;

	/**
	 * Set by showPhotoDialog to a cache file path; the upload listener in getImgToUpload keys
	 * uploads by its callback path, not by this field.
	 */
	private String picPath = "";
	private ImageView add_take_img1;
	/**
	 * Reads every order and goods value from the intent extras, so getExtras() must be non-null.
	 * The image loader must exist and setContentView must run before initView and setGoodsInfo,
	 * because those find views and load the goods picture.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mInflater = LayoutInflater.from(this);
		refreshFlag = getIntent().getExtras().getString("refreshflag");
		flag = getIntent().getExtras().getString("flag");
		ordercode = getIntent().getExtras().getString("ordercode");
		goodskey = getIntent().getExtras().getString("goodskey");
		shopkey = getIntent().getExtras().getString("shopkey");
		skukey = getIntent().getExtras().getString("skukey");
		goodsname = getIntent().getExtras().getString("goodname");
		goodpic = getIntent().getExtras().getString("goodimg");
		goodspec = getIntent().getExtras().getString("goodspec");
		tradetypeStr = getIntent().getExtras().getString("tradetype");
		bitmapCache = BitmapCache.getInstance(ShoppingGoodsApprise.this);
		imLoader = new ImageLoader(CommonApplication.mQueue, bitmapCache);
		setContentView(R.layout.write_purchase_comments);
		setClickListener(this);
		initBaseView();
		initView();
		setGoodsInfo();
		if (savedInstanceState != null) {
			// The camera may outlive this screen; its output path comes back here.
			IMG_OUT_PATH = savedInstanceState.getString("IMG_OUT_PATH");
		}
	}

	/**
	 * Keeps the camera output path across re-creation so onActivityResult can still find the
	 * picture.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("IMG_OUT_PATH", IMG_OUT_PATH);
	}

	/**
	 * Finds all views and sets their listeners; the group-buy badge shows only when tradetype is
	 * "1".
	 */
	private void initView() {
		app = (CommonApplication) getApplication();
		loadingDialog = Common.LoadingDialog(ShoppingGoodsApprise.this);
		setTitleText("写评价");
		showLeftImg(R.drawable.bbs_return);

		scoreText = (TextView) findViewById(R.id.score_text);
		contentText = (EditText) findViewById(R.id.contentText);
		scoreBar = (RatingBar) findViewById(R.id.ratingBar);
		agreeBar = (RatingBar) findViewById(R.id.agree_ratingBar);
		attitudeBar = (RatingBar) findViewById(R.id.attitude_ratingBar);
		speedBar = (RatingBar) findViewById(R.id.speed_ratingBar);
		checkBox = (CheckBox) findViewById(R.id.bottom_all_select);
		goodsImg = (NetworkImageView) findViewById(R.id.goods_img);
		goodsName = (TextView) findViewById(R.id.goods_name);
		goods_spec = (TextView) findViewById(R.id.goods_spec);
		submit = (TextView) findViewById(R.id.submit);
		img1 = (ImageView) findViewById(R.id.add_pic1);
		img2 = (ImageView) findViewById(R.id.add_pic2);
		img3 = (ImageView) findViewById(R.id.add_pic3);
		img4 = (ImageView) findViewById(R.id.add_pic4);
		img5 = (ImageView) findViewById(R.id.add_pic5);
		group_buy_img = (ImageView) findViewById(R.id.group_buy_img);
		add_take_img1 = (ImageView) findViewById(R.id.add_take_img1);
		add_take_img1.setOnClickListener(this);
		imagesLayout = (LinearLayout) findViewById(R.id.imgs_layout);
		// The cast truncates, so a rating of 3.5 is shown as "3分"; the listener below keeps the
		// same format as the bar changes.
		scoreText.setText((int) scoreBar.getRating() + "分");
		scoreBar
				.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
					public void onRatingChanged(RatingBar ratingBar,
							float rating, boolean fromUser) {
						scoreText.setText((int) rating + "分");
					}
				});
		if (null != tradetypeStr && tradetypeStr.equals("1")) {
			this.group_buy_img.setVisibility(View.VISIBLE);
		}
		img1.setOnClickListener(this);
		img2.setOnClickListener(this);
		img3.setOnClickListener(this);
		img4.setOnClickListener(this);
		img5.setOnClickListener(this);
		submit.setOnClickListener(this);
	}

	/**
	 * When no goods image URL was passed, the logo is used as the background instead.
	 */
	private void setGoodsInfo() {
		goodsName.setText(goodsname);
		goods_spec.setText(goodspec);

		if (goodpic != null) {
			goodsImg.setImageUrl(goodpic, imLoader);
		} else {
			goodsImg.setBackgroundResource(R.drawable.logo);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The tag is the thumbnail's own key given in mHandler. The thumbnail holding the button is
		// removed, and the local path stored for the key then drops its uploaded entry.
		case R.id.delete_img:
			int pos = (Integer) v.getTag();
			if (imagesLayout != null)
				imagesLayout.removeView((View) v.getParent());

			String tempPicPath = mapPosAndPath.get(pos);
			mapPosAndPath.remove(pos);
			if (imgUrlMaps.containsKey(tempPicPath))
				imgUrlMaps.remove(tempPicPath);
			break;
		case R.id.add_take_img1:
			// The name grows with the thumbnail count, e.g. with 3 children it ends in
			// "bbs_img4.jpg"; showPhotoDialog stores the same value in picPath again.
			picPath = XFJYUtils.IMAGE_CACHE_DIR
					+ CommonApplication.USER_KEY + "bbs_img"
					+ (imagesLayout.getChildCount() + 1) + ".jpg";
			showPhotoDialog(picPath);
			break;

		case R.id.title_left_img:
			refreshOrders();
			finish();
			break;
		case R.id.add_pic1:
			testImg = img1;
			showPhotoDialog(XFJYUtils.IMAGE_CACHE_DIR
					+ CommonApplication.USER_KEY + "add_pic1.jpg");
			break;
		case R.id.add_pic2:
			testImg = img2;
			showPhotoDialog(XFJYUtils.IMAGE_CACHE_DIR
					+ CommonApplication.USER_KEY + "add_pic2.jpg");
			break;
		case R.id.add_pic3:
			testImg = img3;
			showPhotoDialog(XFJYUtils.IMAGE_CACHE_DIR
					+ CommonApplication.USER_KEY + "add_pic3.jpg");
			break;
		case R.id.add_pic4:
			testImg = img4;
			showPhotoDialog(XFJYUtils.IMAGE_CACHE_DIR
					+ CommonApplication.USER_KEY + "add_pic4.jpg");
			break;
		case R.id.add_pic5:
			testImg = img5;
			showPhotoDialog(XFJYUtils.IMAGE_CACHE_DIR
					+ CommonApplication.USER_KEY + "add_pic5.jpg");
			break;
		case R.id.submit:
			// Each rating becomes a string such as "4.0"; String.valueOf(0f) gives "0.0", which is
			// what the checks below compare against.
			String contentStr = contentText.getText().toString().trim();
			scoreBarStr = String.valueOf(scoreBar.getRating());
			agreeBarStr = String.valueOf(agreeBar.getRating());
			attitudeBarStr = String.valueOf(attitudeBar.getRating());
			speedBarStr = String.valueOf(speedBar.getRating());
			// A missing SKU key is sent as "0".
			if (skukey == null) {
				skukey = "0";
			}
			// Joins every upload value with a trailing comma, e.g. "a,b,". The order is the
			// HashMap's, not the order of picking. affixurl stays null unless at least one
			// image is stored now.
			StringBuffer picStrBuf = new StringBuffer();
			for (String str : imgUrlMaps.values()) {
				picStrBuf.append(str + ",");
			}
			affixurl = null;
			if(!(picStrBuf.toString().equals("")))
				affixurl=picStrBuf.toString();
			if (checkBox.isChecked()) {
				isanonymity = "0";
			} else {
				isanonymity = "1";
			}
			// Checks run in order (text, then each of the four bars); the first failure shows a
			// toast and nothing is sent.
			if (contentStr.equals("")) {
				Tools.showToast(ShoppingGoodsApprise.this, "请填写评价内容");
			}
			else if (scoreBarStr.equals("0.0")) {
				Tools.showToast(ShoppingGoodsApprise.this, "评分不能为0");
			}
			else if (agreeBarStr.equals("0.0")) {
				Tools.showToast(ShoppingGoodsApprise.this, "评分不能为0");
			}
			else if (attitudeBarStr.equals("0.0")) {
				Tools.showToast(ShoppingGoodsApprise.this, "评分不能为0");
			}
			else if (speedBarStr.equals("0.0")) {
				Tools.showToast(ShoppingGoodsApprise.this, "评分不能为0");
			} else {
				// With no uploaded images, an empty string is passed as the attachment value.
				if (null == affixurl) {
					AddGoodsAppriseAsyncTask addGoodsAppriseAsyncTask = new AddGoodsAppriseAsyncTask(
							ShoppingGoodsApprise.this, ordercode, goodskey,
							goodsname, contentStr, speedBarStr, attitudeBarStr,
							agreeBarStr, shopkey, scoreBarStr, isanonymity, "",skukey);
					addGoodsAppriseAsyncTask
							.setAddGoodAppriseListener(ShoppingGoodsApprise.this);
					addGoodsAppriseAsyncTask
							.execute((Void) null);
				} else {
					AddGoodsAppriseAsyncTask addGoodsAppriseAsyncTask = new AddGoodsAppriseAsyncTask(
							ShoppingGoodsApprise.this, ordercode, goodskey,
							goodsname, contentStr, speedBarStr, attitudeBarStr,
							agreeBarStr, shopkey, scoreBarStr, isanonymity, affixurl,skukey);
					addGoodsAppriseAsyncTask
							.setAddGoodAppriseListener(ShoppingGoodsApprise.this);
					addGoodsAppriseAsyncTask
							.execute((Void) null);
				}
			}
			break;
		}
	}

	/**
	 * The back key also refreshes the order list; the default handling then closes the screen.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			refreshOrders();
		}

		return super.onKeyDown(keyCode, event);
	}

	/**
	 * The dialog is built once and reused; its choice comes back through takePhoto or choosePhoto
	 * on this activity.
	 */
	private void showPhotoDialog(String path) {
		picPath = path;
		if (chooseMediaDialog == null) {
			chooseMediaDialog = new ChooseMediaDialog(
					ShoppingGoodsApprise.this, R.style.myDialogTheme);
			chooseMediaDialog.setDialogTitle("选择图片方式");
			chooseMediaDialog.setChooseListener(this);
		}
		chooseMediaDialog.show();
	}

	/**
	 * Relative path from ImageUtils.createImgPath; onActivityResult resolves it against external
	 * storage.
	 */
	private String IMG_OUT_PATH;
	@SuppressLint("UseSparseArrays")
	private Map<Integer, String> mapPosAndPath = new HashMap<Integer, String>();
	/**
	 * Only ever incremented, so every thumbnail gets a new key even after deletions.
	 */
	private int imgCount;

	/**
	 * A result of "0" means success: toast, refresh the order list, close. Both flag branches do
	 * the same. Any other result only shows a failure toast.
	 */
	@Override
	public void addAppriseResult(String resultStr) {
		if (resultStr.equals("0")) {
			if (null != flag && flag.equals("0")) {
				Tools.showToast(ShoppingGoodsApprise.this, "增加商品评价信息成功！");
				refreshOrders();
				finish();
			} else {
				Tools.showToast(ShoppingGoodsApprise.this, "增加商品评价信息成功！");
				refreshOrders();
				finish();
			}
		} else {
			Tools.showToast(ShoppingGoodsApprise.this, "增加商品评价信息失败！");
		}
	}

	/** Sends the order list's refresh message, only when refreshFlag is given. */
	private void refreshOrders() {
		// refreshFlag must be a decimal integer string, because it becomes the message's what
		// value; Integer.valueOf throws otherwise.
		if (refreshFlag != null && !refreshFlag.equals("") && null != app && null != app.getRefreshOrderHandler())
			app.getRefreshOrderHandler().sendEmptyMessage(Integer.valueOf(refreshFlag));
	}

	/**
	 * On code 1, the reply is stored under picPath and a message with what left at 0 adds a
	 * thumbnail; any other code sends 1 for the failure toast.
	 */
	@Override
	public void onUploadDone(int responseCode, String message, String localPath) {
		if (responseCode == 1) {
			if (imgUrlMaps.containsKey(picPath)) {
				imgUrlMaps.remove(picPath);
			}
			imgUrlMaps.put(picPath, message);
			Message msg = new Message();
			msg.obj = picPath;
			mHandler.sendMessage(msg);
		} else {
			mHandler.sendEmptyMessage(1);
		}
	}

	@Override
	public void onUploadProcess(int uploadSize) {
	}

	/**
	 * Message 2 shows the loading dialog if it is not already showing.
	 */
	@Override
	public void initUpload(int fileSize) {
		mHandler.sendEmptyMessage(2);
	}

	/**
	 * Allows a shot while the layout has fewer than 6 children, e.g. 6 children gives 5 < 5,
	 * false, so the limit toast shows; the dialog closes either way.
	 */
	@Override
	public void takePhoto() {
		if (imagesLayout.getChildCount() - 1 < 5) {
			IMG_OUT_PATH = ImageUtils.getInstance().createImgPath();
			ImageUtils.getInstance().openCamera(ShoppingGoodsApprise.this,
					IMG_OUT_PATH);
		} else
			Tools.showToast(ShoppingGoodsApprise.this, "最多可上传5张图片");
		if (chooseMediaDialog.isShowing())
			chooseMediaDialog.dismiss();
	}

	/**
	 * Same limit as takePhoto; opens any app that returns an image, with the result coming back as
	 * CHOOSE_PHOTO_REQUEST.
	 */
	@Override
	public void choosePhoto() {
		if (imagesLayout.getChildCount() - 1 < 5) {
			Intent photoAlarmIntent = new Intent();
			photoAlarmIntent.setType("image/*");
			photoAlarmIntent.setAction(Intent.ACTION_GET_CONTENT);
			startActivityForResult(photoAlarmIntent, CHOOSE_PHOTO_REQUEST);
		} else
			Tools.showToast(ShoppingGoodsApprise.this, "最多可上传5张图片");

		if (chooseMediaDialog.isShowing())
			chooseMediaDialog.dismiss();
	}

	/**
	 * The gallery branch ignores resultCode and acts whenever data is non-null; both branches pass
	 * an absolute path to getImgToUpload.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == CHOOSE_PHOTO_REQUEST) {
			if (data != null) {
				Uri uri = data.getData();
				String path = ImageTools.getImageAbsolutePath(
						ShoppingGoodsApprise.this, uri);
				getImgToUpload(path);
			}
		}
		else if (requestCode == ImageUtils.TAKE_PHOTO_REQUEST && resultCode == RESULT_OK) {
			// TAKE_PHOTO_REQUEST is handled as the camera result, unless the camera was cancelled.
			// IMG_OUT_PATH is resolved relative to external storage.
			File pictureFile = new File(Environment.getExternalStorageDirectory(),
					IMG_OUT_PATH);
			getImgToUpload(pictureFile.getAbsolutePath());
		}

	}

	/**
	 * Created on the thread that builds the activity, so upload callbacks reach the views through
	 * it. Message 0 adds a thumbnail for msg.obj's path, 1 closes the dialog with a failure toast,
	 * and 2 shows the dialog.
	 */
	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			View imageItem;
			ImageView imgView;
			switch (msg.what) {
			case 0:
				String localPicPath = (String) msg.obj;
				// The thumbnail is a 50dp square; extractThumbnail crops the decoded image to it.
				int imgSize = Tools.dip2px(ShoppingGoodsApprise.this, 50);
				Bitmap bmpUpload = ImageUtils.getInstance().getImageByPath(
						localPicPath);
				Bitmap bmpShow = ThumbnailUtils.extractThumbnail(bmpUpload,
						imgSize, imgSize);
				BitmapDrawable drawableShow = new BitmapDrawable(bmpShow);
				drawableShow.setBounds(0, 0, 0, 0);
				imageItem = mInflater.inflate(R.layout.send_topic_image_item,
						null);
				imgView = (ImageView) imageItem.findViewById(R.id.image);
				imgView.setBackgroundDrawable(drawableShow);
				// The new item goes just before the last child, so that child stays at the end.
				// Its tag and map key is a number no other thumbnail of this screen has had.
				int pos = imgCount++;

				ImageView delImageView = (ImageView) imageItem
						.findViewById(R.id.delete_img);
				delImageView.setTag(pos);
				delImageView.setOnClickListener(ShoppingGoodsApprise.this);
				imagesLayout.addView(imageItem, imagesLayout.getChildCount() - 1);
				// Either branch leaves pos mapped to this thumbnail's local path.
				if (!mapPosAndPath.containsKey(pos))
					mapPosAndPath.put(pos, localPicPath);
				else {
					mapPosAndPath.remove(pos);
					mapPosAndPath.put(pos, localPicPath);
				}
				if (loadingDialog.isShowing())
					loadingDialog.dismiss();
				break;
			case 1:
				if (loadingDialog.isShowing())
					loadingDialog.dismiss();
				Tools.showToast(ShoppingGoodsApprise.this, "图片上传失败");
				break;
			case 2:
				if (!loadingDialog.isShowing())
					loadingDialog.show();
				break;
			}
		};
	};

	/**
	 * Shows the loading dialog, then compresses the file with Luban. On success it uploads the
	 * compressed file; the upload callback stores the reply and posts a thumbnail. Every failure
	 * path sends message 1, which closes the dialog.
	 */
	private void getImgToUpload(final String imgpath) {
		try {
			Tools.showLoadingDialog(loadingDialog);
			Luban.with(ShoppingGoodsApprise.this).load(new File(imgpath))
					.setCompressListener(new OnCompressListener() {
						@Override
						public void onStart() {
						}

						@Override
						public void onSuccess(File file) {
							// This path is the compressed copy, not imgpath; it is what gets
							// uploaded.
							String path = file.getAbsolutePath();
							UploadUtil uploadUtil = UploadUtil.getInstance();
							uploadUtil.setPath(file.getAbsolutePath());
							uploadUtil
									.setOnUploadProcessListener(new UploadUtil.OnUploadProcessListener() {
										@Override
										public void onUploadProcess(
												int uploadSize) {

										}

										@Override
										public void onUploadDone(
												int responseCode,
												String message, String path) {
											if (responseCode == 1) {
												if (imgUrlMaps
														.containsKey(path)) {
													imgUrlMaps.remove(path);
												}
												// The callback path maps to the server's address.
												imgUrlMaps.put(path, message);
												Message msg = new Message();
												msg.obj = path;
												msg.what = 0;
												mHandler.sendMessage(msg);
											} else {
												mHandler.sendEmptyMessage(1);
											}
										}

										@Override
										public void initUpload(int fileSize) {

										}
									});
							// Uploads the compressed file as form field "img" to the fixed
							// endpoint; the result arrives in the listener set above.
							uploadUtil
									.uploadFile(
											path,
											"img",
											"http://image.appserver.example/fileUpload/file_upload",
											null);

						}

						@Override
						public void onError(Throwable e) {
							// A compression error is treated like a failed upload: the dialog
							// closes and a toast appears.
							mHandler.sendEmptyMessage(1);
						}
					}).launch();
		} catch (Exception e) {
			// Errors while building or launching compression close the dialog as a failed upload.
			e.printStackTrace();
			mHandler.sendEmptyMessage(1);
		}

	}

}
