package com.solriza.cascade.api.asset.home;

import com.solriza.cascade.api.asset.admin.Site;
import com.solriza.cascade.api.asset.common.Identifier;
import com.solriza.cascade.api.asset.common.PathIdentifier;
import com.solriza.cascade.api.asset.common.PermissionsCapableAsset;

import java.util.Date;

/**
 * Base interface for all assets that live in Cascade Home (pages, files, symlinks, text blocks, form blocks, folders, etc.)
 * 
 * 
 */
public interface FolderContainedAsset extends PermissionsCapableAsset
{
    /**
     * Returns the full {@link PathIdentifier} of this folder contained asset
     * 
     * @return the full identifier
     */
    PathIdentifier getIdentifier();

    /**
     * Returns the parent identifier of this folder contained asset
     * 
     * @return the parent identifier
     */
    PathIdentifier getParentFolderIdentifier();

    /**
     * Sets the parent identifier for this folder containted asset
     * 
     * @param parentIdentifier
     *            the parent identifier to set
     */
    void setParentFolderIdentifier(Identifier parentIdentifier);

    /**
     * Returns the parent {@link Folder} of this folder contained asset
     * 
     * @return the parent {@link Folder}
     */
    Folder getParentFolder();

    /**
     * Sets the parent {@link Folder} of this folder contained asset
     * 
     * @param parent
     *            the parent {@link Folder} to set
     */
    void setParentFolder(Folder parent);

    /**
     * Returns the date that this {@link FolderContainedAsset} was created
     * 
     * @return date that this asset was created
     */
    Date getCreatedOn();

    /**
     * Returns the name of the user that created this {@link FolderContainedAsset}
     * 
     * @return the user that created this asset
     */
    String getCreatedBy();

    /**
     * Returns the date that this {@link FolderContainedAsset} was last modified
     * 
     * @return date that this asset was last modified
     */
    Date getLastModified();

    /**
     * Returns the name of the last user that modified this asset.
     * 
     * @return the last user that modified this asset.
     */
    String getLastModifiedBy();

    /**
     * Returns an int representation of the folder order of this asset. Lower numbers represent assets closer to the top of its parent folder
     * 
     * @return the folder order
     */
    int getFolderOrder();

    /**
     * Returns the path of this asset
     * 
     * @return the path of this asset
     */
    String getPath();

    /**
     * Returns the site id of this asset
     * 
     * @return the site id of this asset
     */
    String getSiteId();

    /**
     * Returns the site name of this asset
     * 
     * @return the site name of this asset
     */
    String getSiteName();

    /**
     * Returns the {@link Site} for this asset
     * 
     * @return the {@link Site}
     */
    Site getSite();

    /**
     * Sets whether or not the system name should be hidden for this folder contained asset
     * 
     * @param hideSystemName
     *            whether or not the system name should be hidden for this folder contained asset
     */
    void setHideSystemName(boolean hideSystemName);

    /**
     * Returns whether or not the system name is hidden or not
     * 
     * @return whether or not the system name is hidden or not
     */
    boolean isHideSystemName();
}
