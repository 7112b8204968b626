/*
 * Checks that XFJYUtils.getFileUri turns a file under the app's files directory into a content URI
 * from the app's FileProvider, and that the file_paths XML resource has a paths root element.
 */
package com.norsalia.lx.client.common;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.net.Uri;

import com.norsalia.lx.client.main.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class XFJYUtilsTest {

	@Test
	public void fileUnderAppFilesGetsContentUriOfTheProvider() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		File file = new File(context.getFilesDir(), "photo.jpg");
		Uri uri = XFJYUtils.getFileUri(context, file);
		assertEquals("content", uri.getScheme());
		assertEquals("com.norsalia.gm.client.main.fileprovider", uri.getAuthority());
		// The path is the provider's "files" root followed by the file name, so photo.jpg in
		// getFilesDir() maps to "/files/photo.jpg".
		assertEquals("/files/photo.jpg", uri.getPath());

		XmlResourceParser parser = context.getResources().getXml(R.xml.file_paths);
		// The parser starts before the document; two next() calls move it to the root element's
		// start tag.
		parser.next();
		parser.next();
		assertEquals("paths", parser.getName());
	}
}
