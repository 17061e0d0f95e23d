/*
 * Stand-in for the CMS host: what a site's naming rules put in place of the whitespace in a system name.
 */
package com.solriza.cascade.model.dom;

public enum NamingRuleSpacing
{
	HYPHEN("-"), UNDERSCORE("_"), REMOVE("");

	private final String replacement;

	NamingRuleSpacing(String replacement)
	{
		this.replacement = replacement;
	}

	public String getReplacement()
	{
		return replacement;
	}
}
