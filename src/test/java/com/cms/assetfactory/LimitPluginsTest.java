/*
 * Tests the file size, file name and page name limit plugins by running each through
 * AssetFactoryExample.run. That call builds a new asset from a freshly set-up factory's base
 * asset, then calls the pre action, applies the form consumer, and calls the post action. It
 * returns null when the plugin disallows creation, or otherwise the asset as stored and read back.
 * Each test keeps the refusing plugin instance so it can read its creation message afterwards.
 * Each run that should pass gets a new plugin instance.
 */
package com.cms.assetfactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.solriza.cascade.api.asset.home.File;
import com.solriza.cascade.api.asset.home.FolderContainedAsset;
import com.solriza.cascade.example.AssetFactoryExample;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.Test;

/**
 * FileLimitPlugin, FilenameCharsLimitPlugin and PageNameCharsLimitPlugin, run as the host runs them.
 */
@SuppressWarnings("deprecation")
public class LimitPluginsTest
{
	/**
	 * Keys the host hands to setParameter. The size value is read as kilobytes, as the 1025-byte
	 * and 1024-byte uploads below show.
	 */
	private static final String SIZE = "assetfactory.plugin.filelimit.param.name.size";
	private static final String FILE_NAME_REGEX = "assetfactory.plugin.filelimit.param.name.filenameregex";
	private static final String PAGE_NAME_REGEX = "assetfactory.plugin.pagename.param.name.nameregex";

	/**
	 * Every call sets up a new site, root folder, base asset of the given type and factory, with
	 * no structured data fields, so no two runs share a base asset.
	 */
	private static FolderContainedAsset run(AssetFactoryPlugin plugin, String type, Map<String, String> parameters, Consumer<FolderContainedAsset> form)
			throws Exception
	{
		return AssetFactoryExample.run(plugin, parameters, AssetFactoryExample.setUp(type, Collections.<String>emptyList()), form);
	}

	/**
	 * The form for an upload: a zero-filled byte array of the given length as the data, and the
	 * file name as the asset name. The File cast means it suits only a "file" factory.
	 */
	private static Consumer<FolderContainedAsset> upload(String fileName, int size)
	{
		return asset ->
		{
			((File) asset).setData(new byte[size]);
			asset.setName(fileName);
		};
	}

	@Test
	public void fileLimitRefusesAFileOverTheSizeInKilobytes() throws Exception
	{
		FileLimitPlugin plugin = new FileLimitPlugin();
		// At 1024 bytes to the kilobyte, 1025 bytes is one byte over a limit of 1, so the upload
		// is refused. The next run shows that exactly 1024 bytes passes, so the limit is
		// inclusive.
		assertNull(run(plugin, "file", Collections.singletonMap(SIZE, "1"), upload("report.pdf", 1025)));
		assertEquals("The filesize is too big. Please limit your file to 1 kilobytes.", plugin.getCreationMsg());
		assertNotNull(run(new FileLimitPlugin(), "file", Collections.singletonMap(SIZE, "1"), upload("report.pdf", 1024)));
	}

	@Test
	public void fileLimitRefusesANameOffThePatternEvenWhereTheSizeIsNoNumberAndLetsPagesPass() throws Exception
	{
		Map<String, String> parameters = new HashMap<String, String>();
		// The size "big" is no number, yet the name check below still refuses, and a 5000-byte
		// upload with a matching name is then accepted.
		parameters.put(SIZE, "big");
		parameters.put(FILE_NAME_REGEX, "[a-z]+\\.pdf");
		FileLimitPlugin plugin = new FileLimitPlugin();
		// The name is refused although "report.pdf" appears inside "my report.pdf", so the pattern
		// has to match the whole name, not just part of it.
		assertNull(run(plugin, "file", parameters, upload("my report.pdf", 5000)));
		assertEquals("The filename must match the following syntax: [a-z]+\\.pdf", plugin.getCreationMsg());
		assertNotNull(run(new FileLimitPlugin(), "file", parameters, upload("report.pdf", 5000)));
		// A page is created even with a size limit of 0 and a name containing a space, because
		// this plugin checks only files.
		assertNotNull(run(new FileLimitPlugin(), "page", Collections.singletonMap(SIZE, "0"), asset -> asset.setName("my page")));
	}

	@Test
	public void filenameCharsLimitRefusesAFileNameWithOtherCharactersAndLetsPagesPass() throws Exception
	{
		FilenameCharsLimitPlugin plugin = new FilenameCharsLimitPlugin();
		// The space is the only character here outside letters, digits, '_', '-' and '.'.
		assertNull(run(plugin, "file", Collections.<String, String>emptyMap(), upload("my report.pdf", 1)));
		assertEquals("Only filenames with letters, numbers, underscores '_', hyphens '-', and periods '.' are allowed.", plugin.getCreationMsg());
		// A name that holds '+', '_', '-', digits and '.' is accepted.
		assertNotNull(run(new FilenameCharsLimitPlugin(), "file", Collections.<String, String>emptyMap(), upload("a+b_c-1.pdf", 1)));
		// A page with a space in its name passes, because this plugin checks only files.
		assertNotNull(run(new FilenameCharsLimitPlugin(), "page", Collections.<String, String>emptyMap(), asset -> asset.setName("my page")));
	}

	@Test
	public void pageNameCharsLimitRefusesAPageNameOffThePatternAndLetsFilesPass() throws Exception
	{
		PageNameCharsLimitPlugin plugin = new PageNameCharsLimitPlugin();
		// Both the uppercase letters and the space in "About Us" fail [a-z0-9-]+.
		assertNull(run(plugin, "page", Collections.singletonMap(PAGE_NAME_REGEX, "[a-z0-9-]+"), asset -> asset.setName("About Us")));
		assertEquals("You may only give this page a name that matches the following regular expression: [a-z0-9-]+", plugin.getCreationMsg());
		assertNotNull(run(new PageNameCharsLimitPlugin(), "page", Collections.singletonMap(PAGE_NAME_REGEX, "[a-z0-9-]+"), asset -> asset.setName("about-us")));
		// A file whose name fails the pattern still passes, because this plugin checks only pages.
		assertNotNull(run(new PageNameCharsLimitPlugin(), "file", Collections.singletonMap(PAGE_NAME_REGEX, "[a-z]+"), upload("My File.pdf", 1)));
	}
}
