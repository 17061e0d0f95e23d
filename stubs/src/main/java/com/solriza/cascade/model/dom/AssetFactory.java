/*
 * Stand-in for the CMS host: an asset factory, which makes new assets from its base asset. It is the API's AssetFactory.
 */
package com.solriza.cascade.model.dom;

import com.solriza.cascade.model.dom.identifier.EntityTypes;

public class AssetFactory extends NamedEntity implements com.solriza.cascade.api.asset.admin.AssetFactory
{
	private FolderContainedEntity baseAsset;

	public AssetFactory()
	{
		super(EntityTypes.TYPE_ASSETFACTORY);
	}

	public FolderContainedEntity getBaseAsset()
	{
		return baseAsset;
	}

	public void setBaseAsset(FolderContainedEntity baseAsset)
	{
		this.baseAsset = baseAsset;
	}

	public int getWorkflowMode() { throw new UnsupportedOperationException(); }

	public Site getSite() { throw new UnsupportedOperationException(); }
}
