package com.solriza.cascade.api.asset.home;

import org.jdom.Element;

/**
 * A representation of a page asset.
 * <p>
 * Cascade represents pages and files in much the same way. They share the properties of metadata, container, and templates, but instead differ on what content they can hold. Files in Cascade are any
 * leaf assets that may not be parsed by the Cascade CMS including and not limited to PDFs, Word documents, Excel documents, images, movies, or plain text files. The definition of a page is any asset
 * that is parsable by the CMS to produce its output (XHTML, CSS, JavaScript, etc.)
 * 
 */
public interface Page extends PublishableAsset, StructuredDataCapableAsset
{
    /**
     * Returns the rendered html from this {@link Page}
     * 
     * @return The rendered html
     * @throws Exception
     *             if there is an error getting the html (such as no default template on the parent {@link Folder}
     */
    String getXHTML() throws Exception;

    /**
     * Returns the rendered html from this {@link Page} as a jdom {@link org.jdom.Element}
     * 
     * @return the rendered html
     * @throws Exception
     *             if there is an error getting the html (such as no default template on the parent {@link Folder}
     */
    Element getXHTMLAsXMLElement() throws Exception;

    /**
     * Sets the html data to be the rendered result of the default template and the html data
     * 
     * @param xhtml
     *            the new xhtml data to set
     */
    void setXHTML(String xhtml);
}
