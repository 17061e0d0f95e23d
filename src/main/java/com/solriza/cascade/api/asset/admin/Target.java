package com.solriza.cascade.api.asset.admin;

import com.solriza.cascade.api.asset.home.Folder;

/**
 * Defines the data needed for a destination
 */
public interface Target extends DestinationContainer {

  /**
   * @return the removeBaseFolderFromPubPath
   */
  public boolean isRemoveBaseFolderFromPubPath();

  /**
   * @return the shouldIncludeTargetPath
   */
  public boolean isShouldIncludeTargetPath();

  /**
   * @return the extension
   */
  public String getExtension();

  /**
   * @return the baseFolder
   */
  public Folder getBaseFolder();
}
