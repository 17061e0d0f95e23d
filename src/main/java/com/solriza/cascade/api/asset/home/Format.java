package com.solriza.cascade.api.asset.home;

/**
 * Parent of ScriptFormat and XSLTFormat; getFormatType names the kind as a string.
 */
public interface Format extends FolderContainedAsset
{

    /**
     * Returns the format type
     * 
     * @return the format type
     */
    String getFormatType();
}
