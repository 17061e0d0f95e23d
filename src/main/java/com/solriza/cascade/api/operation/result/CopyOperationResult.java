package com.solriza.cascade.api.operation.result;

/**
 * Model Operation which returns the copied asset ID.
 */
public final class CopyOperationResult extends ModelOperationResult
{
    /**
     * Stays null until the copy operation sets it.
     */
    private String copiedAssetId;

    public final String getCopiedAssetId()
    {
        return copiedAssetId;
    }

    /**
     * The ID of the copied asset
     */
    public final void setCopiedAssetId(String copiedAssetId)
    {
        this.copiedAssetId = copiedAssetId;
    }
}
