/*
 * Stand-in for the CMS host: the access users have to entities, as granted by whoever sets the stand-in up, on an entity or on
 * the site that holds it.
 */
package com.solriza.cascade.model.service;

import com.solriza.cascade.model.dom.PermissionsLevel;
import com.solriza.cascade.model.dom.identifier.EntityIdentifier;
import com.solriza.cascade.model.util.SiteUtil;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PermissionsService
{
	private final ServiceProvider provider;
	private final Set<List<Object>> grants = new HashSet<List<Object>>();

	PermissionsService(ServiceProvider provider)
	{
		this.provider = provider;
	}

	public void grant(String username, String siteOrEntityId, PermissionsLevel level)
	{
		grants.add(Arrays.<Object>asList(username, siteOrEntityId, level));
	}

	/**
	 * @return whether the user was granted the level on the entity or on its site
	 */
	public boolean isPermitted(EntityIdentifier identifier, PermissionsLevel level, String username)
	{
		String siteId = SiteUtil.getContainingSiteId(provider.stored(identifier.getId()));
		return grants.contains(Arrays.<Object>asList(username, identifier.getId(), level))
				|| grants.contains(Arrays.<Object>asList(username, siteId, level));
	}
}
