/*
 * A forum-topic composer screen that collects a title, body text and up to ten pictures, then
 * publishes them as one XML request. Each picture comes from the camera or the gallery, is
 * compressed with Luban and uploaded through UploadUtil. The upload callback appends the returned
 * address to imgPathLists and posts to mHandler, which adds a thumbnail on the handler's thread
 * and records the address in mapPosAndPath under a fresh key. Removing a thumbnail uses that key
 * to drop its address from both collections. Publishing joins the remaining addresses into the
 * request, and a success finishes the screen and starts a points request whose result is shown in
 * a toast.
 */
package com.norsalia.lx.client.activity.mainpage.bbs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.norsalia.jy.base.common.Common;
import com.norsalia.jy.base.utils.Tools;
import com.norsalia.jy.base.utils.UploadUtil;
import com.norsalia.lx.client.activity.mainpage.bbs.net.ChangePointsAsyncTask;
import com.norsalia.lx.client.activity.mainpage.user.ImageTools;
import com.norsalia.lx.client.activity.mainpage.user.analysis.GetResultCodeAnalysis;
import com.norsalia.lx.client.common.BaseActivity;
import com.norsalia.lx.client.common.CommonApplication;
import com.norsalia.lx.client.common.DefineTextWatcher;
import com.norsalia.lx.client.common.ImageUtils;
import com.norsalia.lx.client.common.XFJYUtils;
import com.norsalia.lx.client.common.XmlUtils;
import com.norsalia.lx.client.common.view.ChangePointsDialog;
import com.norsalia.lx.client.common.view.ChangePointsToast;
import com.norsalia.lx.client.common.view.ChooseMediaDialog;
import com.norsalia.lx.client.main.R;
import com.norsalia.lx.client.model.HeadModel;
import com.norsalia.lx.client.model.SourceModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * The handler is an anonymous inner class, so it keeps a reference to this activity for as long as
 * messages are queued.
 */
@SuppressLint("HandlerLeak")
public class SendTopic extends BaseActivity implements View.OnClickListener,ChooseMediaDialog.ChooseListener,UploadUtil.OnUploadProcessListener,ChangePointsAsyncTask.ChangePointsListener{
	private final static int TAKE_PHOTO_REQUEST = 3;
	private final static int CHOOSE_PHOTO_REQUEST = 4;
	/**
	 * Relative path under external storage where the camera is told to write its photo; set by
	 * takePhoto and read back in onActivityResult.
	 */
	private String IMG_OUT_PATH;
	private ImageView addTakeImg;
	private ImageView add_take_img1;
	private LinearLayout imagesLayout;
	private LayoutInflater mInflater;
	private ImageView addChooseImg;
	private EditText topicTitleText;
	private EditText topicContentText;
	private String blockKey;
	private String blockName;
	private TextView blockNameTxt;
	/**
	 * Server addresses of uploaded images in upload order; a duplicate address is moved to the end
	 * rather than stored twice.
	 */
	ArrayList<String> imgPathLists = new ArrayList<String>();
	/**
	 * 1 while the keyboard is the active input panel, 2 while the image strip is shown instead;
	 * the toggle button reads it.
	 */
	private int isShowJp = 1;
	@SuppressLint("UseSparseArrays")
    private  Map<Integer , String> mapPosAndPath = new HashMap<Integer, String>();
	/**
	 * Next free thumbnail key; it only grows, so keys are never reused even after deletions.
	 */
	private int imgCount;
	private ImageView showJpImg;
	private HorizontalScrollView hs;
	private LinearLayout add_img_layout;
	//changePoints
	private ChangePointsToast changePointsToast;
	private ChangePointsDialog changePointsDialog;
	private ChooseMediaDialog chooseMediaDialog;
	private Dialog loadingDialog;
	/**
	 * 创建handler更新UI
	 */
	private Handler mHandler = new Handler() {
		@SuppressLint("InflateParams") @Override
		public void handleMessage(Message msg) {
			switch(msg.what){
				// A Message built with new Message() has what 0, which is how upload success lands
				// here; obj must be a readable local image path.
				case 0:
					String localPicPath = (String) msg.obj;
					int widthAndHeight = Tools.dip2px(SendTopic.this, 50);	
					try {
						Bitmap bitmap = ImageUtils.revitionImageSize(localPicPath);
						// extractThumbnail centre-crops and scales to a 50dp square, e.g. 150px on
						// a device where dip2px gives 3px per dp.
						Bitmap smallImg = ThumbnailUtils.extractThumbnail(bitmap, widthAndHeight, widthAndHeight);  
						BitmapDrawable bd = new BitmapDrawable(smallImg);
						bd.setBounds(0, 0, 0, 0);
						
						View imageItem = mInflater.inflate(R.layout.send_topic_image_item, null);
						ImageView imgView = (ImageView) imageItem.findViewById(R.id.image);
						
						imgView.setBackgroundDrawable(bd);
						// Inserts before the last child, so that child always stays at the end.
						// The tag and map key is a number no other image of this screen has had.
						int pos = imgCount++;
						//给删除图片的按钮设定一个tag 每个图片的tag都不同
						ImageView delImg = (ImageView) imageItem.findViewById(R.id.delete_img);
						delImg.setTag(pos);
						
						delImg.setOnClickListener(new DelOnClickListener(imageItem));
						imagesLayout.addView(imageItem, imagesLayout.getChildCount()-1);
						
					// Either branch leaves exactly one entry for pos, the address just uploaded.
					if (!mapPosAndPath.containsKey(pos)) {
						// Reads the last list entry, which onUploadDone placed there just before
						// posting this message.
						mapPosAndPath.put(pos, imgPathLists.get(imgPathLists.size()-1));
					}
					else{
						mapPosAndPath.remove(pos);
						mapPosAndPath.put(pos, imgPathLists.get(imgPathLists.size()-1));
					}
					
					// The layout always holds the add button as a child, so more than one child
					// means at least one picture exists.
					if (imagesLayout.getChildCount()>1) {
						hs.setVisibility(View.VISIBLE);
						add_img_layout.setVisibility(View.GONE);
					}
					else{
						hs.setVisibility(View.GONE);
						add_img_layout.setVisibility(View.VISIBLE);
					}
						
					} catch (Exception e) {
						e.printStackTrace();
						Toast.makeText(SendTopic.this, "图片加载失败", Toast.LENGTH_SHORT).show();
					}
					// Runs after success or after the catch, so the dialog opened in
					// getImgToUpload closes either way.
					if (loadingDialog.isShowing()) {
						loadingDialog.dismiss();
					}
					break;
				case 1:
					if (loadingDialog.isShowing()) {
						loadingDialog.dismiss();
					}
					Toast.makeText(SendTopic.this, "图片上传失败", Toast.LENGTH_SHORT).show();
					break;
				case 2:
					if (!loadingDialog.isShowing()) {
						loadingDialog.show();
					}
					break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mInflater = LayoutInflater.from(this);
		// getExtras() must be non-null; the caller is expected to pass blockKey and blockName.
		blockKey = getIntent().getExtras().getString("blockKey");
		blockName = getIntent().getExtras().getString("blockName");
		setContentView(R.layout.bbs_send_note);
		setClickListener(this);
		initBaseView();
		initView();
		if (savedInstanceState != null) {
			// The camera may outlive this screen; its output path comes back here.
			IMG_OUT_PATH = savedInstanceState.getString("IMG_OUT_PATH");
		}
		}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saved so that a photo taken while the activity was recreated can still be located by
		// onActivityResult.
		outState.putString("IMG_OUT_PATH", IMG_OUT_PATH);
	}
	@SuppressLint("ClickableViewAccessibility")
	private void initView() {
		loadingDialog = Common.LoadingDialog(this);
		setTitleText("发帖");
		showLeftImgAndRightText(R.drawable.bbs_return, "发表");
		addTakeImg = (ImageView) findViewById(R.id.add_take_img);
		add_take_img1 = (ImageView) findViewById(R.id.add_take_img1);
		imagesLayout = (LinearLayout) findViewById(R.id.imgs_layout);
		addChooseImg = (ImageView) findViewById(R.id.add_choose_img);
		hs  = (HorizontalScrollView) findViewById(R.id.bbs_img_scroll_view);
		add_img_layout = (LinearLayout) findViewById(R.id.add_img_layout);
		blockNameTxt = (TextView) findViewById(R.id.bbs_block_name);
		blockNameTxt.setText(blockName);
		add_take_img1.setOnClickListener(this);
		addTakeImg.setOnClickListener(this);
		addChooseImg.setOnClickListener(this);
		
		topicTitleText = (EditText) findViewById(R.id.tie_title);
		topicTitleText.setOnFocusChangeListener(new EditTextHasFoucsListener());
		// The focus listener handles the first tap; this handles taps on an already focused title,
		// where no focus change fires. Returning false lets the EditText still place the cursor.
		topicTitleText.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (topicTitleText.isFocused()) {
					disMissPhotoView();
					showJp(v);
				}
				return false;
			}
		});
		topicContentText = (EditText) findViewById(R.id.tie_content);
		topicContentText.setOnFocusChangeListener(new EditTextHasFoucsListener());
		showJpImg = (ImageView) findViewById(R.id.show_jp_img);
		showJpImg.setOnClickListener(this);
		
		topicTitleText.addTextChangedListener(new DefineTextWatcher(this, topicTitleText, -1));
		topicContentText.addTextChangedListener(new DefineTextWatcher(this, topicContentText, -1));
	}

	/**
	 * 隐藏图片显示控件
	 */
	private void disMissPhotoView(){
		hs.setVisibility(View.GONE);
		add_img_layout.setVisibility(View.GONE);
	}
	
	/**
	 * Switches to keyboard mode: hides both image views, sets the toggle icon, and forces focus on
	 * v before asking the input method to show, since showSoftInput needs the view focused.
	 */
	private void showJp(View v){
		isShowJp = 1;
		disMissPhotoView();
		showJpImg.setImageResource(R.drawable.zx);
		v.setFocusable(true);
		v.setFocusableInTouchMode(true);
		v.requestFocus();
		InputMethodManager inputManager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);  
		inputManager.showSoftInput(v, 0);
	}
	
	/**
	 * Switches to image mode: hides the keyboard and shows either the thumbnail strip or the empty
	 * add layout. getCurrentFocus() must be non-null here.
	 */
	private void showZx(){
		isShowJp = 2;
		showJpImg.setImageResource(R.drawable.jp);
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
		if (imagesLayout.getChildCount()>1) {
			hs.setVisibility(View.VISIBLE);
			add_img_layout.setVisibility(View.GONE);
		}
		else{
			hs.setVisibility(View.GONE);
			add_img_layout.setVisibility(View.VISIBLE);
		}
	}
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.title_left_img:
			finish();
			break;
		case R.id.title_right_text:
			String titleText = topicTitleText.getText().toString();
			String contentText = topicContentText.getText().toString();
			// trim() means input of only spaces or newlines counts as empty.
			if (titleText.trim().equals("")) {
				Toast.makeText(this, "请填写帖子标题", Toast.LENGTH_SHORT).show();
				return;
			}
			if (contentText.trim().equals("")) {
				Toast.makeText(this, "请填写帖子内容", Toast.LENGTH_SHORT).show();
				return;
			}
			new SendTopicAsyncTask().execute(sengTopicRequest(titleText,contentText));
			break;
		case R.id.add_take_img1:
			showPhotoDialog();
			break;
			
		case R.id.show_jp_img:
			// From keyboard mode go to images; otherwise return the keyboard to the title when it
			// is empty, else to the content.
			if (isShowJp == 1) {
				showZx();
				
			}else {
				if (topicTitleText.getText().toString().equals("")) {
					showJp(topicTitleText);
				}else {
					showJp(topicContentText);
				}
			}
			break;
		case R.id.delete_img:
			int pos = (Integer) v.getTag();
			if (null != imagesLayout && imagesLayout.getChildCount() >= (pos+1)) {
				imagesLayout.removeView((View)v.getTag());
			}
			String tempPicPath = mapPosAndPath.get(pos);
			mapPosAndPath.remove(pos);
			if (imgPathLists.contains(tempPicPath)) {
				imgPathLists.remove(tempPicPath);
			}
			break;
		case R.id.add_take_img:
			takePhoto();
			break;
		case R.id.add_choose_img:
			choosePhoto();
			break;
		}
	}

	/**
	 * 显示弹出框
	 */
	private void showPhotoDialog() {
		if (chooseMediaDialog == null) {
			chooseMediaDialog = new ChooseMediaDialog(this, R.style.myDialogTheme);
			chooseMediaDialog.setDialogTitle("选择图片方式");
			chooseMediaDialog.setChooseListener(this);
		}
		chooseMediaDialog.show();
	}
	
	@Override
	public void takePhoto() {
		// Child count minus the add button gives the image count; e.g. 10 images give 11 children
		// and 10 < 10 fails, so the limit toast appears.
		if (imagesLayout.getChildCount()-1 < 10) {
			IMG_OUT_PATH = ImageUtils.getInstance().createImgPath();
			ImageUtils.getInstance().openCamera(SendTopic.this,IMG_OUT_PATH);
		}else{
			Toast.makeText(SendTopic.this, "最多可上传10张图片", Toast.LENGTH_SHORT).show();
		}
		if (chooseMediaDialog != null && chooseMediaDialog.isShowing()) {
			chooseMediaDialog.dismiss();
		}
	}
	
	@Override
	public void choosePhoto() {
		if (imagesLayout.getChildCount()-1 < 10) {
			Intent photoAlarmIntent = new Intent();
			photoAlarmIntent.setType("image/*"); // 相片类型
			photoAlarmIntent.setAction(Intent.ACTION_GET_CONTENT);
			startActivityForResult(photoAlarmIntent, CHOOSE_PHOTO_REQUEST);
		}else{
			Toast.makeText(SendTopic.this, "最多可上传10张图片", Toast.LENGTH_SHORT).show();
		}
		if (chooseMediaDialog != null && chooseMediaDialog.isShowing()) {
			chooseMediaDialog.dismiss();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == CHOOSE_PHOTO_REQUEST) {
			// data is null when the picker is cancelled, so nothing is uploaded.
			if (data != null) {
				Uri imageUri = data.getData();
				String path = ImageTools.getImageAbsolutePath(SendTopic.this,
						imageUri);
				getImgToUpload(path);
			}
		} else if (requestCode == ImageUtils.TAKE_PHOTO_REQUEST) {
			File file = new File(Environment.getExternalStorageDirectory(),
					IMG_OUT_PATH);
			// The camera may return without writing, so only a non-empty file is uploaded.
			if (file.exists() && file.length() > 0) {
				getImgToUpload(file.getAbsolutePath());
			}
		}
	}
	/**
	 * 上传照片
	 * @param imgpath：路径
	 */
	private void getImgToUpload(String imgpath) {
		try {
				// The dialog is shown before compression starts. The handler closes it after an
				// upload succeeds or fails, or the compression fails or can't start.
				Tools.showLoadingDialog(loadingDialog);
				Luban.with(this)
	                .load(new File(imgpath))                     //传人要压缩的图片
	                .setCompressListener(new OnCompressListener() { //设置回调
	                    @Override
	                    public void onStart() {
	                        // TODO 压缩开始前调用，可以在方法内启动 loading UI
	                    }

	                    @Override
	                    public void onSuccess(File file) {
	                        //  TODO 压缩成功后调用，返回压缩后的图片文件
	                        String path = file.getAbsolutePath();
	                        // UploadUtil is a shared instance; its path and listener are
	                        // overwritten for each upload.
	                        UploadUtil uploadUtil = UploadUtil.getInstance();
	        				uploadUtil.setPath(file.getAbsolutePath());
	        				uploadUtil.setOnUploadProcessListener(new UploadUtil.OnUploadProcessListener() {
								
								@Override
								public void onUploadProcess(int uploadSize) {
									//进度的回调
									
								}
								
								@Override
								public void onUploadDone(int responseCode, String message, String path) {
									//成功的回调 responseCode 1:成功 0:失败  message:为成功后返回的地址
									if (responseCode == 1) {
										// Remove-then-add puts the address last, where the handler
										// reads it even if it was uploaded before.
										if (imgPathLists.contains(message)) {
											imgPathLists.remove(message);
										}
										imgPathLists.add(message);
										Message msg = new Message();
										// The handler treats obj as a local image file to
										// thumbnail, so the path given by the callback is sent.
										msg.obj = path;
										mHandler.sendMessage(msg);
									} else {
										mHandler.sendEmptyMessage(1);
									}
								}
								
								@Override
								public void initUpload(int fileSize) {
									//初始化文件的大小
									
								}
							});
	        				uploadUtil.uploadFile(path, "img", "http://upload.example/fileUpload/file_upload",null);
	                    }

	                    @Override
	                    public void onError(Throwable e) {
	                        // TODO 当压缩过程出现问题时调用
	                        mHandler.sendEmptyMessage(1);
	                    }
	                }).launch();    //启动压缩
		}catch (Exception e) {
			e.printStackTrace();
			mHandler.sendEmptyMessage(1);
		}
	}
	
	@Override
	public void onUploadDone(int responseCode, String message, String path) {
		//成功的回调 responseCode 1:成功 0:失败  message:为成功后返回的地址
		if (responseCode == 1) {
			if (imgPathLists.contains(message)) {
				imgPathLists.remove(message);
			}
			imgPathLists.add(message);
			Message msg = new Message();
			msg.obj = message;
			mHandler.sendMessage(msg);
		} else {
			mHandler.sendEmptyMessage(1);
		}
	}
	
	@Override
	public void onUploadProcess(int uploadSize) {
		//进度的回调
		
	}

	@Override
	public void initUpload(int fileSize) {
		//初始化文件的大小
		
	}
	/**
	 * 生成发帖请求的XML
	 * @param title 
	 * @param topicContent
	 */
	private String sengTopicRequest(String title,String topicContent){
		StringBuffer urlBuffer = new StringBuffer();
		for (int i = 0; i < imgPathLists.size(); i++) {
			urlBuffer.append(imgPathLists.get(i)+",");
		}
		
		String newContent = topicContent.replaceAll("\n", "<br>");
		HeadModel headModel = new HeadModel(XFJYUtils.BBS_MODULAY, XFJYUtils.ADD_TOPIC_INFO);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("title", title);
		params.put("topiccontent", newContent);
		params.put("userkey", CommonApplication.USER_KEY);
		params.put("fromtype", CommonApplication.MOBILE_TYPE);
		params.put("platekey", blockKey);
		
		if (CommonApplication.baseLocation != null) {
			params.put("longitude", CommonApplication.baseLocation.getLongitude());
			params.put("latitude", CommonApplication.baseLocation.getLatitude());
		}
		params.put("location", "");
		if (!urlBuffer.toString().equals("")) {
			params.put("topicpic", urlBuffer.toString());
		}
		
		return XmlUtils.createXML(headModel, params, true, true, null, null);
	}
	/**
	 * 发送帖子网络请求
	 */
	class SendTopicAsyncTask extends AsyncTask<String, Void, String>{

		@Override
		protected String doInBackground(String... params) {
			String info = null;
			try {
				// Any exception leaves info null. onPostExecute then shows the failure toast and
				// closes the dialog.
				info = CommonApplication.getInfo(params[0],1);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return info;
		}
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			loadingDialog.show();
		}
		
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			if (result!=null) {
				GetResultCodeAnalysis getResultCodeAnalysis = new GetResultCodeAnalysis(result);
				// Result code "0" means the topic was accepted; any other code or a null response
				// shows the same failure toast.
				if (getResultCodeAnalysis.getResultCode().getResultCode().equals("0")) {
					setResult(0);
					// changePoints still runs after finish(); its result toast is shown from this
					// activity's listener.
					finish();
					//改变积分
					changePoints();
				}else{
					Toast.makeText(SendTopic.this, "帖子发送失败", Toast.LENGTH_SHORT).show();
				}
			}else{
				Toast.makeText(SendTopic.this, "帖子发送失败", Toast.LENGTH_SHORT).show();
			}
			loadingDialog.dismiss();
		}
	}
	class EditTextHasFoucsListener implements View.OnFocusChangeListener{
		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			if (hasFocus) {
				disMissPhotoView();
				showJp(v);
			}
		}
		
	}

	/** 
     * 删除图片按钮 点击事件监听器 
     *  
     */  
	private class DelOnClickListener implements View.OnClickListener{  
		/**
		 * The whole thumbnail item to remove, captured at creation, since the clicked view is only
		 * its delete button.
		 */
		private View view;  
		   
        //构造方法传进一个View  
		public DelOnClickListener(View v) {  
             this.view = v;  
        }  
		@Override
		public void onClick(View v) {
			int pos = (Integer) v.getTag();
			// At least two children means the layout still holds an image besides the add button.
			if (null != imagesLayout && imagesLayout.getChildCount() >= 2) {
				imagesLayout.removeView(view);
			}
			// The tag holds the image's own key, and the map is keyed the same way.
			String tempPicPath = mapPosAndPath.get(pos);
			mapPosAndPath.remove(pos);
			if (imgPathLists.contains(tempPicPath)) {
				imgPathLists.remove(tempPicPath);
			}
		}
    }  
	
	/*******************************************changePoints*******************************************/
	/**
	 * 发送帖子,成功后增加积分
	 */
	private  void changePoints(){
		// Fires an asynchronous points request for this user; the result arrives in
		// changePointsResult.
		ChangePointsAsyncTask changePointsAsyncTask = new ChangePointsAsyncTask("5", CommonApplication.USER_KEY, "3", "5", CommonApplication.SECRER_KEY, true);
		changePointsAsyncTask.setChangePointsListener(this);
		changePointsAsyncTask.execute((Void)null);
	}
	/**
	 * 显示积分提示
	 */
	private void showPointsDialog(String showStr){
		if(changePointsDialog == null){
			changePointsToast = new ChangePointsToast(this);
		}
		changePointsToast.setContentText(showStr);
		changePointsToast.show();
	}
	
	@Override
	public void changePointsResult(SourceModel sourceModel, boolean isShowNotice) {
		// "0" shows the points earned, "020012" shows the daily-limit notice, and anything else,
		// including null, shows a failure message.
		String resultCode = sourceModel.getResultCode();
		if (resultCode!=null&&resultCode.equals("0")) {
			String points = sourceModel.getPoints();
			showPointsDialog("恭喜您获得了"+points+" 个积分");
		}
		else if ("020012".equals(resultCode)) {
			showPointsDialog("发帖成功,今天可获得积分已达上限");
		}else{
			showPointsDialog("积分获取失败");
		}

	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
}
