/*
 * Posts one file plus optional form fields as multipart/form-data on a new thread and reports
 * size, progress and outcome to a listener on that thread. uploadFile captures the current
 * listener, so the listener must be set before the call, and changing it later does not affect an
 * upload already running. The body is written as one part per parameter, then the file part, then
 * the closing boundary. A "0" resultcode in the JSON reply counts as success; any non-200 status,
 * other resultcode or exception is reported as a failure with a reason.
 */
package com.norsalia.jy.base.utils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

/**
 * 文件上传：在新线程中以multipart/form-data提交文件和参数，结果通过监听回调（不在主线程）。
 * 服务器返回resultcode为"0"时onUploadDone(1, 图片地址, 本地路径)，否则onUploadDone(0, 原因, 本地路径)。
 */
public class UploadUtil {

	private static UploadUtil uploadUtil;
	private OnUploadProcessListener onUploadProcessListener;

	public interface OnUploadProcessListener {
		/** 上传结束 responseCode 1:成功 0:失败 message:成功后为图片地址 */
		void onUploadDone(int responseCode, String message, String path);

		/** 已上传的大小 */
		void onUploadProcess(int uploadSize);

		/** 文件大小 */
		void initUpload(int fileSize);
	}

	/**
	 * Lazily creates one shared instance on first call.
	 */
	public static UploadUtil getInstance() {
		if (uploadUtil == null) {
			uploadUtil = new UploadUtil();
		}
		return uploadUtil;
	}

	/** 调用方记下的本地路径；上传时路径由uploadFile传入，这里不用 */
	public void setPath(String path) {
	}

	public void setOnUploadProcessListener(OnUploadProcessListener onUploadProcessListener) {
		this.onUploadProcessListener = onUploadProcessListener;
	}

	/**
	 * 上传文件
	 * @param filePath 本地文件路径
	 * @param fileKey 文件的表单字段名
	 * @param requestURL 上传地址
	 * @param param 其他表单参数，可为null
	 */
	public void uploadFile(final String filePath, final String fileKey, final String requestURL,
			final Map<String, String> param) {
		// Read here on the calling thread so the worker uses the listener that was current at this
		// call.
		final OnUploadProcessListener listener = onUploadProcessListener;
		new Thread(new Runnable() {
			@Override
			public void run() {
				toUploadFile(filePath, fileKey, requestURL, param, listener);
			}
		}).start();
	}

	private void toUploadFile(String filePath, String fileKey, String requestURL, Map<String, String> param,
			OnUploadProcessListener listener) {
		// A random boundary keeps the delimiter from matching anything in the file bytes.
		String boundary = UUID.randomUUID().toString();
		File file = new File(filePath);
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(requestURL).openConnection();
			conn.setDoOutput(true);
			conn.setUseCaches(false);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
			DataOutputStream out = new DataOutputStream(conn.getOutputStream());
			if (param != null) {
				for (Map.Entry<String, String> entry : param.entrySet()) {
					out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + entry.getKey()
							+ "\"\r\n\r\n" + entry.getValue() + "\r\n").getBytes("UTF-8"));
				}
			}
			out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + fileKey + "\"; filename=\""
					+ file.getName() + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
			// Reported before any file bytes are sent; the length is cast to int.
			listener.initUpload((int) file.length());
			InputStream in = new FileInputStream(file);
			byte[] buffer = new byte[4096];
			int len, uploaded = 0;
			while ((len = in.read(buffer)) != -1) {
				out.write(buffer, 0, len);
				uploaded += len;
				// The count is cumulative: a 10,000-byte file read in 4096-byte chunks reports
				// 4096, 8192 and then 10000.
				listener.onUploadProcess(uploaded);
			}
			in.close();
			// The closing boundary ends with "--", which marks the last part of the body.
			out.write(("\r\n--" + boundary + "--\r\n").getBytes("UTF-8"));
			out.flush();
			// Reading the status code sends the request and waits for the reply.
			int code = conn.getResponseCode();
			if (code != HttpURLConnection.HTTP_OK) {
				listener.onUploadDone(0, "上传失败：code=" + code, filePath);
				return;
			}
			InputStream is = conn.getInputStream();
			ByteArrayOutputStream answer = new ByteArrayOutputStream();
			while ((len = is.read(buffer)) != -1) {
				answer.write(buffer, 0, len);
			}
			is.close();
			JSONObject json = new JSONObject(answer.toString("UTF-8"));
			if ("0".equals(json.optString("resultcode"))) {
				// getString throws if "url" is absent, and the catch below turns that into a
				// failure callback.
				listener.onUploadDone(1, json.getString("url"), filePath);
			} else {
				listener.onUploadDone(0, "上传失败：resultcode=" + json.optString("resultcode"), filePath);
			}
		} catch (Exception e) {
			// Any exception, whether a bad address, an unreadable file or unparsable JSON, ends in
			// a failure callback carrying its message.
			listener.onUploadDone(0, "上传异常：" + e.getMessage(), filePath);
		}
	}
}
