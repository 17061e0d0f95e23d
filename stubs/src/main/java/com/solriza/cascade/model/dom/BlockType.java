/*
 * Stand-in for the CMS host: the kinds of block.
 */
package com.solriza.cascade.model.dom;

public enum BlockType
{
	FEED, INDEX, TEXT, STRUCTUREDDATA, XML, TWITTER_FEED
}
