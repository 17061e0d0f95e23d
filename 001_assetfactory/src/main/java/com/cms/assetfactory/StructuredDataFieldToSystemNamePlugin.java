/*
 * Derives an asset's system name from one structured data field, chosen by a configured field
 * identifier. The pre hook hides the system name and supplies a placeholder when the name is
 * empty. The post hook finds the field with searchStructuredData, normalizes the value with the
 * utility provider's filename normalizer, turns whitespace runs into dashes, lowercases it and
 * sets it as the name. Only StructuredDataCapableAsset instances are handled; others pass through
 * with creation allowed.
 */
package com.cms.assetfactory;

import com.solriza.cascade.api.asset.admin.AssetFactory;
import com.solriza.cascade.api.asset.common.StructuredDataNode;
import com.solriza.cascade.api.asset.home.FolderContainedAsset;
import com.solriza.cascade.api.asset.home.StructuredDataCapableAsset;
import com.solriza.commons.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class StructuredDataFieldToSystemNamePlugin extends StructuredDataPlugin
{
	private static final Logger LOG = getLogger(StructuredDataFieldToSystemNamePlugin.class);
	private static final String DESCRIPTION_KEY = "plugin.asset.factory.description.sdfieldtosystemname";
	private static final String NAME_KEY = "plugin.asset.factory.name.sdfieldtosystemname";
	private static final String PARAM_FIELD_ID_NAME_KEY = "assetfactory.plugin.sdfieldtosystemname.param.name.fieldid";
	private static final String PARAM_FIELD_ID_DESCRIPTION_KEY = "assetfactory.plugin.sdfieldtosystemname.param.description.fieldid";


	@Override
	public void doPluginActionPre(AssetFactory factory, FolderContainedAsset asset) throws PluginException
	{
		LOG.debug("Plugin Action Pre started");
		if (!isValidType(asset))
		{
			return;
		}
		asset.setHideSystemName(true);
		if (StringUtil.isEmpty(asset.getName()))
		{
			// placeholder name, replaced from the structured data field in the post action
			asset.setName("hidden");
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

		StructuredDataCapableAsset sdCapable = (StructuredDataCapableAsset) asset;

		// Without structured data there is no field to read, so creation is allowed and the
		// placeholder or typed name is kept.
		if (sdCapable.getStructuredData() == null)
		{
			setAllowCreation(true, "");
			LOG.debug("The asset has no Data Definition. Plugin quits.");
			return;
		}

		String sdIdentifier = getParameter(PARAM_FIELD_ID_NAME_KEY);
		// A missing parameter does not block the user: creation still goes ahead with the current
		// name.
		if (StringUtil.isEmpty(sdIdentifier))
		{
			setAllowCreation(true, "");
			LOG.debug("The field identifier parameter is required. Plugin quits.");
			return;
		}

		StructuredDataNode[] structuredData = sdCapable.getStructuredData();
		String newName = searchStructuredData(structuredData, sdIdentifier);

		// This is the only path that blocks creation; a field holding only whitespace counts as
		// empty, and the message names the configured identifier.
		if (StringUtil.isEmptyTrimmed(newName))
		{
			setAllowCreation(false, StringUtil.concat("Content must be entered for the ", sdIdentifier, " field."));
			LOG.debug(StringUtil.concat("Field ", sdIdentifier, " is not populated. Asset creation is not allowed. Plugin quits."));
			return;
		}

		newName = utilityProvider.getFilenameNormalizer().normalize(newName, new ArrayList<String>());

		LOG.debug(StringUtil.concat("The normalized ", sdIdentifier, " field is: ", newName));

		// Each run of whitespace becomes one dash after normalization, so a normalized value of
		// "Annual  Report" becomes "annual-report".
		newName = newName.replaceAll("\\s+", "-").toLowerCase();

		LOG.debug(StringUtil.concat("The normalized ", sdIdentifier, " field with spaces converted into dashes, lowercase is: ", newName));

		sdCapable.setName(newName);

		setAllowCreation(true, "");
		LOG.debug("Plugin finished execution");
	}

	/**
	 * Shared by both hooks; the post hook relies on this check before its cast to
	 * StructuredDataCapableAsset.
	 */
	private boolean isValidType(FolderContainedAsset asset)
	{
		if (asset instanceof StructuredDataCapableAsset)
		{
			return true;
		}
		LOG.debug("The asset is not a StructuredDataCapableAsset. Plugin quits.");
		return false;
	}

	public Map<String, String> getAvailableParameterDescriptions()
	{
		Map<String, String> toRet = new HashMap<String, String>();
		toRet.put(PARAM_FIELD_ID_NAME_KEY, PARAM_FIELD_ID_DESCRIPTION_KEY);
		return toRet;
	}

	public String[] getAvailableParameterNames()
	{
		return new String[] { PARAM_FIELD_ID_NAME_KEY };
	}

	public String getDescription()
	{
		return DESCRIPTION_KEY;
	}

	public String getName()
	{
		return NAME_KEY;
	}
}
