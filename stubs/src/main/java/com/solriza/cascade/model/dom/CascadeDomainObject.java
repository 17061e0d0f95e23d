/*
 * Stand-in for the CMS host: an entity that the model services look up by id.
 */
package com.solriza.cascade.model.dom;

import com.solriza.cascade.model.dom.identifier.EntityType;

public abstract class CascadeDomainObject extends BaseDomainObject
{
	protected CascadeDomainObject(EntityType type)
	{
		super(type);
	}
}
