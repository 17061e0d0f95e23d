package com.cms.assetfactory;

import com.solriza.cascade.api.asset.admin.AssetFactory;
import com.solriza.cascade.api.asset.home.FolderContainedAsset;
import com.solriza.cascade.model.dom.identifier.EntityType;
import com.solriza.cascade.model.dom.identifier.EntityTypes;
import com.solriza.commons.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * The page name chars limit plugin prevents creation of a page whose name
 * does not match the configured regular expression.
 */
public class PageNameCharsLimitPlugin extends BaseAssetFactoryPlugin
{
	/**
	 * The description key.
	 */
	private static final String DESCRIPTION_KEY =
			"plugin.asset.factory.description.pagenamecharslimit";
	/** 
	 * The key for the name of the plugin. 
	 */
	private static final String NAME_KEY = "plugin.asset.factory.name.pagenamecharslimit";
	/**
	 * The key to the name of the name-regex parameter.
	 */
	private static final String PARAM_NAMEREGEX_NAME_KEY =
			"assetfactory.plugin.pagename.param.name.nameregex";
	/**
	 * The key to the description of the name-regex parameter.
	 */
	private static final String PARAM_NAMEREGEX_DESCRIPTION_KEY =
			"assetfactory.plugin.pagename.param.description.nameregex";

	/**
	 * The logger for the class.
	 */
	private static final Logger LOG = BaseAssetFactoryPlugin.getLogger( PageNameCharsLimitPlugin.class );

	/**
	 * This plugin does nothing before creation.
	 */
	@Override
	public void doPluginActionPre( AssetFactory assetFactory, FolderContainedAsset asset )
			throws PluginException
	{
	}

	@Override
	public void doPluginActionPost( AssetFactory assetFactory, FolderContainedAsset asset )
			throws PluginException
	{
		LOG.debug( "In doPluginActionPost, preparing to verify the name." );
		final EntityType type = asset.getIdentifer().getType();
		// Only pages are checked, and every other asset type passes unchanged.
		if ( type == EntityTypes.TYPE_PAGE )
		{
			final String namePattern = this.getParameter( PARAM_NAMEREGEX_NAME_KEY );
			final String testString = asset.getName();
			// If either the pattern or the name is empty, the check is skipped, so an unset
			// parameter allows any page name.
			if ( StringUtil.isNotEmpty( namePattern ) && StringUtil.isNotEmpty( testString ) )
			{
				// String.matches must match the whole name. For example, "[a-z0-9-]+" accepts
				// "about-us" but rejects "About Us". An invalid pattern throws
				// PatternSyntaxException out of this method.
				if(!testString.matches(namePattern))
				{
					// not a match.
					this.setAllowCreation( false, "You may only give this page a name that matches the following regular expression: "+namePattern );
				}
			}
		}
	}

	/**
	 * @see AssetFactoryPlugin#getDescription()
	 */
	@Override
	public String getDescription()
	{
		return DESCRIPTION_KEY;
	}

	/**
	 * @see AssetFactoryPlugin#getName()
	 */
	@Override
	public String getName()
	{
		return NAME_KEY;
	}

	@Override
	public Map<String, String> getAvailableParameterDescriptions()
	{
		// The map is built fresh on each call, so a caller may change it without affecting the
		// plugin.
		final Map<String, String> toRet = new HashMap<String, String>( 1 );
		toRet.put( PARAM_NAMEREGEX_NAME_KEY, PARAM_NAMEREGEX_DESCRIPTION_KEY );
		return toRet;
	}

	@Override
	public String[] getAvailableParameterNames()
	{
		return new String[] { PARAM_NAMEREGEX_NAME_KEY };
	}
}
