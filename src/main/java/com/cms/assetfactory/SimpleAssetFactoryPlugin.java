package com.cms.assetfactory;

import com.solriza.cascade.api.asset.admin.AssetFactory;
import com.solriza.cascade.api.asset.home.FolderContainedAsset;

import java.util.Map;

import org.apache.log4j.Logger;

/**
 * A very basic asset factory plugin which demonstrates usage of the asset
 * factory plugin.
 */
public class SimpleAssetFactoryPlugin extends BaseAssetFactoryPlugin
{
	/**
	 * The logger for the class.
	 */
	private static final Logger LOG = getLogger( SimpleAssetFactoryPlugin.class );
	/** 
	 * The key to the description of the plugin. 
	 */
	private static final String DESCRIPTION_KEY = "plugin.asset.factory.description.simple";
	/** 
	 * The key to the name of the plugin. 
	 */
	private static final String NAME_KEY = "plugin.asset.factory.name.simple";

	@Override
	public void doPluginActionPre( AssetFactory assetFactory, FolderContainedAsset asset )
			throws PluginException
	{
		// The pre step only logs and leaves the asset unchanged.
		LOG.info( "I am a simple asset factory plugin! This is the pre action." );
	}

	@Override
	public void doPluginActionPost( AssetFactory assetFactory, FolderContainedAsset asset )
			throws PluginException
	{
		LOG.info( "I am a simple asset factory plugin! This is the post action." );
		// Creation is always allowed after the log line.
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
		// This map is shared by every plugin that returns it, so callers must not modify it.
		return EMPTY_STRING_MAP;
	}

	@Override
	public String[] getAvailableParameterNames()
	{
		return EMPTY_STRING_ARRAY;
	}
}
