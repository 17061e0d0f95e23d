package com.solriza.cascade.api.asset.home;

import java.util.Date;

/**
 * The getter names do not match their setters: getShouldBePublished pairs with
 * setIncludeWhenPublishing, and getShouldBeIndexed pairs with setIncludeWhenIndexing. Both flags
 * apply only when the parent folder is published. getLink returns this asset's url.
 */
public interface PublishableAsset extends MetadataAwareAsset
{

    /**
     * Returns whether or not this asset should be published when its parent folder is published
     * 
     * @return whether or not this asset should be published when its parent folder is published
     */
    boolean getShouldBePublished();

    /**
     * Sets whether or not this asset should be published when its parent folder is published
     * 
     * @param shouldBePublished
     *            whether or not this asset should be published when its parent folder is published
     */
    void setIncludeWhenPublishing(boolean shouldBePublished);

    /**
     * Returns the {@link Date} this asset was last published on
     * 
     * @return the {@link Date}
     */
    Date getLastPublishedOn();

    /**
     * Returns the name of the user who published this asset last
     * 
     * @return the name of the user who published this asset last
     */
    String getLastPublishedBy();

    /**
     * Returns whether or not this asset should be indexed when its parent folder is published
     * 
     * @return whether or not this asset should be indexed when its parent folder is published
     */
    boolean getShouldBeIndexed();

    /**
     * Sets whether or not this asset should be indexed when its parent folder is published
     * 
     * @param shouldBeIndexed
     *            whether or not this asset should be indexed when its parent folder is published
     */
    void setIncludeWhenIndexing(boolean shouldBeIndexed);

    /**
     * Returns the url of this asset
     * 
     * @return the url of this asset
     */
    String getLink();
}
