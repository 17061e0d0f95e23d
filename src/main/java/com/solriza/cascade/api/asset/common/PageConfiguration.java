package com.solriza.cascade.api.asset.common;

/**
 * A named asset that adds only an extension string.
 */
public interface PageConfiguration extends NamedAsset
{
    /**
     * Returns the extension for this page configuration
     * 
     * @return the extension for this page configuration
     */
    String getExtension();
}
