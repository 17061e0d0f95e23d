package com.solriza.cascade.api.asset.home;

/**
 * A format whose content is exposed as an XSL string.
 */
public interface XSLTFormat extends Format
{
    /**
     * Returns the XSL of this format
     * 
     * @return the XSL
     */
    String getXSL();
}
