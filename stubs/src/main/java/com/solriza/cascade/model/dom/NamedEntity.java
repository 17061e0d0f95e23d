/*
 * Stand-in for the CMS host: an entity with a name, which is also the API asset that the host hands out for it.
 */
package com.solriza.cascade.model.dom;

import com.solriza.cascade.api.asset.common.PermissionsCapableAsset;
import com.solriza.cascade.model.dom.identifier.EntityIdentifier;
import com.solriza.cascade.model.dom.identifier.EntityIdentifierFactory;
import com.solriza.cascade.model.dom.identifier.EntityType;

public abstract class NamedEntity extends CascadeDomainObject implements PermissionsCapableAsset
{
	private String name;

	protected NamedEntity(EntityType type)
	{
		super(type);
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public EntityIdentifier getIdentifer()
	{
		return EntityIdentifierFactory.createIdentifier(getId(), getType());
	}

	public String getAssetType()
	{
		return getType().getName();
	}

	/**
	 * These five throw in this stub, unlike the host, which returns the label and the read and
	 * write rights.
	 */
	public String getLabel() { throw new UnsupportedOperationException(); }

	public boolean isCurrentUserCanRead() { throw new UnsupportedOperationException(); }

	public boolean isCurrentUserCanWrite() { throw new UnsupportedOperationException(); }

	public boolean isUserCanRead(String user) { throw new UnsupportedOperationException(); }

	public boolean isUserCanWrite(String user) { throw new UnsupportedOperationException(); }
}
