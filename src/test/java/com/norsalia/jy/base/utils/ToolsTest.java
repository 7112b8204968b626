/*
 * Checks that escapeQueryChars puts a backslash before each query syntax character, space,
 * backslash and tab, leaving letters and Chinese text unchanged.
 */
package com.norsalia.jy.base.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ToolsTest {

	@Test
	public void escapeQueryCharsEscapesSolrSyntaxAndWhitespace() {
		assertEquals("a\\+b\\-c\\!\\(d\\)\\:\\^\\[e\\]\\\"\\{f\\}\\~\\*\\?\\|\\&\\;\\/\\ g\\\\\\\t中文",
				Tools.escapeQueryChars("a+b-c!(d):^[e]\"{f}~*?|&;/ g\\\t中文"));
	}
}
