/*
 * Stand-in for the CMS host: an entity whose changes can go through a workflow.
 */
package com.solriza.cascade.model.dom;

import com.solriza.cascade.model.dom.identifier.EntityType;

public abstract class WorkflowEnabledEntity extends NamedEntity
{
	protected WorkflowEnabledEntity(EntityType type)
	{
		super(type);
	}
}
