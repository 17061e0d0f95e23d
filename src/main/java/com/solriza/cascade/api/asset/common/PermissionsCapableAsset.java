package com.solriza.cascade.api.asset.common;

/**
 * Read and write are separate checks. Each can be asked for the current user or for a user given
 * by name, and this interface does not tie one check to the other.
 */
public interface PermissionsCapableAsset extends NamedAsset
{
    /**
     * Returns whether or not the current user can read this asset
     * 
     * @return Whether or not the current user can read this asset
     */
    boolean isCurrentUserCanRead();

    /**
     * Returns whether or not the current user can write to this asset
     * 
     * @return Whether or not the current user can write to this asset
     */
    boolean isCurrentUserCanWrite();

    /**
     * Returns whether or not a specific user can read this asset
     * 
     * @param user
     *            the user to check
     * 
     * @return Whether or not the specific user can read this asset
     */
    boolean isUserCanRead(String user);

    /**
     * Returns whether or not a specific user can write to this asset
     * 
     * @param user
     *            the user to check
     * 
     * @return Whether or not the specific user can write to this asset
     */
    boolean isUserCanWrite(String user);
}
