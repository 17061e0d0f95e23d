package com.solriza.cascade.api.asset.home;

/**
 * Common parent of the block types; getBlockType names the kind as a string.
 */
public interface Block extends MetadataAwareAsset
{
    /**
     * Returns the type of this block
     * 
     * @return the type of this block
     */
    String getBlockType();

}
