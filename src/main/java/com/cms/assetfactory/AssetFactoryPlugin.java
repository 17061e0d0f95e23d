package com.cms.assetfactory;

import com.solriza.cascade.api.asset.admin.AssetFactory;
import com.solriza.cascade.api.asset.home.FolderContainedAsset;
import com.solriza.cascade.api.util.UtilityProvider;

import java.util.Map;

/**
 * A plugin that an asset factory runs on the asset it creates. The host
 * calls doPluginActionPre before the user's input is applied to the new
 * asset, doPluginActionPost after it, and then creates the asset only if
 * getAllowCreation() returns <code>true</code>.
 */
public interface AssetFactoryPlugin
{
	/**
	 * The action performed before the user's input is applied to the asset.
	 *
	 * @param assetFactory the {@link AssetFactory}
	 * @param asset the new {@link FolderContainedAsset}
	 *
	 * @throws PluginException
	 */
	void doPluginActionPre( AssetFactory assetFactory, FolderContainedAsset asset ) throws PluginException;

	/**
	 * The action performed after the user's input is applied to the asset,
	 * before the asset is created.
	 *
	 * @param assetFactory the {@link AssetFactory}
	 * @param asset the new {@link FolderContainedAsset}
	 *
	 * @throws PluginException
	 */
	void doPluginActionPost( AssetFactory assetFactory, FolderContainedAsset asset ) throws PluginException;

	/**
	 * Determines whether or not asset creation is allowed.
	 *
	 * @return <code>true</code> if the asset may be created
	 */
	boolean getAllowCreation();

	/**
	 * Retrieves the message explaining why asset creation is/isn't allowed.
	 *
	 * @return the explanation
	 */
	String getCreationMsg();

	/**
	 * Sets the value for a specified rule parameter.
	 *
	 * @param key the key of the parameter
	 * @param value the value of the parameter
	 */
	void setParameter( String key, String value );

	/**
	 * Sets the name of the user creating the asset.
	 *
	 * @param username the username
	 */
	void setUsername( String username );

	/**
	 * Sets the utility provider.
	 *
	 * @param utilityProvider the utility provider
	 */
	void setUtilityProvider( UtilityProvider utilityProvider );

	/**
	 * Retrieves the key to the name of the plugin.
	 *
	 * @return the name key
	 */
	String getName();

	/**
	 * Retrieves the key to the description of the plugin.
	 *
	 * @return the description key
	 */
	String getDescription();

	/**
	 * Retrieves the keys of the parameters this plugin takes.
	 *
	 * @return the parameter name keys
	 */
	String[] getAvailableParameterNames();

	/**
	 * Retrieves the description key of each parameter, by parameter name key.
	 *
	 * @return the parameter description keys
	 */
	Map<String, String> getAvailableParameterDescriptions();
}
