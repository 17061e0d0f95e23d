package com.solriza.cascade.api.asset.home;

/**
 * A block whose content is returned as a single text string.
 */
public interface TextBlock extends Block
{
    /**
     * Returns the text of this text block
     * 
     * @return the text of this text block
     */
    String getText();
}
