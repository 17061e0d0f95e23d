/*
 * Stand-in for the CMS host: a value that a structured data field offers, with its label.
 */
package com.solriza.cascade.model.render.structure;

public class PossibleValue
{
	private final String value;
	private final String label;

	public PossibleValue(String value, String label)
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
