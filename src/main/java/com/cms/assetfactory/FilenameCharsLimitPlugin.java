/*
 * Checks file names only in the post-creation step: for file assets, it searches the name for any
 * character outside a fixed allowed set and, on a hit, denies creation through setAllowCreation
 * with a message. The pre step does nothing, and the plugin takes no parameters.
 */
package com.cms.assetfactory;

import com.solriza.cascade.api.asset.admin.AssetFactory;
import com.solriza.cascade.api.asset.home.File;
import com.solriza.cascade.api.asset.home.FolderContainedAsset;
import com.solriza.cascade.model.dom.identifier.EntityType;
import com.solriza.cascade.model.dom.identifier.EntityTypes;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

/**
 * The filename chars limit plugin prevents creation of a file whose name
 * contains characters other than letters, numbers, plus signs, underscores,
 * hyphens and periods.
 */
@Deprecated
public class FilenameCharsLimitPlugin extends BaseAssetFactoryPlugin
{
	/**
	 * The description key.
	 */
	private static final String DESCRIPTION_KEY =
			"plugin.asset.factory.description.filenamecharslimit";
	/** 
	 * The key for the name of the plugin. 
	 */
	private static final String NAME_KEY = "plugin.asset.factory.name.filenamecharslimit";

	/**
	 * The logger for the class.
	 */
	private static final Logger LOG = BaseAssetFactoryPlugin.getLogger( FilenameCharsLimitPlugin.class );

	/**
	 * The negated class matches any single character that is not a plus, letter, digit,
	 * underscore, period or hyphen. For example, "my file.txt" matches at the space.
	 */
	private final static Pattern PATTERN = Pattern.compile("[^\\+a-zA-Z0-9_.-]");

	@Override
	public void doPluginActionPre( AssetFactory assetFactory, FolderContainedAsset asset )
			throws PluginException
	{
	}

	@Override
	public void doPluginActionPost( AssetFactory assetFactory, FolderContainedAsset asset )
			throws PluginException
	{
		final EntityType type = asset.getIdentifer().getType();
		// Assets of any other type leave the allow flag unchanged.
		if ( EntityTypes.TYPE_FILE == type )
		{
			final File file = (File) asset;
			final String fileName = file.getName();

			try
			{
				Matcher matcher = PATTERN.matcher(fileName);
				// find() is used rather than matches(), so one disallowed character anywhere is
				// enough. An empty name never matches and passes.
				if (matcher.find())
				{
					this.setAllowCreation( false, "Only filenames with letters, numbers, underscores '_', hyphens '-', and periods '.' are allowed." );
				}
			}
			catch( final Exception e )
			{
				// An exception here, such as Pattern.matcher rejecting a null name, is only
				// logged, so the allow flag keeps its prior value.
				LOG.error( "Encountered error testing for regex: " + PATTERN + ": " + e.getMessage() );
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
		return EMPTY_STRING_MAP;
	}

	@Override
	public String[] getAvailableParameterNames()
	{
		return EMPTY_STRING_ARRAY;
	}
}
