/*
 * Common supertype for transports such as FTPTransport; it declares no members of its own.
 */
package com.solriza.cascade.api.asset.admin;

public interface Transport extends SiteManagementAreaAsset
{
}
