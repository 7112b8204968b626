/*
 * Tests UploadUtil's multipart upload against an HttpServer on the loopback address: serve starts
 * it with a fixed answer and records the Content-Type and body of each request, upload sends a
 * temp photo and waits for onUploadDone, and the tests check the reported code, message and path
 * plus the multipart parts that arrived.
 */
package com.norsalia.jy.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

@RunWith(RobolectricTestRunner.class)
public class UploadUtilTest {

	private HttpServer server;
	private String request;
	/**
	 * Filled by onUploadDone in order: response code, message, path.
	 */
	private final Object[] done = new Object[3];

	/** Loopback upload server answering every POST with the given status and body. */
	private String serve(final int status, final String answer) throws Exception {
		// Port 0 lets the system pick a free port, read back below to build the URL.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/fileUpload/file_upload", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws java.io.IOException {
				InputStream in = exchange.getRequestBody();
				ByteArrayOutputStream body = new ByteArrayOutputStream();
				byte[] buf = new byte[4096];
				for (int n; (n = in.read(buf)) != -1;) {
					body.write(buf, 0, n);
				}
				// The Content-Type header and the decoded body are joined by a newline so one
				// string holds both for the asserts.
				request = exchange.getRequestHeaders().getFirst("Content-Type") + "\n" + body.toString("UTF-8");
				byte[] out = answer.getBytes("UTF-8");
				exchange.sendResponseHeaders(status, out.length);
				OutputStream os = exchange.getResponseBody();
				os.write(out);
				os.close();
			}
		});
		server.start();
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/fileUpload/file_upload";
	}

	private void upload(String url, String path) throws Exception {
		// The latch lets the test block until onUploadDone fires; await returns false after 10
		// seconds, failing the assert.
		final CountDownLatch latch = new CountDownLatch(1);
		UploadUtil uploadUtil = UploadUtil.getInstance();
		// The listener is set before uploadFile so the done callback of this upload reaches this
		// latch.
		uploadUtil.setOnUploadProcessListener(new UploadUtil.OnUploadProcessListener() {
			@Override
			public void onUploadDone(int responseCode, String message, String path) {
				done[0] = responseCode;
				done[1] = message;
				done[2] = path;
				latch.countDown();
			}

			@Override
			public void onUploadProcess(int uploadSize) {
			}

			@Override
			public void initUpload(int fileSize) {
			}
		});
		uploadUtil.uploadFile(path, "img", url, Collections.singletonMap("fileTypeName", "center"));
		assertTrue(latch.await(10, TimeUnit.SECONDS));
	}

	private String photo() throws Exception {
		File file = File.createTempFile("photo", ".jpg");
		FileOutputStream out = new FileOutputStream(file);
		out.write("JPEGDATA".getBytes("UTF-8"));
		out.close();
		return file.getAbsolutePath();
	}

	@After
	public void stop() {
		// Stops only the server last stored in the field.
		server.stop(0);
	}

	@Test
	public void multipartPostSuccessReportsUrl() throws Exception {
		String path = photo();
		upload(serve(200, "{\"resultcode\":\"0\",\"url\":\"http://img.citylife.example/upload/1_p.jpg\"}"), path);
		// Success shows as code 1 with the url field of the JSON answer as message.
		assertEquals(1, done[0]);
		assertEquals("http://img.citylife.example/upload/1_p.jpg", done[1]);
		assertEquals(path, done[2]);
		assertTrue(request.startsWith("multipart/form-data; boundary="));
		assertTrue(request.contains("name=\"fileTypeName\"\r\n\r\ncenter\r\n"));
		assertTrue(request.contains("name=\"img\"; filename=\"" + new File(path).getName() + "\""));
		// The file part's bytes sit between the blank line after its headers and the next
		// boundary.
		assertTrue(request.contains("\r\n\r\nJPEGDATA\r\n--"));
	}

	@Test
	public void failedAnswerOrHttpErrorReportsZero() throws Exception {
		String path = photo();
		upload(serve(200, "{\"resultcode\":\"1\"}"), path);
		assertEquals(0, done[0]);
		// The first server is stopped here, since serve overwrites the field and stop() would only
		// reach the second.
		server.stop(0);
		upload(serve(500, "error"), path);
		assertEquals(0, done[0]);
		assertEquals(path, done[2]);
	}
}
