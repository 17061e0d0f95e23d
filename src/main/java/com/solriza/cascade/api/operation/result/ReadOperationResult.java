package com.solriza.cascade.api.operation.result;

import com.solriza.cascade.api.asset.common.BaseAsset;

/**
 * Model Operation which returns the API asset representation.
 */
public final class ReadOperationResult extends ModelOperationResult
{
    /**
     * Holds the adapter built from the read object. Stays null until set.
     */
    private BaseAsset asset;

    public final BaseAsset getAsset()
    {
        return asset;
    }

    public final void setAsset(BaseAsset asset)
    {
        this.asset = asset;
    }
}
