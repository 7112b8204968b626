/*
 * Turns an image Uri from a picker into a file path. File Uris give their path directly, document
 * Uris are resolved through their document id, and anything else goes through a MediaStore
 * data-column query.
 */
package com.norsalia.lx.client.activity.mainpage.user;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * 相册返回的Uri转为图片文件的绝对路径
 */
public class ImageTools {

	public static String getImageAbsolutePath(Context context, Uri uri) {
		if (uri == null)
			return null;
		if ("file".equalsIgnoreCase(uri.getScheme()))
			return uri.getPath();
		if (DocumentsContract.isDocumentUri(context, uri)) {
			// Document ids are split on ":", so for "primary:DCIM/a.jpg" split[1] is "DCIM/a.jpg".
			String[] split = DocumentsContract.getDocumentId(uri).split(":");
			String authority = uri.getAuthority();
			if ("com.android.externalstorage.documents".equals(authority))
				return Environment.getExternalStorageDirectory() + "/" + split[1];
			// For downloads, the first part must be numeric, since it is parsed as the row id.
			if ("com.android.providers.downloads.documents".equals(authority))
				return getDataColumn(context, ContentUris.withAppendedId(
						Uri.parse("content://downloads/public_downloads"), Long.parseLong(split[0])), null, null);
			if ("com.android.providers.media.documents".equals(authority))
				return getDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
						MediaStore.Images.Media._ID + "=?", new String[] { split[1] });
		}
		// Other document authorities and non-document Uris are queried directly.
		return getDataColumn(context, uri, null, null);
	}

	private static String getDataColumn(Context context, Uri uri, String selection, String[] args) {
		Cursor cursor = context.getContentResolver().query(uri, new String[] { MediaStore.Images.Media.DATA },
				selection, args, null);
		if (cursor == null)
			return null;
		try {
			// An empty cursor gives null, and the finally block closes the cursor on every path.
			return cursor.moveToFirst() ? cursor.getString(0) : null;
		} finally {
			cursor.close();
		}
	}
}
