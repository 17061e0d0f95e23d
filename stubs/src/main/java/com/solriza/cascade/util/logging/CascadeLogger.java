/*
 * Stand-in for the CMS host: its logger, over log4j.
 */
package com.solriza.cascade.util.logging;

import com.solriza.commons.util.StringUtil;

import org.apache.log4j.Logger;

public final class CascadeLogger
{
	private final Logger logger;

	private CascadeLogger(Logger logger)
	{
		this.logger = logger;
	}

	public static CascadeLogger getLogger(Class<?> klass)
	{
		return new CascadeLogger(Logger.getLogger(klass));
	}

	/**
	 * Logs the parts joined into one message, building it only where debug logging is on.
	 */
	public void debug(Object... parts)
	{
		if (logger.isDebugEnabled())
		{
			logger.debug(StringUtil.concat(parts));
		}
	}
}
