/*
 * Stand-in for the CMS host: a folder entity, which is the API's Folder.
 */
package com.solriza.cascade.model.dom;

import com.solriza.cascade.api.asset.common.PathIdentifier;
import com.solriza.cascade.api.asset.home.FolderContainedAsset;
import com.solriza.cascade.model.dom.identifier.EntityTypes;

import java.util.List;

public class Folder extends FolderContainedEntity implements com.solriza.cascade.api.asset.home.Folder, Publishable
{
	public Folder()
	{
		super(EntityTypes.TYPE_FOLDER);
	}

	/**
	 * These three throw in this stub, unlike the host, which answers them.
	 */
	public List<PathIdentifier> getChildrenIdentifiers() { throw new UnsupportedOperationException(); }

	public List<FolderContainedAsset> getChildren() { throw new UnsupportedOperationException(); }

	public boolean isNoWorkflowRequired() { throw new UnsupportedOperationException(); }
}
