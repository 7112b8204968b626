/*
 * Screen for writing a comment with a star rating, text and up to five pictures. Tapping a picture
 * slot records its ImageView and a cache file path, then a dialog offers the camera or the
 * gallery. The chosen image is compressed into that file and uploaded. On success, the returned
 * value is stored under the file path, and mHandler shows a 100×100 thumbnail in the slot. Send
 * builds an XML request from the text, rating, object key and all uploaded image values, and posts
 * it on a background task; a result code of "0" closes the screen.
 */
package com.norsalia.lx.client.activity.mainpage.shop;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.norsalia.jy.base.common.Common;
import com.norsalia.jy.base.utils.UploadUtil;
import com.norsalia.jy.base.view.UseCameraActivity;
import com.norsalia.lx.client.activity.mainpage.shop.analysis.AddCommentAnalysis;
import com.norsalia.lx.client.common.BaseActivity;
import com.norsalia.lx.client.common.CommonApplication;
import com.norsalia.lx.client.common.DefineTextWatcher;
import com.norsalia.lx.client.common.ImageUtils;
import com.norsalia.lx.client.common.XFJYUtils;
import com.norsalia.lx.client.common.XmlUtils;
import com.norsalia.lx.client.common.view.ChooseMediaDialog;
import com.norsalia.lx.client.main.R;
import com.norsalia.lx.client.model.HeadModel;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 商铺写评论的时候
 */
@SuppressLint("HandlerLeak")
public class ShopWriteComment extends BaseActivity implements View.OnClickListener,
		ChooseMediaDialog.ChooseListener, UploadUtil.OnUploadProcessListener {

	/**
	 * Each slot saves to its own cache file, so the five pictures never overwrite each other.
	 */
	private ImageView img1, img2, img3, img4, img5;
	private Dialog loadingDialog;
	private ChooseMediaDialog chooseMediaDialog;

	/**
	 * Shared by every step after a slot is tapped: the compressed file, the upload and the
	 * thumbnail all use it. Only one image should be in flight at a time.
	 */
	private String picPath = "";// 选中的图片路径
	/**
	 * The camera result is processed when the result code is 16, not by matching this request
	 * code.
	 */
	private static final int TAKE_PHOTO_REQUEST = 3;// 拍照请求
	private static final int CHOOSE_PHOTO_REQUEST = 4;// 照片请求

	private ImageView testImg;// 要显示的图片
	private TextView scoreText;// 分数
	private RatingBar scoreBar;// 评分信息
	private EditText contentText;// 内容信息

	/**
	 * Keyed by local file path, so picking again for the same slot replaces that slot's earlier
	 * upload value. Values are joined in HashMap iteration order, which need not match slot order.
	 */
	Map<String, String> imgUrlMaps = new HashMap<String, String>();
	private TextView write_comment_title;
	private String objectName;// 要发表评论的标题名字
	private String commentobjectkey;// 要发表评论的物品key
	private String type;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.write_comments);
		// getExtras() must not be null; the starting Intent must carry the commentobjectkey and
		// name extras.
		commentobjectkey = getIntent().getExtras().getString("commentobjectkey");
		objectName = getIntent().getExtras().getString("name");

		setClickListener(this);
		initBaseView();
		initView();

	}

	private void initView() {
		loadingDialog = Common.LoadingDialog(ShopWriteComment.this);
		setTitleText("写评论");
		showLeftImg(R.drawable.bbs_return);

		scoreText = (TextView) findViewById(R.id.score_text);
		img1 = (ImageView) findViewById(R.id.add_pic1);
		img2 = (ImageView) findViewById(R.id.add_pic2);
		img3 = (ImageView) findViewById(R.id.add_pic3);
		img4 = (ImageView) findViewById(R.id.add_pic4);
		img5 = (ImageView) findViewById(R.id.add_pic5);

		write_comment_title = (TextView) findViewById(R.id.write_comment_title);
		write_comment_title.setText(objectName);
		scoreBar = (RatingBar) findViewById(R.id.ratingBar);
		// The rating is truncated for display, so 3.5 stars shows "3分".
		scoreText.setText((int) scoreBar.getRating() + "分 ");
		scoreBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
			@Override
			public void onRatingChanged(RatingBar ratingBar, float rating,
					boolean fromUser) {
				scoreText.setText((int) rating + "分");
			}
		});
		img1.setOnClickListener(this);
		img2.setOnClickListener(this);
		img3.setOnClickListener(this);
		img4.setOnClickListener(this);
		img5.setOnClickListener(this);

		contentText = (EditText) findViewById(R.id.contentText);
		contentText
				.addTextChangedListener(new DefineTextWatcher(this,
						contentText, -1));
		findViewById(R.id.send_btn).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_left_img:
			finish();
			break;
		case R.id.add_pic1:
			testImg = img1;
			// The user key and slot name are joined with no separator: for user key u1 the file is
			// IMAGE_CACHE_DIR + "u1add_pic1.jpg".
			showPhotoDialog(XFJYUtils.IMAGE_CACHE_DIR+CommonApplication.USER_KEY+"add_pic1.jpg");
			break;
		case R.id.add_pic2:
			testImg = img2;
			showPhotoDialog(XFJYUtils.IMAGE_CACHE_DIR+CommonApplication.USER_KEY+"add_pic2.jpg");
			break;
		case R.id.add_pic3:
			testImg = img3;
			showPhotoDialog(XFJYUtils.IMAGE_CACHE_DIR+CommonApplication.USER_KEY+"add_pic3.jpg");
			break;
		case R.id.add_pic4:
			testImg = img4;
			showPhotoDialog(XFJYUtils.IMAGE_CACHE_DIR+CommonApplication.USER_KEY+"add_pic4.jpg");
			break;
		case R.id.add_pic5:
			testImg = img5;
			showPhotoDialog(XFJYUtils.IMAGE_CACHE_DIR+CommonApplication.USER_KEY+"add_pic5.jpg");
			break;
		case R.id.send_btn:
			// Trimming means text made only of whitespace is refused like empty text.
			String commentText = contentText.getText().toString().trim();
			if (commentText.equals("")) {
				Toast.makeText(this, "请填写评论内容", Toast.LENGTH_SHORT).show();
			} else {
				// The request is built here on the UI thread from the uploads finished so far; a
				// picture still uploading is not attached.
				new SendCommentAsyncTask()
						.execute(new String[] { sendCommentRequest(commentText) });
			}
			break;
		}
	}

	/**
	 * 显示图片信息
	 * 
	 * @param filePath
	 */
	private void showPhotoDialog(String filePath) {
		// Set before the dialog opens, so the camera target and the later compression both use
		// this slot's file.
		picPath = filePath;
		// The dialog is created once and then reused for every slot.
		if (chooseMediaDialog == null) {
			chooseMediaDialog = new ChooseMediaDialog(this, R.style.myDialogTheme);
			chooseMediaDialog.setDialogTitle("选择图片方式");
			chooseMediaDialog.setChooseListener(this);
		}
		chooseMediaDialog.show();
	}

	@Override
	public void takePhoto() {
		Intent takePhotoIntent = new Intent(this, UseCameraActivity.class);// 调用拍照程序
		// The camera screen is given the slot's file path to write the photo to.
		takePhotoIntent.putExtra("img_path", picPath);
		CommonApplication.startActvityResultWithAnim(this, takePhotoIntent,
				TAKE_PHOTO_REQUEST);
		if (chooseMediaDialog.isShowing()) {
			chooseMediaDialog.dismiss();
		}
	}

	@Override
	public void choosePhoto() {
		Intent photoAlarmIntent = new Intent();
		photoAlarmIntent.setType("image/*");// 选择图片
		photoAlarmIntent.setAction(Intent.ACTION_GET_CONTENT);
		startActivityForResult(photoAlarmIntent, CHOOSE_PHOTO_REQUEST);// 跳到包含系统照片的相册
		if (chooseMediaDialog.isShowing()) {
			chooseMediaDialog.dismiss();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Processing runs for result code 16 or for a gallery request, whatever the result code; a
		// cancelled pick usually brings null data, which getImgToUpload ignores.
		switch (resultCode) {
		case 16:
			getImgToUpload(data);
			break;
		}
		if (requestCode == CHOOSE_PHOTO_REQUEST) {
			getImgToUpload(data);
		}
	}
	
	private void getImgToUpload(Intent data){
		String filePath = "";
		/** 获取图片的保存路径 */
		if (data != null) {
			// Some devices return a Uri and others put a path in the extras; both lead to a file
			// path that is then compressed.
			Uri mImageCaptureUri = data.getData();
			// 图片格式
			if (mImageCaptureUri != null) {// 有些机型返回的是Uri格式
				ContentResolver cr = getContentResolver();
				Cursor cursor = cr.query(mImageCaptureUri, null, null, null, null);
				// A content Uri is resolved through its _data column when the provider has one,
				// otherwise (or when no provider answers, as for a file Uri) through ImageUtils.getPath.
				if (cursor == null) {
					filePath = ImageUtils.getInstance().getPath(this, mImageCaptureUri);
				} else {
					// Only the first row is read; when a _data column exists, its value is taken
					// as the file path.
					cursor.moveToFirst();
					for (int i = 0; i < cursor.getColumnCount(); i++) {
						if (cursor.getColumnIndex("_data") != -1) {
							filePath = cursor.getString(cursor.getColumnIndex("_data"));
						} else {
							filePath = ImageUtils.getInstance().getPath(this,
									mImageCaptureUri);
						}
					}
					cursor.close();
				}
			} else {// 否则从extras中取图片路径
				// With no Uri, the path is read from the image_path extra, and it stays empty if
				// there are no extras.
				Bundle extras = data.getExtras();
				if (extras != null) {
					filePath = extras.getString("image_path");
				}
			}
			// 压缩图片
			Bitmap bitmap = ImageUtils.getInstance().getSmallBitmap(filePath);
			// A picture that cannot be read leaves the slot as it was.
			if (bitmap == null) return;
			// The compressed copy overwrites the slot's file, and the upload and the thumbnail
			// both read that copy rather than the original.
			ImageUtils.getInstance().saveBitmap(bitmap, picPath);
			bitmap.recycle();
			
			//上传至服务器
			UploadUtil uploadUtil = UploadUtil.getInstance();
			uploadUtil.setOnUploadProcessListener(this);
			// The upload result comes back through onUploadDone.
			uploadUtil.uploadFile(picPath, "img", "http://image.upload.example/fileUpload/file_upload", null);
		}
	}
	
	class ImageToUpLoad extends AsyncTask<Intent, Void, Void> {

		@Override
		protected Void doInBackground(Intent... params) {
			getImgToUpload(params[0]);
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			loadingDialog.show();
		}
	}

	
	/**
	 * Only responseCode 1 counts as success, and the message is stored as the uploaded image value
	 * for this file.
	 */
	@Override
	public void onUploadDone(int responseCode, String message, String filePath) {
		//发送完成通知
		if (responseCode == 1) {
			if (imgUrlMaps.containsKey(filePath)) {
				imgUrlMaps.remove(filePath);
			}
			imgUrlMaps.put(filePath, message);
			// Sends the UI work to mHandler, which was created on the main thread, because this
			// callback may arrive on another thread.
			mHandler.sendEmptyMessage(0);
		}
	}
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				Bitmap bitmap = ImageUtils.getInstance().getImageByPath(picPath);
				// extractThumbnail crops the image to the centre and scales it to 100×100 before
				// it is shown in the tapped slot.
				Bitmap smallImg = ThumbnailUtils.extractThumbnail(bitmap, 100, 100);
				testImg.setImageBitmap(smallImg);
				if (loadingDialog.isShowing()) {
					loadingDialog.dismiss();
				}
				break;
			}
		}
	};
	
	@Override
	public void onUploadProcess(int uploadSize) {
	}
	
	@Override
	public void initUpload(int fileSize) {
		mHandler.sendEmptyMessage(1);
	}
	
	/**
	 * 发布评论
	 * 
	 * @param contentStr
	 * @return
	 */
	private String sendCommentRequest(String contentStr) {
		// Each value gets a trailing comma, so uploads a and b give "a,b,".
		StringBuffer sb = new StringBuffer();
		
		Iterator<String> iter = imgUrlMaps.values().iterator();
		while (iter.hasNext()) {
			sb.append(iter.next() + ",");
		}
		HeadModel headModel = new HeadModel(XFJYUtils.INTERFACE_USER_CENTER_MODULAY,
				XFJYUtils.INTERFACE_ADD_C0MMENT);
		Map<String, Object> bodyModelsMap = new HashMap<String, Object>();
		// type=***&commentcontent=***&commentuser=***&commentobjectkey=***&grade=***&affixurl=***
		bodyModelsMap.put("type", type);
		// The comment is sent as entered, trimmed by the caller.
		bodyModelsMap.put("commentcontent", contentStr);
		bodyModelsMap.put("commentuser", CommonApplication.USER_KEY);
		bodyModelsMap.put("commentobjectkey", commentobjectkey);
		// The rating is sent as float text, such as "4.0".
		bodyModelsMap.put("grade", scoreBar.getRating() + "");
		// affixurl is sent only when at least one picture has finished uploading.
		if (!sb.toString().equals("")) {
			bodyModelsMap.put("affixurl", sb.toString());
		}
		return XmlUtils.createXML(headModel,
				bodyModelsMap, true, true, null, null);
	}
	/**
	 * 发送评论内容
	 *
	 */
	class SendCommentAsyncTask extends AsyncTask<String , Void, String> {

		@Override
		protected String doInBackground(String... params) {
			String resultStr = null;
			try {
				// An IOException leaves resultStr null, which onPostExecute reports as a failure.
				resultStr = CommonApplication.getInfo(params[0], 1);
			} catch (IOException e) {
				e.printStackTrace();
			}
			return resultStr;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			if (result != null) {
				  AddCommentAnalysis addCommentAnalysis  = new AddCommentAnalysis(result);
			      // Only request code "0" counts as success and closes the screen; anything else
			      // keeps the comment on screen so it can be sent again.
			      if (addCommentAnalysis.getRequestCode().equals("0")) {
					Toast.makeText(ShopWriteComment.this, "评论发表成功", Toast.LENGTH_SHORT).show();
					finish();
				}else {
					Toast.makeText(ShopWriteComment.this, "评论发表失败", Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(ShopWriteComment.this, "评论发表失败", Toast.LENGTH_SHORT).show();
			}
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

	}
}
