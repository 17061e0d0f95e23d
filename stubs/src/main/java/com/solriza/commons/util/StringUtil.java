/*
 * Stand-in for the CMS host: the maker's string utility, handed on to commons-lang.
 */
package com.solriza.commons.util;

import org.apache.commons.lang.StringUtils;

public final class StringUtil
{
	private StringUtil()
	{
	}

	public static boolean isEmpty(String value)
	{
		return StringUtils.isEmpty(value);
	}

	public static boolean isNotEmpty(String value)
	{
		return StringUtils.isNotEmpty(value);
	}

	/**
	 * True for null, the empty string and a string of whitespace only.
	 */
	public static boolean isEmptyTrimmed(String value)
	{
		return StringUtils.isBlank(value);
	}

	public static boolean isNotEmptyTrimmed(String value)
	{
		return StringUtils.isNotBlank(value);
	}

	/**
	 * Joins the parts' string forms, a null part as the empty string.
	 */
	public static String concat(Object... parts)
	{
		return StringUtils.join(parts);
	}

	public static String removeLeadingSlashes(String value)
	{
		return StringUtils.stripStart(value, "/");
	}
}
