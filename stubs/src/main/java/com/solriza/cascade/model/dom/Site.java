/*
 * Stand-in for the CMS host: a site, with the naming rules for the system names of its assets. It is the API's Site.
 */
package com.solriza.cascade.model.dom;

import com.solriza.cascade.model.dom.identifier.EntityTypes;

public class Site extends NamedEntity implements com.solriza.cascade.api.asset.admin.Site
{
	private NamingRuleCase namingRuleCase = NamingRuleCase.LOWER;
	private NamingRuleSpacing namingRuleSpacing = NamingRuleSpacing.HYPHEN;

	public Site()
	{
		super(EntityTypes.TYPE_SITE);
	}

	public NamingRuleCase getNamingRuleCase()
	{
		return namingRuleCase;
	}

	public void setNamingRuleCase(NamingRuleCase namingRuleCase)
	{
		this.namingRuleCase = namingRuleCase;
	}

	public NamingRuleSpacing getNamingRuleSpacing()
	{
		return namingRuleSpacing;
	}

	public void setNamingRuleSpacing(NamingRuleSpacing namingRuleSpacing)
	{
		this.namingRuleSpacing = namingRuleSpacing;
	}

	public String getUrl() { throw new UnsupportedOperationException(); }

	public String[] getNamingRuleAssets() { throw new UnsupportedOperationException(); }
}
