package com.solriza.cascade.api.asset.common;

import java.util.List;

/**
 * Represents a path to an asset
 * 
 */
public interface Path
{
    /**
     * Returns the path as a {@link String}
     * 
     * @return The path
     */
    String getPathAsString();

    /**
     * Returns the segments of the path split by '/'
     * 
     * @return The path segments
     */
    List<String> getPathSegments();
}
