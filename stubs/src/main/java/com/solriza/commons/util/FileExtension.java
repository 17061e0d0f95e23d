/*
 * Stand-in for the CMS host: the maker's file extension utility.
 */
package com.solriza.commons.util;

/**
 * The extension of a file name: the part from its last period on.
 */
public class FileExtension
{
	private final String name;
	private boolean preservePeriod = true;

	public FileExtension(String name)
	{
		this.name = name;
	}

	/**
	 * Whether getExtension keeps the leading period, as it does by default.
	 */
	public void setPreservePeriod(boolean preservePeriod)
	{
		this.preservePeriod = preservePeriod;
	}

	/**
	 * @return the extension, such as ".png", or "png" without the period; empty where the name has none
	 */
	public String getExtension()
	{
		int period = name == null ? -1 : name.lastIndexOf('.');
		if (period < 0)
		{
			return "";
		}
		return name.substring(preservePeriod ? period : period + 1);
	}
}
