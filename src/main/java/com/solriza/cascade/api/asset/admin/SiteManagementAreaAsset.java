package com.solriza.cascade.api.asset.admin;

import com.solriza.cascade.api.asset.common.PermissionsCapableAsset;

/**
 * Assets in a site's management area; each one reports its owning Site through getSite.
 */
public interface SiteManagementAreaAsset extends PermissionsCapableAsset
{
    /**
     * Returns the site for this asset
     * 
     * @return the site for this asset
     */
    Site getSite();
}
