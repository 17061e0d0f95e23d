package com.solriza.cascade.api.asset.home;

/**
 * An XHTMLBlock is an XHTML content block, whose content is stored
 * as XHTML.
 */
public interface XHTMLBlock extends Block {
    /**
     * Gets the XHTML for the content of the block.
     * 
     * @return the raw XHTML for the block.
     */
    public abstract String getXHTML();
}
