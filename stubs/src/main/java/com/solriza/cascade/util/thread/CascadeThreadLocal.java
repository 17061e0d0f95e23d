/*
 * Stand-in for the CMS host: the values it keeps per thread.
 */
package com.solriza.cascade.util.thread;

public final class CascadeThreadLocal
{
	private static final ThreadLocal<String> USERNAME = new ThreadLocal<String>();

	private CascadeThreadLocal()
	{
	}

	public static void storeUsername(String username)
	{
		USERNAME.set(username);
	}

	/**
	 * The name last stored on this thread, for the services that are not handed it.
	 */
	public static String getUsername()
	{
		return USERNAME.get();
	}
}
