/*
 * Stand-in for the CMS host: a reference entity, which is the API's Reference.
 */
package com.solriza.cascade.model.dom;

import com.solriza.cascade.api.asset.home.FolderContainedAsset;
import com.solriza.cascade.model.dom.identifier.EntityTypes;

public class Reference extends FolderContainedEntity implements com.solriza.cascade.api.asset.home.Reference
{
	public Reference()
	{
		super(EntityTypes.TYPE_REFERENCE);
	}

	public FolderContainedAsset getReferencedAsset() { throw new UnsupportedOperationException(); }
}
