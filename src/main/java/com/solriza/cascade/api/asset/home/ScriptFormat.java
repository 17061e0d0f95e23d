package com.solriza.cascade.api.asset.home;

/**
 * A format whose content is exposed as a script string.
 */
public interface ScriptFormat extends Format
{
    /**
     * Returns the script for this script format
     * 
     * @return the script for this script format
     */
    String getScript();
}
