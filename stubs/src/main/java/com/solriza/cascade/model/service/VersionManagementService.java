/*
 * Stand-in for the CMS host: the working copies that hold changes waiting on a workflow.
 */
package com.solriza.cascade.model.service;

import com.solriza.cascade.model.dom.BaseDomainObject;
import com.solriza.cascade.model.dom.CascadeDomainObject;
import com.solriza.cascade.model.dom.identifier.EntityType;

import java.util.HashMap;
import java.util.Map;

public class VersionManagementService
{
	private final ServiceProvider provider;
	private final Map<String, String> workingCopyIds = new HashMap<String, String>();

	VersionManagementService(ServiceProvider provider)
	{
		this.provider = provider;
	}

	/**
	 * Stores a copy of the entity under a new id, as its working copy, and returns it.
	 */
	public BaseDomainObject createWorkingCopy(String id, EntityType type)
	{
		BaseDomainObject workingCopy = provider.getAppropriateEntityService(type).get(id);
		provider.getAppropriateEntityService(type).create(workingCopy);
		workingCopyIds.put(id, workingCopy.getId());
		return workingCopy;
	}

	/**
	 * @return the entity's latest working copy as stored, or null
	 */
	public CascadeDomainObject getWorkingCopy(String id, EntityType type)
	{
		return provider.getAppropriateEntityService(type).get(workingCopyIds.get(id));
	}
}
