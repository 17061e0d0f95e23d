/*
 * Stand-in for the CMS host: the service for the entities of one type. It stores copies and hands out copies, so that a
 * change reaches the store only through create and edit.
 */
package com.solriza.cascade.model.service;

import com.solriza.cascade.model.dom.BaseDomainObject;
import com.solriza.cascade.model.dom.CascadeDomainObject;
import com.solriza.cascade.model.dom.identifier.EntityType;

public class EntityService
{
	private final ServiceProvider provider;
	private final EntityType type;

	EntityService(ServiceProvider provider, EntityType type)
	{
		this.provider = provider;
		this.type = type;
	}

	/**
	 * @return a copy of the entity with the id, or null where there is none of this service's type
	 */
	public CascadeDomainObject get(String id)
	{
		CascadeDomainObject entity = provider.stored(id);
		if (entity == null || !type.equals(entity.getType()))
		{
			return null;
		}
		return (CascadeDomainObject) entity.copy();
	}

	/**
	 * Stores the entity under a new id, which it is given.
	 */
	public BaseDomainObject create(BaseDomainObject entity)
	{
		entity.setId(provider.nextId());
		provider.store((CascadeDomainObject) entity.copy());
		return entity;
	}

	/**
	 * Stores the entity in place of the one with the id.
	 */
	public void edit(String id, BaseDomainObject entity, String username)
	{
		CascadeDomainObject copy = (CascadeDomainObject) entity.copy();
		copy.setId(id);
		provider.store(copy);
	}
}
