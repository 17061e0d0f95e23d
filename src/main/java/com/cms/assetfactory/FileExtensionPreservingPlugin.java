package com.cms.assetfactory;

import com.solriza.cascade.api.asset.home.FolderContainedAsset;
import com.solriza.commons.util.FileExtension;
import com.solriza.commons.util.StringUtil;

/**
 * The base for plugins that rename an asset and keep the file extension its
 * name carried.
 */
public abstract class FileExtensionPreservingPlugin extends BaseAssetFactoryPlugin
{
	/**
	 * Adds the extension of the name the asset had before it was renamed to its
	 * new name, unless the new name already ends with it. Where that name is
	 * the placeholder set by the pre action, the extension of the base asset's
	 * name is used instead. A name without an extension leaves the new name as
	 * it is.
	 *
	 * @param asset the renamed asset
	 * @param nameBeforeRename the asset's name before the rename
	 * @param baseAsset the asset factory's base asset
	 */
	protected void preserveFileExtension( FolderContainedAsset asset, String nameBeforeRename, FolderContainedAsset baseAsset )
	{
		final String extensionSource = HIDDEN_FILE_NAME.equals( nameBeforeRename ) ? baseAsset.getName() : nameBeforeRename;
		final String extension = new FileExtension( extensionSource ).getExtension();
		if ( StringUtil.isNotEmpty( extension ) && !asset.getName().endsWith( extension ) )
		{
			asset.setName( asset.getName() + extension );
		}
	}
}
