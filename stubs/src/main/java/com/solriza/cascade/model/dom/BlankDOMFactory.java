/*
 * Stand-in for the CMS host: makes blank entities.
 */
package com.solriza.cascade.model.dom;

import com.solriza.cascade.api.operation.Create;
import com.solriza.cascade.model.dom.identifier.EntityType;

public final class BlankDOMFactory
{
	private BlankDOMFactory()
	{
	}

	/**
	 * A new, empty entity of the given folder-contained type, as Create makes them.
	 */
	public static BaseDomainObject createBlank(EntityType type)
	{
		return new Create().newInstance(type);
	}
}
