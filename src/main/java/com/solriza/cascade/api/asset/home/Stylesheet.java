package com.solriza.cascade.api.asset.home;

/**
 * Object containing details relating to an instance of an XSL Stylesheet
 * asset. This object inherits methods from FolderContainedAsset.
 * 
 * 
 */
public interface Stylesheet extends FolderContainedAsset
{
    /**
     * Returns this stylesheet asset's XSL as a String.
     */
    public String getXSL();

}
