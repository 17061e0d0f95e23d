package com.solriza.cascade.api.util;

/**
 * Provides access to services that perform simple functions within the Cascade model but are useful for adapters
 */
public interface UtilityProvider
{
    /**
     * Fetch a "utility" that transforms strings into valid filenames within the Cascade model
     */
    public FilenameNormalizer getFilenameNormalizer();
}
