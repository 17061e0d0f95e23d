/*
 * Logs an info message in each of the pre and post creation hooks, changes nothing on the asset,
 * and allows creation in the post hook. It declares no parameters, returning the base class's
 * empty map and array.
 */
package com.cms.assetfactory;

import com.solriza.cascade.api.asset.admin.AssetFactory;
import com.solriza.cascade.api.asset.home.FolderContainedAsset;

import java.util.Map;

import org.apache.log4j.Logger;

/**
 * This is a simple example Asset Factory Plugin, which simply logs messages
 * when the pre and post plugin action methods are invoked.
 */
public class SimpleAssetFactoryPlugin extends BaseAssetFactoryPlugin
{
	private static final Logger LOG = getLogger(SimpleAssetFactoryPlugin.class);
	private static final String DESCRIPTION_KEY = "plugin.asset.factory.description.simple";
	private static final String NAME_KEY = "plugin.asset.factory.name.simple";

	@Override
	public void doPluginActionPre(AssetFactory factory, FolderContainedAsset asset) throws PluginException
	{
		LOG.info("I am a simple asset factory plugin! This is the pre action.");
	}

	@Override
	public void doPluginActionPost(AssetFactory factory, FolderContainedAsset asset) throws PluginException
	{
		LOG.info("I am a simple asset factory plugin! This is the post action.");
		// The post hook is where each plugin here records its creation decision; this one always
		// allows it with an empty message.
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
		return EMPTY_STRING_MAP;
	}

	public String[] getAvailableParameterNames()
	{
		return EMPTY_STRING_ARRAY;
	}

}
