package com.cms.assetfactory;

import com.solriza.cascade.api.asset.admin.AssetFactory;
import com.solriza.cascade.api.asset.home.FolderContainedAsset;
import com.solriza.cascade.api.util.UtilityProvider;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * The base functionality for a plugin, which includes preventing the actual
 * creation of an asset.
 */
public abstract class BaseAssetFactoryPlugin implements AssetFactoryPlugin
{

	/**
	 * A default empty string array.
	 */
	protected static final String[] EMPTY_STRING_ARRAY = new String[0];
	/**
	 * A default empty map.
	 */
	protected static final Map<String, String> EMPTY_STRING_MAP = new HashMap<String, String>( 0 );
	/**
	 * The value of the hidden file.
	 */
	protected static final String HIDDEN_FILE_NAME = "_hh_hidden_.txt";

	/**
	 * The utility provider.
	 */
	protected UtilityProvider utilityProvider;

	/**
	 * Whether or not to allow asset creation.
	 */
	private boolean allowAssetCreation = true;
	/**
	 * The reason code asset creation was not allowed.
	 */
	private String reason = "";
	/**
	 * The username.
	 */
	private String username;
	/**
	 * A map of configured parameters.
	 */
	private Map<String, String> parameterMap = new HashMap<String, String>();

	
	/**
	 * The method that contains the core action performed by this plugin
	 * before the asset is created
	 * 
	 * 
	 * @param assetFactory the {@link AssetFactory}
	 * @param asset the {@link FolderContainedAsset} asset
	 * 
	 * @throws PluginException 
	 */
	public abstract void doPluginActionPre(final AssetFactory assetFactory, FolderContainedAsset asset) throws PluginException;
	
	
	/**
	 * The method that contains the core action performed by this plugin
	 * after the asset is created
	 * 
	 * 
	 * @param assetFactory the {@link AssetFactory}
	 * @param asset
	 *            the {@link FolderContainedAsset} asset
	 * 
	 * @throws PluginException
	 */
	public abstract void doPluginActionPost( final AssetFactory assetFactory, FolderContainedAsset asset ) throws PluginException;

	/**
	 * Sets whether or not to allow the asset to be created.
	 *
	 * @param allow
	 *            set to <code>true</code> if the asset should be created,
	 *            otherwise set to <code>false</code>
	 * @param reason
	 *            the reason why asset creation was not allowed
	 */
	public final void setAllowCreation( boolean allow, String reason )
	{
		// The flag and its reason are always replaced together, so getCreationMsg matches the
		// latest decision. A later call overwrites an earlier rejection.
		this.allowAssetCreation = allow;
		this.reason = reason;
	}

	/**
	 * Determines whether or not asset creation is allowed.
	 *
	 * @return <code>true</code> if asset creation is allowed, otherwise
	 *         <code>false</code> if asset creation isn't allowed
	 */
	public final boolean getAllowCreation()
	{
		// The flag starts as true, so a plugin that never calls setAllowCreation leaves creation
		// allowed.
		return allowAssetCreation;
	}

	/**
	 * Retrieves the message explaining why asset creation is/isn't allowed.
	 *
	 * @return the explanation of why asset creation is/isn't allowed
	 */
	public final String getCreationMsg()
	{
		return reason;
	}

	/**
	 * Retrieves the logger from the parent class.
	 *
	 * @param klass
	 *            the class to retrieve the logger for
	 *
	 * @return the log4j logger
	 */
	public static final Logger getLogger( final Class klass )
	{
		// This is static so subclasses can initialize their static LOG fields before any instance
		// exists.
		return Logger.getLogger( klass );
	}

	/**
	 * Sets the value for a specified rule parameter.
	 *
	 * @param key
	 *            the key of the parameter
	 * @param value
	 *            the value of the parameter
	 */
	public void setParameter( String key, String value )
	{
		// A repeated key replaces the earlier value.
		parameterMap.put( key, value );
	}

	/**
	 * Retrieves the value for the specified rule parameter.
	 *
	 * @param key
	 *            the key to retrieve
	 *
	 * @return the value for the key
	 */
	protected String getParameter( String key )
	{
		// Returns null for a key that was never set, which is why callers test with
		// StringUtil.isNotEmpty before parsing.
		return parameterMap.get( key );
	}

	/**
	 * {@inheritDoc}
	 */
	public final void setUsername( String username )
	{
		this.username = username;
	}

	/**
	 * Retrieves the username.
	 *
	 * @return the username
	 */
	protected final String getUsername()
	{
		return username;
	}

	/**
	 * Sets the utility provider.
	 *
	 * @param utilityProvider
	 *            the utilityProvider to set
	 */
	public final void setUtilityProvider( final UtilityProvider utilityProvider )
	{
		// Only the first non-null provider is kept and later calls are ignored. Passing null
		// leaves the field unset, so a later call can still set it.
		if ( this.utilityProvider == null )
		{
			this.utilityProvider = utilityProvider;
		}
	}
}
