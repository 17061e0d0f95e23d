/*
 * Narrows DestinationContainer with no added methods and keeps its inherited site and permission
 * queries.
 */
package com.solriza.cascade.api.asset.admin;

public interface SiteDestinationContainer extends DestinationContainer
{
}
