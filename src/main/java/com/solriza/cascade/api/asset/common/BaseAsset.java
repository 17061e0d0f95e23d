package com.solriza.cascade.api.asset.common;

/**
 * Basic interface that all assets in Cascade extend. Should generally be used for assets that only have an identifier
 * 
 */
public interface BaseAsset
{
    /**
     * Returns the {@link Identifier} of this Asset
     * 
     * @return the {@link Identifier}
     */
    Identifier getIdentifer();

    /**
     * Returns the asset type
     * 
     * @return the asset type
     */
    String getAssetType();
}
