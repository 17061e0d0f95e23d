/*
 * A template asset that adds nothing to FolderContainedAsset's path, parent, site and audit
 * queries.
 */
package com.solriza.cascade.api.asset.home;

public interface Template extends FolderContainedAsset
{
}
