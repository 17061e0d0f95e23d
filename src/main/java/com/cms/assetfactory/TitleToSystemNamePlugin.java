package com.cms.assetfactory;

import com.solriza.cascade.api.asset.admin.AssetFactory;
import com.solriza.cascade.api.asset.home.FolderContainedAsset;
import com.solriza.cascade.api.asset.home.MetadataAwareAsset;
import com.solriza.commons.util.StringUtil;

import java.util.ArrayList;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * An Asset Factory plugin to update an asset's System Name from the value of the Title field, preserving the file extension where needed.
 */
public class TitleToSystemNamePlugin extends FileExtensionPreservingPlugin
{
	private static final Logger LOG = getLogger(TitleToSystemNamePlugin.class);
	private static final String DESCRIPTION_KEY = "plugin.asset.factory.description.titletosystemname";
	private static final String NAME_KEY = "plugin.asset.factory.name.titletosystemname";

	/**
	 * {@inheritDoc}
	 */
	public void doPluginActionPre(AssetFactory factory, final FolderContainedAsset entityBean) throws PluginException
	{
		LOG.debug("Plugin Action Pre started");

		// Only metadata aware assets are handled; any other asset is left as is.
		if (!isValidType(entityBean))
		{
			return;
		}

		// set the hide system name flag to true
		entityBean.setHideSystemName(true);

		// set a placeholder system name that gets overridden later
		if (StringUtil.isEmpty(entityBean.getName()))
		{
			// Unlike the structured data plugin, this placeholder carries an extension. It is set
			// only when the name is empty.
			entityBean.setName(HIDDEN_FILE_NAME);
		}

		LOG.debug("Plugin Action Pre finished");
	}

	/**
	 * {@inheritDoc}
	 */
	public void doPluginActionPost(AssetFactory factory, final FolderContainedAsset asset) throws PluginException
	{
		LOG.debug("Plugin Action Post started");

		// check that asset is a Metadata aware asset (if it isn't, don't run)
		if (!isValidType(asset))
		{
			setAllowCreation(true, "");
			return;
		}

		// isValidType above ensures this cast succeeds.
		MetadataAwareAsset metadataAwareAsset = (MetadataAwareAsset) asset;

		// get title
		String title = metadataAwareAsset.getMetadata().getTitle();
		LOG.debug("The Title is: " + title);

		// check that Title is not empty
		if (StringUtil.isEmptyTrimmed(title))
		{
			// A whitespace-only Title blocks creation as well.
			setAllowCreation(false, "The Title must be entered.");
			LOG.debug("Title is not populated. Asset creation is not allowed. Plugin quits.");
			return;
		}

		// normalize the title into a system name
		String systemName = utilityProvider.getFilenameNormalizer().normalize(title, new ArrayList<String>());

		LOG.debug("The normalized Title is: " + systemName);

		// call the transform method
		systemName = utilityProvider.getFilenameNormalizer().transform(asset, systemName);
		// The name is read before setName overwrites it, so that preserveFileExtension gets the
		// pre-change name to compare against.
		LOG.debug(StringUtil.concat("The transformed Title is: ", systemName));

		// store original system name in case we need to restore
		// file extension
		String originalSystemName = metadataAwareAsset.getName();

		// set system name
		metadataAwareAsset.setName(systemName);

		// check to see if we should restore the file extension
		preserveFileExtension(asset, originalSystemName, factory.getBaseAsset());

		// set allow creation
		setAllowCreation(true, "");
		LOG.debug("Plugin finished execution");
	}

	private boolean isValidType(final FolderContainedAsset asset)
	{
		if (asset instanceof MetadataAwareAsset)
		{
			return true;
		}
		else
		{
			LOG.debug("The asset is not a MetadataAwareAsset. Plugin quits.");
			return false;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public String getDescription()
	{
		return DESCRIPTION_KEY;
	}

	/**
	 * {@inheritDoc}
	 */
	public String getName()
	{
		return NAME_KEY;
	}

	/**
	 * {@inheritDoc}
	 */
	public Map<String, String> getAvailableParameterDescriptions()
	{
		// This plugin takes no parameters.
		return EMPTY_STRING_MAP;
	}

	/**
	 * {@inheritDoc}
	 */
	public String[] getAvailableParameterNames()
	{
		return EMPTY_STRING_ARRAY;
	}
}
