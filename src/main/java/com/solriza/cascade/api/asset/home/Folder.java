package com.solriza.cascade.api.asset.home;

import com.solriza.cascade.api.asset.common.PathIdentifier;

import java.util.List;

/**
 * A representation of a Cascade Folder
 * <p>
 * A folder represents a logical domain that can contain files and pages in its hierarchy. It can contain any number of files and pages, or additional folders. It provides the ability to set custom
 * workflow, recycle bin, and other properties for elements it contains
 * 
 */
public interface Folder extends PublishableAsset
{
    /**
     * Returns all children identifiers of this {@link Folder}
     * 
     * @return the children identifiers
     */
    List<PathIdentifier> getChildrenIdentifiers();

    /**
     * Returns a list of {@link FolderContainedAsset}s that are children of this {@link Folder}
     * 
     * @return the list of children
     */
    List<FolderContainedAsset> getChildren();

    /**
     * Returns whether or not workflow is required
     * 
     * @return whether or not workflow is required
     */
    boolean isNoWorkflowRequired();
}
