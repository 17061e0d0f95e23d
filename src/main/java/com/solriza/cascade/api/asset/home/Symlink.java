package com.solriza.cascade.api.asset.home;

/**
 * Not a PublishableAsset, so getLink here is the symlink's own link.
 */
public interface Symlink extends MetadataAwareAsset
{
    /**
     * Returns the link of the symlink
     * 
     * @return the link of the symlink
     */
    String getLink();
}
