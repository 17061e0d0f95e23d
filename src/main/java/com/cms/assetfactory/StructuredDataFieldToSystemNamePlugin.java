package com.cms.assetfactory;

import com.solriza.cascade.api.asset.admin.AssetFactory;
import com.solriza.cascade.api.asset.home.FolderContainedAsset;
import com.solriza.cascade.api.asset.home.StructuredDataCapableAsset;
import com.solriza.commons.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * An Asset Factory Plugin that takes a specified structured data field and uses it to set the System Name of the calling asset. The field is determined by the <code>fieldid</code> parameter. If the
 * field has no content, the asset isn't able to be created.
 */
public class StructuredDataFieldToSystemNamePlugin extends StructuredDataPlugin
{
	private static final Logger LOG = getLogger(StructuredDataFieldToSystemNamePlugin.class);
	private static final String DESCRIPTION_KEY = "plugin.asset.factory.description.sdfieldtosystemname";
	private static final String NAME_KEY = "plugin.asset.factory.name.sdfieldtosystemname";
	private static final String PARAM_FIELD_ID_NAME_KEY = "assetfactory.plugin.sdfieldtosystemname.param.name.fieldid";
	private static final String PARAM_FIELD_ID_DESCRIPTION_KEY = "assetfactory.plugin.sdfieldtosystemname.param.description.fieldid";

	/**
	 * {@inheritDoc}
	 * 
	 */
	public void doPluginActionPre(AssetFactory factory, FolderContainedAsset asset) throws PluginException
	{
		LOG.debug("Plugin Action Pre started");

		// Assets that are not structured data capable are left untouched here; Post lets them
		// through as well.
		if (!isValidType(asset))
		{
			return;
		}

		// set the hide system name flag to true
		asset.setHideSystemName(true);

		// set a placeholder system name that gets overridden later
		if (StringUtil.isEmpty(asset.getName()))
		{
			// The placeholder is set only when the name is empty, so a name that is already
			// present is kept until Post replaces it.
			asset.setName("hidden");
		}

		LOG.debug("Plugin Action Pre finished");
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	public void doPluginActionPost(AssetFactory factory, FolderContainedAsset asset) throws PluginException
	{
		LOG.debug("Plugin Action Post started");

		// check that asset is a structured data capable asset
		if (!isValidType(asset))
		{
			// This plugin never blocks assets it cannot handle.
			setAllowCreation(true, "");
			return;
		}

		StructuredDataCapableAsset sdCapable = (StructuredDataCapableAsset) asset;

		// check that SD is available
		if (sdCapable.getStructuredData() == null)
		{
			// Without a Data Definition there is no field to read, so creation goes ahead and the
			// name from Pre stays.
			setAllowCreation(true, "");
			LOG.debug("The asset has no Data Definition. Plugin quits.");
			return;
		}

		// check that field param is available
		String sdIdentifier = getParameter(PARAM_FIELD_ID_NAME_KEY);
		// A missing or empty fieldid parameter does not block creation; the asset keeps whatever
		// name it had, possibly the placeholder from Pre.
		if (StringUtil.isEmpty(sdIdentifier))
		{
			setAllowCreation(true, "");
			LOG.debug("The field identifier parameter is required. Plugin quits.");
			return;
		}

		// get field
		String newName = searchStructuredData(sdIdentifier, sdCapable);

		// A null result means the node is missing, is not plain text, is blank or could not be
		// read. All of these block creation, and so does whitespace-only content.
		if (StringUtil.isEmptyTrimmed(newName))
		{
			setAllowCreation(false, StringUtil.concat("Content must be entered for the ", sdIdentifier, " field."));
			LOG.debug(StringUtil.concat("Field ", sdIdentifier, " is not populated. Asset creation is not allowed. Plugin quits."));
			return;
		}

		// Normalization runs first, and transform then receives the already normalized name.
		newName = utilityProvider.getFilenameNormalizer().normalize(newName, new ArrayList<String>());
		LOG.debug(StringUtil.concat("The normalized ", sdIdentifier, " field is: ", newName));

		newName = utilityProvider.getFilenameNormalizer().transform(asset, newName);
		LOG.debug(StringUtil.concat("The transformed ", sdIdentifier, " field is: ", newName));

		sdCapable.setName(newName);

		setAllowCreation(true, "");

		LOG.debug("Plugin finished execution");
	}

	private boolean isValidType(final FolderContainedAsset asset)
	{
		if (asset instanceof StructuredDataCapableAsset)
		{
			return true;
		}
		else
		{
			LOG.debug("The asset is not a StructuredDataCapableAsset. Plugin quits.");
			return false;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public Map<String, String> getAvailableParameterDescriptions()
	{
		final Map<String, String> toRet = new HashMap<String, String>();
		toRet.put(PARAM_FIELD_ID_NAME_KEY, PARAM_FIELD_ID_DESCRIPTION_KEY);
		return toRet;
	}

	/**
	 * {@inheritDoc}
	 */
	public String[] getAvailableParameterNames()
	{
		// Must list the same parameter key as getAvailableParameterDescriptions.
		String[] toRet = new String[1];
		toRet[0] = PARAM_FIELD_ID_NAME_KEY;
		return toRet;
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
}
