package com.solriza.cascade.api.asset.common;

/**
 * getLabel can differ from getName, because MetadataAwareAsset overrides it to prefer the title or
 * display name.
 */
public interface NamedAsset extends BaseAsset
{
    /**
     * Returns the name of the asset
     * 
     * @return The name of the asset
     */
    String getName();

    /**
     * Returns the label of the asset
     * 
     * @return the label of the asset
     */
    String getLabel();

    /**
     * Sets the name of the asset
     * 
     * @param name
     *            The name to assign to the asset
     */
    void setName(String name);
}
