package com.solriza.cascade.api.asset.home;

import com.solriza.cascade.api.asset.common.Metadata;

import java.util.List;

/**
 * getLabel falls back in this order: title, then display name, then asset name, so an asset with
 * neither title nor display name still gets a label from its name.
 */
public interface MetadataAwareAsset extends FolderContainedAsset
{
    /**
     * Retrieves this asset's metadata
     * 
     * @return the metadata
     */
    Metadata getMetadata();

    /**
     * Returns the assets that link to this asset
     * 
     * @return the linking assets
     */
    List<FolderContainedAsset> getLinkingAssets();

    /**
     * Returns the name of this asset that users should see. If the asset has a title, this is the title of the asset. If the asset has a display name, this is the display name.
     * Finally, if none of these values are set, this is the name of the asset.
     * 
     * @return The label of the asset.
     */
    @Override
    String getLabel();
}
