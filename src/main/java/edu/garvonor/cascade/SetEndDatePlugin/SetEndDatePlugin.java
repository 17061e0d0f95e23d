/*
 * Before an asset is created, gives any asset with metadata an end date a configured number of
 * seconds from now if it has none. After creation it calls setAllowCreation with true. The offset
 * parameter name is advertised through getAvailableParameterNames and
 * getAvailableParameterDescriptions and read back in the pre step. A blank, missing or unparsable
 * offset counts as zero, so the end date becomes the current time.
 */
package edu.garvonor.cascade.SetEndDatePlugin;

import com.cms.assetfactory.BaseAssetFactoryPlugin;
import com.cms.assetfactory.PluginException;
import com.solriza.cascade.api.asset.admin.AssetFactory;
import com.solriza.cascade.api.asset.common.Metadata;
import com.solriza.cascade.api.asset.home.FolderContainedAsset;
import com.solriza.cascade.api.asset.home.MetadataAwareAsset;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class SetEndDatePlugin extends BaseAssetFactoryPlugin 
{
	/*
	 * This currently only works for MetadataAwareAssets; other assets are left unchanged.
	 */

	private static final String DESCRIPTION_KEY = "plugin.asset.factory.description.setenddate";	
	private static final String NAME_KEY = "plugin.asset.factory.name.setenddate";
	private static final String PARAM_OFFSET_NAME_KEY = "assetfactory.plugin.setenddate.param.name.offset";
	private static final String PARAM_OFFSET_DESCRIPTION_KEY = "assetfactory.plugin.setenddate.param.description.offset";
	
	@Override
	public void doPluginActionPre(AssetFactory aFactory, FolderContainedAsset newAsset) throws PluginException 
	{
		if(newAsset instanceof MetadataAwareAsset)
		{
			MetadataAwareAsset withMeta = (MetadataAwareAsset) newAsset;
			Metadata meta = withMeta.getMetadata();
			// An end date that is already set is kept; only a null end date is replaced.
			if(meta.getEndDate() == null)
			{
				long offset = 0;
				
				String offsetStr = getParameter(PARAM_OFFSET_NAME_KEY);
				if(offsetStr != null && !"".equals(offsetStr))
				{
					try
					{
						// For example "3600" gives 3,600,000 ms, one hour ahead; a negative value
						// puts the end date in the past.
						offset = Long.parseLong(offsetStr);
					}
					catch (NumberFormatException nfe)
					{
						// The offset stays 0 here, so the end date is still set, to the current
						// time.
						System.out.println("The set end date plugin received an invalid offset value: " + offsetStr + ", this is not a valid Java Long value.");
					}
				}
				
				// offset is given in seconds
				meta.setEndDate(new Date(System.currentTimeMillis()+(offset*1000)));
			}
		}
	}

	public void doPluginActionPost(AssetFactory aFactory, FolderContainedAsset newAsset) throws PluginException 
	{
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
		// Keyed by the same name key that getAvailableParameterNames returns, so both methods list
		// one parameter.
		Map<String, String> toRet = new HashMap<String, String>(1);
		
		toRet.put(PARAM_OFFSET_NAME_KEY, PARAM_OFFSET_DESCRIPTION_KEY);
		
		return toRet;
	}
	
	public String[] getAvailableParameterNames() 
	{
		return new String[] { PARAM_OFFSET_NAME_KEY };
	}
}
