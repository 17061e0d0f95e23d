/*
 * Stand-in for the CMS host: a block entity, which is the API's Block.
 */
package com.solriza.cascade.model.dom;

import com.solriza.cascade.model.dom.identifier.EntityTypes;

public class Block extends FolderContainedEntity implements com.solriza.cascade.api.asset.home.Block
{
	public Block()
	{
		super(EntityTypes.TYPE_BLOCK);
	}

	public String getBlockType() { throw new UnsupportedOperationException(); }
}
