/*
 * Tests the start- and end-date plugins, which set the new page's metadata date to now plus an
 * offset in seconds. Each run hands a plugin, its parameters, a page factory and a step naming the
 * asset news to AssetFactoryExample.run, then reads the stored asset's metadata. The clock moves
 * during a run, so dates are checked against a window. An unparsable or missing offset counts as
 * zero.
 */
package com.cms.assetfactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solriza.cascade.api.asset.common.Metadata;
import com.solriza.cascade.api.asset.home.FolderContainedAsset;
import com.solriza.cascade.api.asset.home.MetadataAwareAsset;
import com.solriza.cascade.example.AssetFactoryExample;
import com.solriza.cascade.model.dom.AssetFactory;

import edu.garvonor.cascade.SetEndDatePlugin.SetEndDatePlugin;

import java.util.Collections;
import java.util.Date;
import java.util.Map;

import org.junit.Test;

/**
 * SetStartDatePlugin and SetEndDatePlugin, run as the host runs them.
 */
public class DatePluginsTest
{
	/**
	 * The parameter keys whose values give each plugin's offset in seconds.
	 */
	private static final String START_OFFSET = "assetfactory.plugin.setstartdate.param.name.offset";
	private static final String END_OFFSET = "assetfactory.plugin.setenddate.param.name.offset";

	/**
	 * Uses a fresh page factory, for tests that preset no date on the base asset.
	 */
	private static Metadata run(AssetFactoryPlugin plugin, Map<String, String> parameters) throws Exception
	{
		return run(plugin, parameters, AssetFactoryExample.setUp("page", Collections.<String>emptyList()));
	}

	/**
	 * The cast holds because every factory here is set up with the page type.
	 */
	private static Metadata run(AssetFactoryPlugin plugin, Map<String, String> parameters, AssetFactory factory) throws Exception
	{
		FolderContainedAsset stored = AssetFactoryExample.run(plugin, parameters, factory, asset -> asset.setName("news"));
		return ((MetadataAwareAsset) stored).getMetadata();
	}

	/**
	 * Accepts any time from before plus the offset up to now plus the offset, since the plugin
	 * reads the clock between the two; with 3600 seconds and before at 1000 ms, the date must be
	 * at least 3,601,000 ms.
	 */
	private static void assertAboutNowPlus(long seconds, long before, Date date)
	{
		assertTrue(date.getTime() >= before + seconds * 1000L && date.getTime() <= System.currentTimeMillis() + seconds * 1000L);
	}

	@Test
	public void setStartDateSetsNowPlusTheOffsetInSeconds() throws Exception
	{
		long before = System.currentTimeMillis();
		assertAboutNowPlus(3600, before, run(new SetStartDatePlugin(), Collections.singletonMap(START_OFFSET, "3600")).getStartDate());
	}

	@Test
	public void anInvalidOrUnsetStartOffsetGivesNowAndAStartDateThereIsKept() throws Exception
	{
		long before = System.currentTimeMillis();
		// Neither "soon" nor an empty map gives an offset, so both dates fall in the window around
		// now.
		assertAboutNowPlus(0, before, run(new SetStartDatePlugin(), Collections.singletonMap(START_OFFSET, "soon")).getStartDate());
		assertAboutNowPlus(0, before, run(new SetStartDatePlugin(), Collections.<String, String>emptyMap()).getStartDate());

		AssetFactory factory = AssetFactoryExample.setUp("page", Collections.<String>emptyList());
		// One day after the epoch; getting it back despite an offset of 60 shows a preset date is
		// left alone.
		Date set = new Date(86400000L);
		factory.getBaseAsset().getMetadata().setStartDate(set);
		assertEquals(set, run(new SetStartDatePlugin(), Collections.singletonMap(START_OFFSET, "60"), factory).getStartDate());
	}

	@Test
	public void setEndDateSetsNowPlusTheOffsetInSeconds() throws Exception
	{
		long before = System.currentTimeMillis();
		// A negative offset moves the date back: -60 gives about one minute before now.
		assertAboutNowPlus(-60, before, run(new SetEndDatePlugin(), Collections.singletonMap(END_OFFSET, "-60")).getEndDate());
	}

	@Test
	public void anInvalidOrUnsetEndOffsetGivesNowAndAnEndDateThereIsKept() throws Exception
	{
		long before = System.currentTimeMillis();
		// 1.5 is not taken as an offset, so the date is about now.
		assertAboutNowPlus(0, before, run(new SetEndDatePlugin(), Collections.singletonMap(END_OFFSET, "1.5")).getEndDate());
		assertAboutNowPlus(0, before, run(new SetEndDatePlugin(), Collections.<String, String>emptyMap()).getEndDate());

		AssetFactory factory = AssetFactoryExample.setUp("page", Collections.<String>emptyList());
		Date set = new Date(86400000L);
		factory.getBaseAsset().getMetadata().setEndDate(set);
		assertEquals(set, run(new SetEndDatePlugin(), Collections.singletonMap(END_OFFSET, "60"), factory).getEndDate());
	}
}
