/*
 * Stand-in for the CMS host: a request to publish or unpublish an entity, as the publish service queues it.
 */
package com.solriza.cascade.model.dom;

import com.solriza.cascade.api.asset.common.Identifier;

public class PublishRequest
{
	private Identifier identifier;
	private String username;
	private boolean unpublish;
	private boolean generateReport;
	private boolean publishAllDestinations;

	public Identifier getIdentifier()
	{
		return identifier;
	}

	public void setIdentifier(Identifier identifier)
	{
		this.identifier = identifier;
	}

	public String getUsername()
	{
		return username;
	}

	public void setUsername(String username)
	{
		this.username = username;
	}

	public boolean isUnpublish()
	{
		return unpublish;
	}

	public void setUnpublish(boolean unpublish)
	{
		this.unpublish = unpublish;
	}

	public void setGenerateReport(boolean generateReport)
	{
		this.generateReport = generateReport;
	}

	public boolean isPublishAllDestinations()
	{
		return publishAllDestinations;
	}

	public void setPublishAllDestinations(boolean publishAllDestinations)
	{
		this.publishAllDestinations = publishAllDestinations;
	}
}
