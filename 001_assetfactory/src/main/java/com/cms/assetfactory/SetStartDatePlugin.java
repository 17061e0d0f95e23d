/*
 * Gives a metadata-bearing asset a start date in the pre-creation hook when it has none, set to
 * the current time shifted by a configured number of seconds, and allows creation in the post
 * hook. The offset is declared under one parameter key through the parameter name and description
 * methods. It is read back with getParameter using that same key, so all three must stay in step.
 */
package com.cms.assetfactory;

import com.solriza.cascade.api.asset.admin.AssetFactory;
import com.solriza.cascade.api.asset.common.Metadata;
import com.solriza.cascade.api.asset.home.FolderContainedAsset;
import com.solriza.cascade.api.asset.home.MetadataAwareAsset;
import com.solriza.commons.util.StringUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * An asset factory plugin which sets the start date of an asset that is
 * being created to the current time plus the passed number of seconds offset.
 */
public class SetStartDatePlugin extends BaseAssetFactoryPlugin
{
	private static final Logger LOG = getLogger(SetStartDatePlugin.class);
	private static final String DESCRIPTION_KEY = "plugin.asset.factory.description.setstartdate";
	private static final String NAME_KEY = "plugin.asset.factory.name.setstartdate";
	private static final String PARAM_OFFSET_NAME_KEY = "assetfactory.plugin.setstartdate.param.name.offset";
	private static final String PARAM_OFFSET_DESCRIPTION_KEY = "assetfactory.plugin.setstartdate.param.description.offset";

	@Override
	public void doPluginActionPre(AssetFactory factory, FolderContainedAsset asset) throws PluginException
	{
		if (asset instanceof MetadataAwareAsset)
		{
			MetadataAwareAsset metadataAwareAsset = (MetadataAwareAsset) asset;
			Metadata metadata = metadataAwareAsset.getMetadata();
			// An existing start date is left untouched; only an unset one is filled in.
			if (metadata.getStartDate() == null)
			{
				// Defaults to zero, so a missing, empty or unparsable parameter sets the start
				// date to the current time.
				long offset = 0;
				String offsetStr = getParameter(PARAM_OFFSET_NAME_KEY);
				if (StringUtil.isNotEmpty(offsetStr))
				{
					try
					{
						offset = Long.parseLong(offsetStr);
					}
					catch (NumberFormatException e)
					{
						LOG.warn("The set start date plugin received an invalid offset value: " + offsetStr + ", this is not a valid Java Long value.");
					}
				}
				// The offset is in seconds and is scaled to milliseconds; for example 3600 puts
				// the start one hour ahead, and -60 puts it one minute in the past.
				metadata.setStartDate(new Date(System.currentTimeMillis() + (offset * 1000)));
			}
		}
	}

	@Override
	public void doPluginActionPost(AssetFactory factory, FolderContainedAsset asset) throws PluginException
	{
		// This plugin never vetoes creation.
		setAllowCreation(true, "");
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
		Map<String, String> toRet = new HashMap<String, String>(1);
		toRet.put(PARAM_OFFSET_NAME_KEY, PARAM_OFFSET_DESCRIPTION_KEY);
		return toRet;
	}

	public String[] getAvailableParameterNames()
	{
		return new String[] { PARAM_OFFSET_NAME_KEY };
	}
}
