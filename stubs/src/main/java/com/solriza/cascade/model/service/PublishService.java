/*
 * Stand-in for the CMS host: the publish queue. No publisher is rebuilt: queued requests are kept, so that a caller can see
 * them.
 */
package com.solriza.cascade.model.service;

import com.solriza.cascade.model.dom.PublishRequest;

import java.util.ArrayList;
import java.util.List;

public class PublishService
{
	private final List<PublishRequest> queue = new ArrayList<PublishRequest>();

	PublishService()
	{
	}

	public void queue(PublishRequest request)
	{
		queue.add(request);
	}

	public List<PublishRequest> getQueue()
	{
		return queue;
	}
}
