/*
 * Stand-in for the CMS host: a symlink entity, which is the API's Symlink.
 */
package com.solriza.cascade.model.dom;

import com.solriza.cascade.model.dom.identifier.EntityTypes;

public class Symlink extends FolderContainedEntity implements com.solriza.cascade.api.asset.home.Symlink
{
	public Symlink()
	{
		super(EntityTypes.TYPE_SYMLINK);
	}
}
