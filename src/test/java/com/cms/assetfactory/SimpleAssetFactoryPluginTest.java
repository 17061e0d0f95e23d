/*
 * Checks that the simple plugin logs one line in its pre action and one in its post action, and
 * lets creation go ahead. Lines are captured by attaching an in-memory log4j appender to the
 * logger for the plugin's class, then running the plugin on a page.
 */
package com.cms.assetfactory;

import static org.junit.Assert.assertEquals;

import com.solriza.cascade.example.AssetFactoryExample;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.Test;

public class SimpleAssetFactoryPluginTest
{
	@Test
	public void logsItsPreAndPostLinesAndAllowsCreation() throws Exception
	{
		// Holds the rendered messages in arrival order, so the assertion also checks that the pre
		// line comes before the post line.
		List<String> lines = new ArrayList<String>();
		Logger logger = Logger.getLogger(SimpleAssetFactoryPlugin.class);
		// Records only getRenderedMessage, which is why requiresLayout can return false.
		AppenderSkeleton appender = new AppenderSkeleton()
		{
			@Override
			protected void append(LoggingEvent event)
			{
				lines.add(event.getRenderedMessage());
			}

			public void close()
			{
			}

			public boolean requiresLayout()
			{
				return false;
			}
		};
		// log4j hands back the same Logger for a class name, so this appender sees what the plugin
		// logs.
		logger.addAppender(appender);
		try
		{
			assertEquals("welcome", AssetFactoryExample.run(new SimpleAssetFactoryPlugin(), Collections.<String, String>emptyMap(),
					AssetFactoryExample.setUp("page", Collections.<String>emptyList()), asset -> asset.setName("welcome")).getName());
		}
		finally
		{
			// Removing the appender in finally keeps it off the shared logger for later tests,
			// even when the run throws.
			logger.removeAppender(appender);
		}
		assertEquals(Arrays.asList("I am a simple asset factory plugin! This is the pre action.",
				"I am a simple asset factory plugin! This is the post action."), lines);
	}
}
