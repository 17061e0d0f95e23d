/*
 * Marker type for destination containers that adds no methods to SiteManagementAreaAsset.
 */
package com.solriza.cascade.api.asset.admin;

public interface DestinationContainer extends SiteManagementAreaAsset
{
}
