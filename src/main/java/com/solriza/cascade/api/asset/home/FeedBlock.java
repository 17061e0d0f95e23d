package com.solriza.cascade.api.asset.home;

import org.jdom.Element;

/**
 * getFeed returns the content as text. getFeedAsXMLElement parses it and throws when the feed is
 * not XML, so use getFeed when the format is unknown.
 */
public interface FeedBlock extends Block
{
    /**
     * Returns the feed URL
     * 
     * @return the feed URL
     */
    String getFeedURL();

    /**
     * Set the feed URL
     * 
     * @param feedURL
     *            the new feed URL
     */
    void setFeedURL(String feedURL);

    /**
     * Returns the feed as a {@link String}
     * 
     * @return the feed as a {@link String}
     */
    String getFeed();

    /**
     * Returns the feed as a jdom {@link Element}
     * 
     * @return the feed as a jdom {@link Element}
     * @throws Exception
     *             if the feed is not XML then an exception will be thrown
     */
    Element getFeedAsXMLElement() throws Exception;
}
