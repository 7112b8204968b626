/*
 * Shows the signed-in user's profile (nickname, sex, real name, ID card, birthday, address and
 * avatar), lets the user edit it and sends the changes back. Each time the screen resumes,
 * GetUserDetailInfoAsyncTask refetches the profile and getUserDetailResult refills the labels.
 * Text fields are edited in ChangeInfoActivity. Sex and birthday are picked in dialogs on this
 * screen, and the save button turns the labels into an UpdateUserAsyncTask request. A new avatar
 * comes from the camera, or from the gallery through a square crop, into IMG_OUT_PATH. It is then
 * compressed with Luban, uploaded with UploadUtil, registered through ChangeHeadPic, and finally
 * shown by setHeadImgHandler.
 */
package com.norsalia.lx.client.activity.mainpage.user;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.soundcloud.android.crop.Crop;
import com.squareup.picasso.Picasso;
import com.norsalia.jy.base.common.Common;
import com.norsalia.jy.base.utils.Tools;
import com.norsalia.jy.base.utils.UploadUtil;
import com.norsalia.lx.client.activity.mainpage.bbs.net.GetUserDetailInfoAsyncTask;
import com.norsalia.lx.client.activity.mainpage.user.analysis.GetResultCodeAnalysis;
import com.norsalia.lx.client.activity.mainpage.user.model.UserDetailInfoModel;
import com.norsalia.lx.client.activity.mainpage.user.net.UpdateUserAsyncTask;
import com.norsalia.lx.client.common.BaseActivity;
import com.norsalia.lx.client.common.CommonApplication;
import com.norsalia.lx.client.common.ImageLoaderUtils;
import com.norsalia.lx.client.common.ImageUtils;
import com.norsalia.lx.client.common.XFJYUtils;
import com.norsalia.lx.client.common.XmlUtils;
import com.norsalia.lx.client.common.view.ChooseMediaDialog;
import com.norsalia.lx.client.common.view.ChooseSexDialog;
import com.norsalia.lx.client.main.R;
import com.norsalia.lx.client.model.HeadModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * The Handler below is an anonymous inner class that holds a reference to this activity, which
 * lint reports as a possible leak; the annotation silences that warning.
 */
@SuppressLint("HandlerLeak")
public class ChangeUserInfoActivity extends BaseActivity implements View.OnClickListener, GetUserDetailInfoAsyncTask.GetUserDetailListener
        , ChooseMediaDialog.ChooseListener, UploadUtil.OnUploadProcessListener, ChooseSexDialog.ChooseSexListener
        ,UpdateUserAsyncTask.UpdateInfoListener {

    private TextView nick_name;  //昵称
    private CircleImageView user_head_icon; //用户头像
    private TextView user_sex;    //性别
    private TextView user_name;  //姓名
    private TextView card_num;   //身份证件号
    private TextView birthday_text; //出生日期
    private TextView home_address; //住址
    private TextView save_button; //保存
    private Dialog loadingDialog;
    private LinearLayout user_sex_layout;
    private LinearLayout birth_layout;

    private ChooseMediaDialog chooseMediaDialog;
    private ChooseSexDialog chooseSexDialog;

    private DatePickerDialog datePickerDialog = null;

    /**
     * Path relative to the external storage root for the camera or crop output; getImgToUpload
     * reads the file from the same root, so both sides must use this one value.
     */
    private String IMG_OUT_PATH;
    private static final int TAKE_PHOTO_REQUEST = 3;
    /**
     * Request code for the gallery picker; onActivityResult matches it to start the crop.
     */
    private static final int CHOOSE_PHOTO_REQUEST = 4;
    /**
     * Local image shown after a successful upload through the activity's own onUploadDone; the
     * gallery branch of onActivityResult overwrites it with the picked file's absolute path.
     */
    private String picPath = XFJYUtils.IMAGE_CACHE_DIR+ CommonApplication.USER_KEY+".jpg"; //头像存放的路径

    /**
     * Id passed to showDialog; onCreateDialog builds the birthday picker for it.
     */
    private static final int DATE_PICKER_ID = 0;
    /**
     * Today's date, captured in onCreateDialog; the month is 0-based as Calendar gives it, and
     * onDateSetListener compares picked dates against these three fields.
     */
    private int currentYear;
    private int currentMonth;
    private int currentDay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initView looks up its views, or every findViewById call
        // returns null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_user_info_main);
        setClickListener(this);
        initBaseView();
        initView();
        // Only restored here; onSaveInstanceState stores it so that a camera or crop result
        // arriving in a recreated activity can still find its output file.
        if (savedInstanceState != null) {
            // The camera or crop may outlive this screen; its output path comes back here.
            IMG_OUT_PATH = savedInstanceState.getString("IMG_OUT_PATH");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("IMG_OUT_PATH", IMG_OUT_PATH);
    }

    /**
     * 控件初始化,事件监听
     */
    private void initView() {
        setTitleText("资料修改");
        showLeftImg(R.drawable.bbs_return);
        loadingDialog = Common.LoadingDialog(this);
        nick_name = (TextView) findViewById(R.id.nick_name);
        user_head_icon = (CircleImageView) findViewById(R.id.user_head_icon);
        user_sex = (TextView) findViewById(R.id.user_sex);
        user_name = (TextView) findViewById(R.id.user_name);
        card_num = (TextView) findViewById(R.id.card_num);
        birthday_text = (TextView) findViewById(R.id.birthday_text);
        home_address = (TextView) findViewById(R.id.home_address);
        save_button = (TextView) findViewById(R.id.save_button);
        user_sex_layout = (LinearLayout) findViewById(R.id.user_sex_layout);
        birth_layout = (LinearLayout) findViewById(R.id.birth_layout);

        birth_layout.setOnClickListener(this);
        nick_name.setOnClickListener(this);
        user_head_icon.setOnClickListener(this);
        user_sex.setOnClickListener(this);
        user_name.setOnClickListener(this);
        card_num.setOnClickListener(this);
        birthday_text.setOnClickListener(this);
        home_address.setOnClickListener(this);
        save_button.setOnClickListener(this);
        user_sex_layout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // changeType passed to ChangeInfoActivity: 0 nickname, 1 real name, 2 address, 3 ID card.
        switch (v.getId()) {
            case R.id.nick_name://修改昵称
                startIntent(ChangeInfoActivity.class, 0);
                break;
            case R.id.user_head_icon: //修改头像
                // The media dialog is built on first use and then reused, so its listener is set
                // only once.
                if (chooseMediaDialog == null) {
                    chooseMediaDialog = new ChooseMediaDialog(this, R.style.myDialogTheme);
                    chooseMediaDialog.setChooseListener(this);
                }
                chooseMediaDialog.show();
                break;
            case R.id.user_sex_layout: //修改性别
                if(chooseSexDialog == null){
                    chooseSexDialog = new ChooseSexDialog(this, R.style.myDialogTheme);
                    chooseSexDialog.setChooseSexListener(this);

                }
                chooseSexDialog.show();
                break;
            case R.id.card_num: //证件号
                startIntent(ChangeInfoActivity.class, 3);
                break;
            case R.id.birth_layout://修改出生日期
            // The birthday row and its label open the same managed dialog.
            case R.id.birthday_text://修改出生日期
                //动态显示时间 setting year month day to textView
                showDialog(DATE_PICKER_ID);
                break;
            case R.id.home_address: //地址
                startIntent(ChangeInfoActivity.class, 2);
                break;
            case R.id.save_button:
                updateUserInfo();
                break;
            case R.id.title_left_img: //返回键
                finish();
                break;
            case R.id.user_name: //修改姓名
                startIntent(ChangeInfoActivity.class, 1);
                break;
        }
    }

    /**
     * Values are read from the labels. A label that shows only the "请填写" placeholder, and the
     * masked card number, is sent as null, so the server keeps what it holds.
     */
    private void updateUserInfo() {
        // Example: labels "Tom", placeholder sex, "110101********1234" give nickname "Tom", sex -1
        // and idcard null, so the card number is left out of the request.
        String nickname = shown(nick_name);
        String idcard = card_num.getText().toString().contains("********") ? null : shown(card_num);
        String username = shown(user_name);
        String address = shown(home_address);
        String brithday = shown(birthday_text);
        // An empty birthday is also sent as null, in addition to the placeholder case handled by
        // shown.
        if("".equals(brithday)){
            brithday = null;
        }
        // Only the exact labels "男" → 1 and "女" → 0 map to a value; the placeholder or any other
        // text leaves -1.
        int sex = -1;
        String sexText = user_sex.getText().toString();
        if(sexText.trim().equals("男")){
            sex = 1;
        }else if(sexText.trim().equals("女")){
            sex = 0;
        }

        UpdateUserAsyncTask updateUserAsyncTask = new UpdateUserAsyncTask(this, sex, nickname, CommonApplication.USER_KEY, brithday, idcard, username, address);
        updateUserAsyncTask.setUpdateInfoListener(this);
        // The result comes back through updateResult, because this activity is registered as the
        // listener.
        updateUserAsyncTask.execute((Void) null);

    }

    /** 标签显示的值; 只显示"请填写"时为 null */
    private String shown(TextView label) {
        String text = label.getText().toString();
        return text.equals("请填写") ? null : text;
    }

    /**
     * The target is started without asking for a result; edited values reach this screen only
     * through the refetch in onResume.
     */
    private void startIntent(Class jumpTo, int changeType) {
        Intent intent = new Intent(this, jumpTo);
        intent.putExtra("changeType", changeType);
        startActivity(intent);
    }

    /**
     * 请求数据
     */
    private void getUserInfo(){
        // A new task is built on every call, since an AsyncTask can be executed only once.
        GetUserDetailInfoAsyncTask getUserDetailInfoAsyncTask = new GetUserDetailInfoAsyncTask();
        getUserDetailInfoAsyncTask.setUserDetailListener(this);
        getUserDetailInfoAsyncTask.execute((Void) null);
    }

    @Override
    public void getUserDetailResult(UserDetailInfoModel userDetailInfoModel) {
        if(userDetailInfoModel.getNickName() != null){
            nick_name.setText(userDetailInfoModel.getNickName()); //昵称
        }else {
            nick_name.setText("请填写");
        }
        // A sex of "1" shows "男"; any other non-null value shows "女".
        if(userDetailInfoModel.getSex() != null){
            if(userDetailInfoModel.getSex().equals("1")){
                user_sex.setText("男"); //性别
            }else {
                user_sex.setText("女"); //性别
            }
        }else {
            user_sex.setText("请填写");
        }
        if(userDetailInfoModel.getHeadImgUrl()!=null) {
            ImageLoaderUtils.getInstance().setImageRoundBackground(userDetailInfoModel.getHeadImgUrl(),user_head_icon);
        }
        if(userDetailInfoModel.getUserName() != null){
            user_name.setText(userDetailInfoModel.getUserName());  //姓名
        }else {
            user_name.setText("请填写");
        }
        // An 18-character number is masked: the first 6 and last 4 are kept, as in
        // "110101199001011234" → "110101********1234". A non-empty number of any other length
        // leaves the label as it was.
        if(userDetailInfoModel.getIdCard() != null && !userDetailInfoModel.getIdCard().equals("")){
            if(userDetailInfoModel.getIdCard().length()==18){
                String idCard = userDetailInfoModel.getIdCard();
                String idCardB = idCard.substring(0, 6);  //看起来更规范
                String idCardR = idCard.substring(14, 18);  //看起来更规范
                card_num.setText(idCardB+"********"+idCardR);   //身份证号
            }
        }else {
            card_num.setText("请填写");
        }
        if(userDetailInfoModel.getBirthday() != null){
            birthday_text.setText(userDetailInfoModel.getBirthday()); //出生日期
        }else {
            birthday_text.setText("请填写");
        }
        if(userDetailInfoModel.getAddress() != null){
            home_address.setText(userDetailInfoModel.getAddress());  //地址
        }else {
            home_address.setText("请填写");
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, including from camera, crop or ChangeInfoActivity,
        // so unsaved sex and birthday picks are replaced by server values.
        getUserInfo();
    }

    /**
     * 照相上传
     */
    @Override
    public void takePhoto() {
        // A fresh output path is made for each shot. onActivityResult then passes the result to
        // getImgToUpload without checking resultCode; a cancelled shot leaves no file there, so
        // nothing is uploaded.
        IMG_OUT_PATH = ImageUtils.getInstance().createImgPath();
        ImageUtils.getInstance().openCamera(this, IMG_OUT_PATH);
        if (chooseMediaDialog.isShowing()) {
            chooseMediaDialog.dismiss();
        }
    }

    /**
     * 从相册上传
     */
    @Override
    public void choosePhoto() {
        // Asks any app that can open JPEG content to return one image; the result arrives under
        // CHOOSE_PHOTO_REQUEST.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/jpeg");
        startActivityForResult(intent, CHOOSE_PHOTO_REQUEST);
        if (chooseMediaDialog.isShowing()) {
            chooseMediaDialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CHOOSE_PHOTO_REQUEST) {  //相册选取

            // data is null when the user cancels the picker, and then nothing changes.
            if (data != null) {
                Uri imageUri = data.getData();
                String path = ImageTools.getImageAbsolutePath(this, imageUri);
                picPath = path;

                // The crop writes to a new file under external storage. Both files are turned into
                // URIs by XFJYUtils.getFileUri, and the cropped result returns under
                // Crop.REQUEST_CROP.
                IMG_OUT_PATH = ImageUtils.getInstance().createImgPath();
                File outFile = new File(Environment.getExternalStorageDirectory(), IMG_OUT_PATH);
                Uri inuri = XFJYUtils.getFileUri(this, new File(path));
                Uri outuri = XFJYUtils.getFileUri(this, outFile);
                Crop.of(inuri, outuri).asSquare().start(ChangeUserInfoActivity.this);
            }
        } else if (requestCode == ImageUtils.TAKE_PHOTO_REQUEST) {
            getImgToUpload();
        } else if (requestCode == Crop.REQUEST_CROP) { //裁剪结束
            // Only a confirmed crop is uploaded; a cancelled crop leaves the avatar unchanged.
            if (resultCode == RESULT_OK) {
                getImgToUpload();
            }
        }


    }

    /**
     * 裁剪图片
     *
     * @param uri
     * @param outputX
     * @param outputY
     * @param requestCode
     */
    private void cropImageUri(Uri uri, int outputX, int outputY, int requestCode) {
        // Builds a request for the system crop action at a 1:1 ratio, scaled to outputX by outputY
        // and saved as JPEG; the result returns under requestCode.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        intent.putExtra("scale", true);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        startActivityForResult(intent, requestCode);
    }

    /**
     * 压缩并上传用户头像
     */
    private void getImgToUpload() {
        File realFile = new File(Environment.getExternalStorageDirectory(), IMG_OUT_PATH);
        // A missing or empty file means no photo was produced, so no compression or upload starts.
        if (realFile.exists() && realFile.length() > 0) {
            Luban.with(this)
                    .load(realFile)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                            // The loading dialog is shown here and later dismissed by
                            // ChangeHeadPic, setHeadImgHandler or onError.
                            Tools.showLoadingDialog(loadingDialog);
                        }

                        @Override
                        public void onSuccess(File file) {
                            String smallPicPath = file.getAbsolutePath();
                            Map<String, String> params = new HashMap<>();
                            params.put("fileTypeName", "center");
                            UploadUtil uploadUtil = UploadUtil.getInstance();
                            uploadUtil.setPath(smallPicPath);
                            uploadUtil.setOnUploadProcessListener(new UploadUtil.OnUploadProcessListener() {
                                @Override
                                public void onUploadDone(int responseCode, String message, String path) {
                                    // On code 1, message is the uploaded image address, stored as
                                    // headportrait, while path is the local file later shown in
                                    // the avatar view.
                                    if (responseCode == 1) {
                                        new ChangeHeadPic(path).execute(getChangeUserHeadRequest(message));
                                    } else {
                                        // Failure sends message 1 with no obj, so the handler
                                        // shows "图片上传失败" and dismisses the dialog.
                                        Tools.showLoadingDialog(loadingDialog);
                                        setHeadImgHandler.sendEmptyMessage(1);
                                    }
                                }

                                @Override
                                public void onUploadProcess(int uploadSize) {

                                }

                                @Override
                                public void initUpload(int fileSize) {

                                }
                            });
                            // The compressed file goes in the form field "img" along with
                            // fileTypeName=center; the outcome arrives in the onUploadDone above.
                            uploadUtil.uploadFile(smallPicPath, "img", "http://image.app-host.example/fileUpload/file_upload", params);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Compression failed, so only the dialog is closed and the avatar
                            // stays as it was.
                            Tools.dismissLoadingDialog(loadingDialog);
                        }
                    }).launch();
        }
    }

    @Override
    public void onUploadDone(int responseCode, String message, String path) {
        // Same handling as the upload listener in getImgToUpload, except that picPath is the file
        // shown locally on success.
        if (responseCode == 1) {
            new ChangeHeadPic(picPath).execute(getChangeUserHeadRequest(message));
        } else {
            setHeadImgHandler.sendEmptyMessage(1);
        }
    }

    @Override
    public void onUploadProcess(int uploadSize) {

    }

    @Override
    public void initUpload(int fileSize) {

    }

    /**
     * Builds the XML body for the head-picture update of the user-center module, sending the user
     * key and the uploaded image address.
     */
    private String getChangeUserHeadRequest(String headUrl) {
        HeadModel headModel = new HeadModel(XFJYUtils.INTERFACE_USER_CENTER_MODULAY, XFJYUtils.INTERFACE_UPDATE_USER_HEAD_PIC);
        Map<String, Object> params = new HashMap<>();
        params.put("userkey", CommonApplication.USER_KEY);
        params.put("headportrait", headUrl);
        return XmlUtils.createXML(headModel, params, false, true, null, null);
    }

    /**
     * 修改头像
     */
    private class ChangeHeadPic extends AsyncTask<String, Void, String> {

        /**
         * Local file to display once the server confirms the change.
         */
        public String path;

        ChangeHeadPic(String path) {
            this.path = path;
        }

        @Override
        protected String doInBackground(String... params) {
            String result = null;
            try {
                // An IOException leaves result null, which onPostExecute reports as "上传失败".
                result = CommonApplication.getInfo(params[0], 1);
            } catch (IOException e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (result != null) {
                GetResultCodeAnalysis getResultCodeAnalysis = new GetResultCodeAnalysis(result);
                // Result code "0" means the server accepted the new head picture; any other code
                // shows a failure toast.
                if (getResultCodeAnalysis.getResultCode().getResultCode().equals("0")) {
                    Toast.makeText(ChangeUserInfoActivity.this, "上传成功", Toast.LENGTH_SHORT).show();
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = path;
                    //修改图片 到自定义路径底下
                    setHeadImgHandler.sendMessage(msg);
                } else {
                    Toast.makeText(ChangeUserInfoActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(ChangeUserInfoActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
            }
            // The dialog is dismissed for every outcome; the handler message sent above runs later
            // and finds it already closed.
            Tools.dismissLoadingDialog(loadingDialog);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
    }

    /**
     * 修改头像的界面显示
     */
    private Handler setHeadImgHandler = new Handler() {
        // Created on the main thread during field setup, so its messages run on the UI thread
        // where views can be touched.
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // what 0 opens the loading dialog only when it is not already open.
                    if (!loadingDialog.isShowing()) {
                        loadingDialog.show();
                    }
                    break;
                case 1:
                    String path = (String) msg.obj;
                    // A null or empty path means the upload failed, so a toast is shown instead of
                    // loading an image.
                    if (path != null && !path.equals("")) {
                        Picasso.with(ChangeUserInfoActivity.this).load(new File(path)).into(user_head_icon);
                    } else {
                        Toast.makeText(ChangeUserInfoActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();
                    }
                    if (loadingDialog.isShowing()) {//dismiss loadingDialog
                        loadingDialog.dismiss();
                    }
                    break;
            }
        }
    };


    // 用于完成弹出日期对话框的第2步:定义日期监听器
    DatePickerDialog.OnDateSetListener onDateSetListener =
            new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {
                    // Picks are compared with the date captured when the dialog was created: year
                    // first, then 0-based month, then day. Example: with today at month index 5,
                    // day 10, picking month 5, day 11 of the same year is rejected.
                    boolean isOk = true;  //是否可以被允许选择
                    if(year>currentYear){
                        isOk = false;
                    }else if(year == currentYear){
                        if(monthOfYear > currentMonth){
                            isOk = false;
                        }else if(monthOfYear == currentMonth){
                            if(dayOfMonth > currentDay){
                                isOk = false;
                            }else {
                                isOk = true;
                            }
                        }else {
                            isOk = true;
                        }
                    }else {
                        isOk = true;
                    }
                    if(!isOk){
                        // A date after today is replaced with today's date instead of being kept.
                        Toast.makeText(ChangeUserInfoActivity.this,"出生日期不能超过当前时间",Toast.LENGTH_SHORT).show();
                        birthday_text.setText(new StringBuilder()
                                .append(currentYear).append("-")
                                .append((currentMonth + 1)).append("-")
                                .append(currentDay));
                    }else {
                        // One is added to the month because DatePicker months start at 0, and
                        // there is no zero padding: index 2, day 5 shows "-3-5".
                        birthday_text.setText(new StringBuilder()
                                .append(year).append("-")
                                .append((monthOfYear + 1)).append("-")
                                .append(dayOfMonth));
                    }

                }
            };

    // 用于完成弹出日期对话框的第3步: 显示日期对话框
    public void showDatePicker1() {
        datePickerDialog.show();
    }


    @Override
    @Deprecated
    protected Dialog onCreateDialog(int id) {
        Dialog dialog = null;
        switch (id) {
            case DATE_PICKER_ID:
                // With showDialog, the framework calls this only on the first request for an id
                // and reuses that dialog afterwards. The captured date and the starting selection
                // therefore stay fixed while this activity lives.
                Calendar c = Calendar.getInstance();
                currentYear = c.get(Calendar.YEAR);
                currentMonth = c.get(Calendar.MONTH);
                currentDay = c.get(Calendar.DAY_OF_MONTH);

                dialog = new DatePickerDialog(ChangeUserInfoActivity.this, onDateSetListener,
                        currentYear, currentMonth, currentDay);

                break;
            default:
                // Any other id falls back to the base class.
                dialog = super.onCreateDialog(id);
                break;
        }

        return dialog;
    }

    //选择男
    @Override
    public void chooseMan() {
        chooseSexDialog.dismiss();;
        // Only the label changes here; the choice reaches the server when the save button runs
        // updateUserInfo.
        user_sex.setText("男");
    }

    //选择女
    @Override
    public void chooseWoman() {
        chooseSexDialog.dismiss();;
        // As with chooseMan, the server learns of this only on save.
        user_sex.setText("女");
    }

    //修改资料的回调
    @Override
    public void updateResult(String resultCode) {
        // Only "0" closes the screen after a success toast; any other code leaves the screen open
        // with no message.
        if(resultCode.equals("0")){
            Toast.makeText(this,"资料修改成功",Toast.LENGTH_SHORT).show();
            finish();
        }
    }


}
