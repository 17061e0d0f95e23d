/*
 * A folder-contained asset that exposes one other folder-contained asset through
 * getReferencedAsset.
 */
package com.solriza.cascade.api.asset.home;

public interface Reference extends FolderContainedAsset
{
    FolderContainedAsset getReferencedAsset();

}
