/*
 * Uses the metadata title of a metadata-bearing asset as its system name. The pre hook hides the
 * system name and sets a placeholder when the name is empty. The post hook rejects creation when
 * the title is blank. Otherwise it normalizes the title, replaces spaces with dashes, lowercases
 * it and sets it as the name, then calls preserveFileExtension with the name held before the
 * change and the factory's base asset. Assets without metadata pass through with creation allowed.
 */
package com.cms.assetfactory;

import com.solriza.cascade.api.asset.admin.AssetFactory;
import com.solriza.cascade.api.asset.home.FolderContainedAsset;
import com.solriza.cascade.api.asset.home.MetadataAwareAsset;
import com.solriza.commons.util.StringUtil;

import java.util.ArrayList;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * This plugin appropriates the text supplied as the title in the metadata as
 * the system name of the asset.  It then normalizes the supplied preferred
 * name into a suitable system name. Restricted to asset types supporting metadata.
 */
public class TitleToSystemNamePlugin extends FileExtensionPreservingPlugin
{
	private static final Logger LOG = getLogger(TitleToSystemNamePlugin.class);
	private static final String DESCRIPTION_KEY = "plugin.asset.factory.description.titletosystemname";
	private static final String NAME_KEY = "plugin.asset.factory.name.titletosystemname";

	@Override
	public void doPluginActionPre(AssetFactory factory, FolderContainedAsset entityBean) throws PluginException
	{
		LOG.debug("Plugin Action Pre started");
		if (!isValidType(entityBean))
		{
			return;
		}
		entityBean.setHideSystemName(true);
		if (StringUtil.isEmpty(entityBean.getName()))
		{
			// placeholder name, replaced from the title in the post action
			entityBean.setName("_hh_hidden_.txt");
		}
		LOG.debug("Plugin Action Pre finished");
	}

	@Override
	public void doPluginActionPost(AssetFactory factory, FolderContainedAsset asset) throws PluginException
	{
		LOG.debug("Plugin Action Post started");
		if (!isValidType(asset))
		{
			setAllowCreation(true, "");
			return;
		}

		MetadataAwareAsset metadataAwareAsset = (MetadataAwareAsset) asset;
		String title = metadataAwareAsset.getMetadata().getTitle();

		LOG.debug("The Title is: " + title);

		// An empty or whitespace-only title is the only case that refuses creation.
		if (StringUtil.isEmptyTrimmed(title))
		{
			setAllowCreation(false, "The Title must be entered.");
			LOG.debug("Title is not populated. Asset creation is not allowed. Plugin quits.");
			return;
		}

		String systemName = utilityProvider.getFilenameNormalizer().normalize(title, new ArrayList<String>());

		LOG.debug("The normalized Title is: " + systemName);

		// Each single space becomes its own dash, unlike the whitespace-run replacement in the
		// structured data plugin, so "a  b" yields "a--b"; tabs are not replaced.
		systemName = systemName.replace(' ', '-').toLowerCase();

		LOG.debug("The normalized Title with spaces converted into dashes, lowercase is: " + systemName);

		// The previous name, possibly the placeholder, must be read before setName overwrites it,
		// because preserveFileExtension receives it alongside the new name.
		String originalSystemName = metadataAwareAsset.getName();
		metadataAwareAsset.setName(systemName);
		preserveFileExtension(asset, originalSystemName, factory.getBaseAsset());
		setAllowCreation(true, "");
		LOG.debug("Plugin finished execution");
	}

	private boolean isValidType(FolderContainedAsset asset)
	{
		if (asset instanceof MetadataAwareAsset)
		{
			return true;
		}
		LOG.debug("The asset is not a MetadataAwareAsset. Plugin quits.");
		return false;
	}

	public String getDescription()
	{
		return DESCRIPTION_KEY;
	}

	public String getName()
	{
		return NAME_KEY;
	}

	public Map<String, String> getAvailableParameterDescriptions()
	{
		return EMPTY_STRING_MAP;
	}

	public String[] getAvailableParameterNames()
	{
		return EMPTY_STRING_ARRAY;
	}
}
