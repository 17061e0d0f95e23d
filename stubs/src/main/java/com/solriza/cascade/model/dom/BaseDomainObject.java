/*
 * Stand-in for the CMS host: the base of its entities, which the in-memory model services store.
 */
package com.solriza.cascade.model.dom;

import com.solriza.cascade.model.dom.identifier.EntityType;

public abstract class BaseDomainObject implements Cloneable
{
	private final EntityType type;
	private String id;

	protected BaseDomainObject(EntityType type)
	{
		this.type = type;
	}

	public String getId()
	{
		return id;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	/**
	 * @return the EntityTypes constant of this kind of entity
	 */
	public EntityType getType()
	{
		return type;
	}

	/**
	 * A copy of this entity, as the model services store it and hand it out, so that a change reaches the store only through them.
	 */
	public BaseDomainObject copy()
	{
		try
		{
			return (BaseDomainObject) clone();
		}
		catch (CloneNotSupportedException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
