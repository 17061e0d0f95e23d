package com.cms.assetfactory;

import com.solriza.cascade.api.asset.admin.AssetFactory;
import com.solriza.cascade.api.asset.home.File;
import com.solriza.cascade.api.asset.home.FolderContainedAsset;
import com.solriza.cascade.model.dom.identifier.EntityType;
import com.solriza.cascade.model.dom.identifier.EntityTypes;
import com.solriza.cascade.util.logging.CascadeLogger;
import com.solriza.commons.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * The file limit plugin prevents creation of a file that is larger than the
 * configured size (in kilobytes) or whose name does not match the configured
 * regular expression.
 */
public class FileLimitPlugin extends BaseAssetFactoryPlugin
{
	/**
	 * The description key.
	 */
	private static final String DESCRIPTION_KEY =
			"plugin.asset.factory.description.filelimit";
	/** 
	 * The key for the name of the plugin. 
	 */
	private static final String NAME_KEY = "plugin.asset.factory.name.filelimit";
	/**
	 * The key for the name of the size-limit parameter.
	 */
	private static final String PARAM_SIZE_NAME_KEY =
			"assetfactory.plugin.filelimit.param.name.size";
	/**
	 * The key to the description of the size-limit parameter.
	 */
	private static final String PARAM_SIZE_DESCRIPTION_KEY =
			"assetfactory.plugin.filelimit.param.description.size";
	/**
	 * The key to the name of the file-name-regex parameter.
	 */
	private static final String PARAM_FILENAMEREGEX_NAME_KEY =
			"assetfactory.plugin.filelimit.param.name.filenameregex";
	/**
	 * The key to the description of the file-name-regex parameter.
	 */
	private static final String PARAM_FILENAMEREGEX_DESCRIPTION_KEY =
			"assetfactory.plugin.filelimit.param.description.filenameregex";

	/**
	 * The logger for the class.
	 */
	private static final CascadeLogger LOG = CascadeLogger.getLogger( FileLimitPlugin.class );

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
		// Only files are checked, and other asset types pass unchanged. The size check runs before
		// the name check. If both fail, the name message overwrites the size message.
		final EntityType type = asset.getIdentifer().getType();
		if ( EntityTypes.TYPE_FILE == type )
		{
			final File file = (File) asset;
			
			final String maxFileSizeStr = this.getParameter(
					PARAM_SIZE_NAME_KEY );
			if ( StringUtil.isNotEmpty( maxFileSizeStr ) )
			{
				try
				{
					// The parameter is in kilobytes. A non-numeric value is only logged, which
					// skips the size check while the name check still runs.
					final long maxFileSize = Long.parseLong( maxFileSizeStr );
					
					// now, check on the file datas
					final byte[] dataAry = file.getData();
					// A file with no data passes the size check.
					if(dataAry != null)
					{
						// With a limit of 100, the threshold is 102400 bytes. A file of exactly
						// 102400 bytes passes and one of 102401 bytes is rejected.
						if(dataAry.length > (maxFileSize*1024))
						{
							// well, don't allow creation here!
							this.setAllowCreation( false, "The filesize is too big. Please limit your file to "+maxFileSize+" kilobytes." );
						}
					}
				}
				catch ( final NumberFormatException e )
				{
					LOG.debug(
							"The file limit plugin received an invalid size limit: ",
							maxFileSizeStr,
							", this is not a valid Java Long value." );
				}
			}
			
			final String namePattern = this.getParameter( PARAM_FILENAMEREGEX_NAME_KEY );
			final String fileName = file.getName();
			// If either the pattern or the name is empty, the name check is skipped.
			if ( StringUtil.isNotEmpty( namePattern ) && StringUtil.isNotEmpty( fileName ) )
			{
				// String.matches must match the whole name. For example, "[a-z]+\\.pdf" accepts
				// "report.pdf" but rejects "my report.pdf". An invalid pattern throws
				// PatternSyntaxException out of this method.
				if(!fileName.matches(namePattern))
				{
					// not a match.
					this.setAllowCreation( false, "The filename must match the following syntax: "+namePattern );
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
		final Map<String, String> toRet = new HashMap<String, String>( 2 );
		toRet.put( PARAM_SIZE_NAME_KEY, PARAM_SIZE_DESCRIPTION_KEY );
		toRet.put( PARAM_FILENAMEREGEX_NAME_KEY, PARAM_FILENAMEREGEX_DESCRIPTION_KEY );
		return toRet;
	}

	@Override
	public String[] getAvailableParameterNames()
	{
		return new String[] { PARAM_SIZE_NAME_KEY, PARAM_FILENAMEREGEX_NAME_KEY };
	}
}
