/*
 * Stand-in for the CMS host: a field item, a value with its label.
 */
package com.solriza.cascade.api.adapters;

import com.solriza.cascade.api.asset.common.FieldItem;
import com.solriza.cascade.model.render.structure.PossibleValue;

public class FieldItemImpl implements FieldItem
{
	private final String value;
	private final String label;

	public FieldItemImpl(PossibleValue possibleValue)
	{
		this(possibleValue.getValue(), possibleValue.getLabel());
	}

	public FieldItemImpl(String value, String label)
	{
		this.value = value;
		this.label = label;
	}

	public String getValue()
	{
		return value;
	}

	public String getLabel()
	{
		return label;
	}
}
