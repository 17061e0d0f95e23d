package com.solriza.cascade.api.util;

import com.solriza.cascade.api.asset.home.FolderContainedAsset;

import java.util.List;

/**
 * <p>
 * Defines a service that can transform strings such as file and folder names to something acceptable in the Cascade model. See the Cascade
 * documentation for more information on the definition of a <em>valid filename</em>.
 * </p>
 */
public interface FilenameNormalizer
{

    /**
     * <p>
     * Converts a file or folder name to a valid name and adds an extension. See the Cascade documentation for more information on the
     * definition of a <em>valid filename</em>. If the given name is already a valid name, it is returned unaltered.
     * </p>
     * <p>
     * Does not normalize duplicate names.
     * </p>
     * 
     * @param candidateName The filename to normalize
     * @param replacement The character with which to replace invalid characters, <tt>null</tt> to use the default replacement
     * @param extensions The extensions to add to the filename, <tt>null</tt> to add none
     * @return a valid filename with the given extensions
     * @throws IllegalArgumentException if <code>candidateName</code> is <code>null</code>, if <code>replacement</code> is not valid, or if
     *             expecting dot extension, and candidateName does provide a dot extension
     */
    String normalize(String candidateName, Character replacement, List<Character> extensions);

    /**
     * <p>
     * Converts a file or folder name to a valid name and adds an extension. See the Cascade documentation for more information on the
     * definition of a <em>valid filename</em>. If the given name is already a valid name, it is returned unaltered.
     * </p>
     * <p>
     * This method does not check or replace invalid characters.
     * </p>
     * 
     * @param candidateName The filename to normalize
     * @param extensions The extensions to add to the filename
     * @return a valid filename with the given extensions
     * @throws IllegalArgumentException if <code>candidateName</code> is <code>null</code>, or if expecting dot extension, and
     *             candidateName does provide a dot extension
     */
    String normalize(String candidateName, List<String> extensions);

    /**
     * Transform the given name for the given asset to fit within Cascade's naming rules
     * 
     * @return The normalized filename, guaranteed to be unique
     */
    public String transform(FolderContainedAsset asset, String name);

}
