/*
 * Builds interface requests as XML and reads the result code and rows back out of the XML answers.
 * createXML makes the request string, requestResultCode and requestItems send it through
 * CommonApplication.getInfo, and the parse methods walk the answer with root, child and texts. Bad
 * XML makes root return null, which child and texts carry on as null and an empty map, so parsing
 * never throws.
 */
package com.norsalia.lx.client.common;

import com.norsalia.lx.client.model.HeadModel;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.xml.sax.InputSource;

/**
 * 接口XML的拼装和解析:
 * 请求 &lt;root&gt;&lt;head&gt;&lt;modular/&gt;&lt;interface/&gt;&lt;/head&gt;&lt;body&gt;&lt;params&gt;..&lt;/params&gt;&lt;from/&gt;&lt;to/&gt;&lt;/body&gt;&lt;/root&gt;,
 * 应答 &lt;root&gt;&lt;head&gt;&lt;resultcode/&gt;&lt;resultdesc/&gt;&lt;/head&gt;&lt;body&gt;..&lt;/body&gt;&lt;/root&gt;
 */
public class XmlUtils {

	/**
	 * 拼装请求; from/to为分页的起止行(null时不发). 两个标志不改变请求: params总是发送, 值总是转义
	 */
	public static String createXML(HeadModel head, Map<String, ?> params, boolean isSecret, boolean hasParams,
			String from, String to) {
		StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><root><head><modular>");
		// escape calls replace on its argument, so a null modular or interface name throws
		// NullPointerException.
		sb.append(escape(head.getModular())).append("</modular><interface>").append(escape(head.getInterfaceName()))
				.append("</interface></head><body><params>");
		// Each entry becomes <key>value</key>; keys go in unescaped, so they must be valid element
		// names, and a null value is written as the text null. Example: {page=2} gives
		// <page>2</page>.
		if (params != null)
			for (Map.Entry<String, ?> e : params.entrySet())
				sb.append('<').append(e.getKey()).append('>').append(escape(String.valueOf(e.getValue())))
						.append("</").append(e.getKey()).append('>');
		sb.append("</params>");
		if (from != null)
			sb.append("<from>").append(escape(from)).append("</from>");
		if (to != null)
			sb.append("<to>").append(escape(to)).append("</to>");
		return sb.append("</body></root>").toString();
	}

	/** 发送请求, 返回应答的resultcode; 请求失败时为"" */
	public static String requestResultCode(HeadModel head, Map<String, ?> params) {
		try {
			// An unparseable answer gives an empty head map and so a null code; only exceptions
			// from building or sending the request give "".
			return parseHead(CommonApplication.getInfo(createXML(head, params, false, true, null, null), 1)).get("resultcode");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	/** 发送请求, 返回应答body中list的各item(见parseItems); resultcode不为"0"时为null */
	public static ArrayList<HashMap<String, String>> requestItems(HeadModel head, Map<String, ?> params, String from,
			String to) throws IOException {
		String result = CommonApplication.getInfo(createXML(head, params, false, true, from, to), 1);
		// A missing head or resultcode also counts as failure, since "0".equals(null) is false;
		// with code "0" and no list the result is an empty list, not null.
		if (!"0".equals(parseHead(result).get("resultcode"))) {
			return null;
		}
		return parseItems(result);
	}

	/** 应答head的子节点文本(resultcode, resultdesc) */
	public static HashMap<String, String> parseHead(String xml) {
		return texts(child(root(xml), "head"));
	}

	/** 应答body的子节点文本 */
	public static HashMap<String, String> parseBody(String xml) {
		return texts(child(root(xml), "body"));
	}

	/** 应答body中list的每个item, 各为其子节点文本 */
	public static ArrayList<HashMap<String, String>> parseItems(String xml) {
		ArrayList<HashMap<String, String>> items = new ArrayList<HashMap<String, String>>();
		Element list = child(child(root(xml), "body"), "list");
		// Only direct children named item count; whitespace text nodes and other elements between
		// them are skipped.
		for (Node n = list == null ? null : list.getFirstChild(); n != null; n = n.getNextSibling())
			if (n instanceof Element && ((Element) n).getTagName().equals("item"))
				items.add(texts((Element) n));
		return items;
	}

	private static String escape(String s) {
		// & must be replaced first, or the & in each &lt;, &gt; and &quot; added later would be
		// escaped again: a<b gives a&lt;b, not a&amp;lt;b.
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	private static Element root(String xml) {
		try {
			return DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new InputSource(new StringReader(xml))).getDocumentElement();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	private static Element child(Element parent, String tag) {
		// Returns only the first direct child with that tag, never a deeper one; a null parent
		// gives null.
		for (Node n = parent == null ? null : parent.getFirstChild(); n != null; n = n.getNextSibling())
			if (n instanceof Element && ((Element) n).getTagName().equals(tag))
				return (Element) n;
		return null;
	}

	private static HashMap<String, String> texts(Element parent) {
		HashMap<String, String> map = new HashMap<String, String>();
		for (Node n = parent == null ? null : parent.getFirstChild(); n != null; n = n.getNextSibling())
			if (n instanceof Element)
				map.put(((Element) n).getTagName(), n.getTextContent());
		return map;
	}
}
