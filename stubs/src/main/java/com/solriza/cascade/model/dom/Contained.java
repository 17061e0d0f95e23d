/*
 * Stand-in for the CMS host: an entity that stands in a container.
 */
package com.solriza.cascade.model.dom;

public interface Contained
{
	CascadeDomainObject getContainer();
}
