/*
 * Stand-in for the CMS host: an entity that can be published.
 */
package com.solriza.cascade.model.dom;

public interface Publishable
{
	void addToPublishRequest(PublishRequest request);
}
