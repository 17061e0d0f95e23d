/*
 * Stand-in for the CMS host: site lookups.
 */
package com.solriza.cascade.model.util;

import com.solriza.cascade.model.dom.BaseDomainObject;
import com.solriza.cascade.model.dom.FolderContainedEntity;

public final class SiteUtil
{
	private SiteUtil()
	{
	}

	/**
	 * @return the id of the site the entity stands in, or null where there is none, as for a null entity
	 */
	public static String getContainingSiteId(BaseDomainObject entity)
	{
		return entity instanceof FolderContainedEntity ? ((FolderContainedEntity) entity).getSiteId() : null;
	}
}
