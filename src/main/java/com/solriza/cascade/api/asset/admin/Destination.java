package com.solriza.cascade.api.asset.admin;

/**
 * Gets getSite and the read and write checks through SiteManagementAreaAsset.
 */
public interface Destination extends SiteManagementAreaAsset
{
    /**
     * Returns the destination directory
     * 
     * @return the destination directory
     */
    String getDirectory();

    /**
     * Returns whether or not this destination is enabled
     * 
     * @return whether or not this destination is enabled
     */
    boolean isEnabled();
}
