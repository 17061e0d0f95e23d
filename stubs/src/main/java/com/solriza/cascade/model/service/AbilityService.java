/*
 * Stand-in for the CMS host: the abilities users hold on sites, as granted by whoever sets the stand-in up.
 */
package com.solriza.cascade.model.service;

import com.solriza.cascade.model.dom.Ability;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AbilityService
{
	private final Set<List<Object>> grants = new HashSet<List<Object>>();

	AbilityService()
	{
	}

	public void grant(String username, String siteId, Ability ability)
	{
		grants.add(Arrays.<Object>asList(username, siteId, ability));
	}

	/**
	 * @return whether the ability was granted to the user on the site
	 */
	public boolean hasAbility(String username, String siteId, Ability ability)
	{
		return grants.contains(Arrays.<Object>asList(username, siteId, ability));
	}
}
