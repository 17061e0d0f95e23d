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
 * The set start date plugin sets the metadata start date to the current time plus a configurable
 * offset or zero if the offset isn't provided.
 */
public class SetStartDatePlugin extends BaseAssetFactoryPlugin
{
	/**
	 * The logger for the class.
	 */
	private static final Logger LOG = getLogger( SetStartDatePlugin.class );
	/**
	 * The key to the description of the plugin.
	 */
	private static final String DESCRIPTION_KEY = "plugin.asset.factory.description.setstartdate";
	/**
	 * The key to the name of the plugin.
	 */
	private static final String NAME_KEY = "plugin.asset.factory.name.setstartdate";
	/**
	 * The key for the offset (in seconds) from the current time the plugin will set the start date.
	 */
	private static final String PARAM_OFFSET_NAME_KEY = "assetfactory.plugin.setstartdate.param.name.offset";
	/**
	 * The key to the description of the offset parameter.
	 */
	private static final String PARAM_OFFSET_DESCRIPTION_KEY = "assetfactory.plugin.setstartdate.param.description.offset";

	/**
	 * The date is set in the pre step, so it is already on the metadata when the asset is created.
	 * Assets without metadata are skipped.
	 */
	@Override
	public void doPluginActionPre( AssetFactory assetFactory, FolderContainedAsset asset )
			throws PluginException
	{
		if ( asset instanceof MetadataAwareAsset )
		{
			final MetadataAwareAsset metadataAwareAsset = (MetadataAwareAsset) asset;
			final Metadata metadata = metadataAwareAsset.getMetadata();

			// A start date that is already set is never overwritten.
			if ( metadata.getStartDate() == null )
			{
				// Without a usable offset the start date is the current time.
				long offset = 0L;
				final String offsetStr = this.getParameter( PARAM_OFFSET_NAME_KEY );
				if ( StringUtil.isNotEmpty( offsetStr ) )
				{
					try
					{
						offset = Long.parseLong( offsetStr );
					}
					catch ( final NumberFormatException e )
					{
						// An invalid offset is logged and the offset stays at 0, so the start date
						// is still set.
						LOG.warn(
								"The set start date plugin received an invalid offset value: "
								+ offsetStr + ", this is not a valid Java Long value." );
					}
				}

				// The offset is in seconds and is converted to milliseconds. An offset of 3600
				// gives one hour from now, and a negative offset gives a past date.
				metadata.setStartDate( new Date( System.currentTimeMillis() + offset * 1000L ) );
			}
		}
	}

	@Override
	public void doPluginActionPost( AssetFactory assetFactory, FolderContainedAsset asset )
			throws PluginException
	{
		// This plugin never rejects creation.
		this.setAllowCreation( true, "" );
	}

	@Override
	public String getDescription()
	{
		return DESCRIPTION_KEY;
	}

	@Override
	public String getName()
	{
		return NAME_KEY;
	}

	@Override
	public Map<String, String> getAvailableParameterDescriptions()
	{
		final Map<String, String> toRet = new HashMap<String, String>( 1 );
		toRet.put( PARAM_OFFSET_NAME_KEY, PARAM_OFFSET_DESCRIPTION_KEY );
		return toRet;
	}

	@Override
	public String[] getAvailableParameterNames()
	{
		return new String[] { PARAM_OFFSET_NAME_KEY };
	}
}
