/*
 * Tests plugins that set an asset's system name from its title, its display name or a structured
 * data field, each run through AssetFactoryExample.run. The expected names show how the name is
 * derived. Text is lowercased and runs of whitespace become one hyphen, so "Our  Team" becomes
 * "our-team". A file keeps the extension of its entered name with that extension's case, and
 * otherwise takes the extension of the base asset "base.txt". A blank source refuses creation with
 * a message. The field paths given to setUp become the base page's data definition.
 */
package com.cms.assetfactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.solriza.cascade.api.asset.home.File;
import com.solriza.cascade.api.asset.home.FolderContainedAsset;
import com.solriza.cascade.api.asset.home.MetadataAwareAsset;
import com.solriza.cascade.api.asset.home.Page;
import com.solriza.cascade.example.AssetFactoryExample;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.Test;

/**
 * TitleToSystemNamePlugin, DisplayToSystemNamePlugin and StructuredDataFieldToSystemNamePlugin, run as the host runs them.
 */
public class NamePluginsTest
{
	/**
	 * Names the structured data field to read. The tests use both "//main/heading" and
	 * "main/heading", so leading slashes are accepted.
	 */
	private static final String FIELD_ID = "assetfactory.plugin.sdfieldtosystemname.param.name.fieldid";

	/**
	 * An empty field list leaves a base page with no data definition. Each path in the list
	 * becomes a text field, with a group for each of its leading segments.
	 */
	private static FolderContainedAsset run(AssetFactoryPlugin plugin, String type, List<String> fields, Map<String, String> parameters,
			Consumer<FolderContainedAsset> form) throws Exception
	{
		return AssetFactoryExample.run(plugin, parameters, AssetFactoryExample.setUp(type, fields), form);
	}

	/**
	 * An upload of three fixed bytes with a file name and a title.
	 */
	private static Consumer<FolderContainedAsset> upload(String fileName, String title)
	{
		return asset ->
		{
			((File) asset).setData(new byte[] { 1, 2, 3 });
			asset.setName(fileName);
			((MetadataAwareAsset) asset).getMetadata().setTitle(title);
		};
	}

	/**
	 * Sets only the title and leaves the name as the new asset has it.
	 */
	private static Consumer<FolderContainedAsset> title(String title)
	{
		return asset -> ((MetadataAwareAsset) asset).getMetadata().setTitle(title);
	}

	@Test
	public void titleToSystemNameNamesAnUploadFromItsTitleKeepingItsExtension() throws Exception
	{
		FolderContainedAsset stored = run(new TitleToSystemNamePlugin(), "file", Collections.<String>emptyList(), Collections.<String, String>emptyMap(),
				upload("Report.PDF", "Annual Report"));
		// The title "Annual Report" gives "annual-report". The extension ".PDF" comes from the
		// uploaded "Report.PDF" with its case kept.
		assertEquals("annual-report.PDF", stored.getName());
	}

	@Test
	public void theExtensionComesFromTheBaseAssetWhereTheNameIsThePlaceholderAndIsNotAddedTwice() throws Exception
	{
		Map<String, String> none = Collections.<String, String>emptyMap();
		List<String> noFields = Collections.<String>emptyList();
		// A page gets no extension at all.
		assertEquals("about-us", run(new TitleToSystemNamePlugin(), "page", noFields, none, title("About Us")).getName());
		// No file name is entered, so ".txt" is taken from the base asset "base.txt".
		assertEquals("annual-report.txt", run(new TitleToSystemNamePlugin(), "file", noFields, none, title("Annual Report")).getName());
		// The title "Report.pdf" already ends in the extension, so the name is "report.pdf", not
		// "report.pdf.pdf".
		assertEquals("report.pdf", run(new TitleToSystemNamePlugin(), "file", noFields, none, upload("report.pdf", "Report.pdf")).getName());
	}

	@Test
	public void aBlankTitleRefusesCreation() throws Exception
	{
		TitleToSystemNamePlugin plugin = new TitleToSystemNamePlugin();
		// A title of only spaces counts as blank.
		assertNull(run(plugin, "page", Collections.<String>emptyList(), Collections.<String, String>emptyMap(), title("  ")));
		assertEquals("The Title must be entered.", plugin.getCreationMsg());
	}

	@Test
	public void displayToSystemNameNamesTheAssetFromItsDisplayName() throws Exception
	{
		FolderContainedAsset stored = run(new DisplayToSystemNamePlugin(), "file", Collections.<String>emptyList(), Collections.<String, String>emptyMap(),
				asset ->
				{
					asset.setName("Photo.JPG");
					((MetadataAwareAsset) asset).getMetadata().setDisplayName("Our  Team");
				});
		assertEquals("our-team.JPG", stored.getName());

		DisplayToSystemNamePlugin refusing = new DisplayToSystemNamePlugin();
		// An empty form leaves the display name unset, which refuses creation.
		assertNull(run(refusing, "page", Collections.<String>emptyList(), Collections.<String, String>emptyMap(), asset -> { }));
		assertEquals("The Display Name must be entered.", refusing.getCreationMsg());
	}

	@Test
	public void structuredDataFieldToSystemNameNamesThePageFromTheFieldItsParameterNames() throws Exception
	{
		// The leading "//" is dropped when the field is looked up. The "main/intro" field is
		// present but plays no part in the name.
		FolderContainedAsset stored = run(new StructuredDataFieldToSystemNamePlugin(), "page", Arrays.asList("main/heading", "main/intro"),
				Collections.singletonMap(FIELD_ID, "//main/heading"),
				asset -> ((Page) asset).getStructuredDataNode("main/heading").setTextValue("Hello World"));
		assertEquals("hello-world", stored.getName());
	}

	@Test
	public void anEmptyFieldRefusesCreationNamingTheField() throws Exception
	{
		StructuredDataFieldToSystemNamePlugin plugin = new StructuredDataFieldToSystemNamePlugin();
		// A text value of a single space counts as empty. The message names the field as the
		// parameter gives it.
		assertNull(run(plugin, "page", Arrays.asList("main/heading"), Collections.singletonMap(FIELD_ID, "main/heading"),
				asset -> ((Page) asset).getStructuredDataNode("main/heading").setTextValue(" ")));
		assertEquals("Content must be entered for the main/heading field.", plugin.getCreationMsg());
	}

	@Test
	public void aPageWithoutStructuredDataOrAFieldParameterPassesWithThePlaceholderName() throws Exception
	{
		// With no data definition the page is still created, under the placeholder name "hidden".
		assertEquals("hidden", run(new StructuredDataFieldToSystemNamePlugin(), "page", Collections.<String>emptyList(),
				Collections.singletonMap(FIELD_ID, "main/heading"), asset -> { }).getName());
		// With no field parameter the page also passes unchanged.
		assertEquals("hidden", run(new StructuredDataFieldToSystemNamePlugin(), "page", Arrays.asList("main/heading"),
				Collections.<String, String>emptyMap(), asset -> { }).getName());
	}
}
