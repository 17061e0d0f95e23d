package com.solriza.cascade.api.asset.home;

import org.jdom.Element;

/**
 * A block that also carries structured data. Both render methods throw on failure, for example
 * when the parent folder has no default template, so callers must handle Exception.
 */
public interface XHTMLDataDefinitionBlock extends Block, StructuredDataCapableAsset
{
    /**
     * Returns the rendered html from this {@link XHTMLDataDefinitionBlock}
     * 
     * @return The rendered html
     * @throws Exception
     *             if there is an error getting the html (such as no default template on the parent {@link Folder}
     */
    String getXHTML() throws Exception;

    /**
     * Returns the rendered html from this {@link XHTMLDataDefinitionBlock} as a jdom {@link org.jdom.Element}
     * 
     * @return the rendered html
     * @throws Exception
     *             if there is an error getting the html (such as no default template on the parent {@link Folder}
     */
    Element getXHTMLAsXMLElement() throws Exception;
}
