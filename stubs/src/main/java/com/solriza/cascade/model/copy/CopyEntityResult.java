/*
 * Stand-in for the CMS host: the outcome of a copy.
 */
package com.solriza.cascade.model.copy;

import com.solriza.cascade.model.dom.BaseDomainObject;

public class CopyEntityResult
{
	private final BaseDomainObject copy;

	public CopyEntityResult(BaseDomainObject copy)
	{
		this.copy = copy;
	}

	public BaseDomainObject getCopy()
	{
		return copy;
	}
}
