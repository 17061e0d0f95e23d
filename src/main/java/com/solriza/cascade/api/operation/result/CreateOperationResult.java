package com.solriza.cascade.api.operation.result;

/**
 * Model Operation which returns the created asset ID.
 */
public final class CreateOperationResult extends ModelOperationResult
{
    /**
     * Stays null until the create operation sets it.
     */
    private String createdAssetId;

    public final String getCreatedAssetId()
    {
        return createdAssetId;
    }

    /**
     * The ID of the created asset
     */
    public final void setCreatedAssetId(String createdAssetId)
    {
        this.createdAssetId = createdAssetId;
    }
}
