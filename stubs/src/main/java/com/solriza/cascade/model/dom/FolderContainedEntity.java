/*
 * Stand-in for the CMS host: an entity that stands in a folder, with its metadata. It is the API's FolderContainedAsset; each
 * subclass declares the API interfaces of its kind, so that instanceof answers as for the host's assets.
 */
package com.solriza.cascade.model.dom;

import com.solriza.cascade.api.asset.common.Identifier;
import com.solriza.cascade.api.asset.common.PathIdentifier;
import com.solriza.cascade.api.asset.home.FolderContainedAsset;
import com.solriza.cascade.model.dom.identifier.EntityType;

import java.util.Date;
import java.util.List;

public abstract class FolderContainedEntity extends WorkflowEnabledEntity implements Contained, FolderContainedAsset
{
	private Folder parentFolder;
	private Site site;
	private Metadata metadata = new Metadata();
	private boolean hideSystemName;

	protected FolderContainedEntity(EntityType type)
	{
		super(type);
	}

	public Folder getContainer()
	{
		return parentFolder;
	}

	public Folder getParentFolder()
	{
		return parentFolder;
	}

	public void setParentFolder(com.solriza.cascade.api.asset.home.Folder parent)
	{
		this.parentFolder = (Folder) parent;
	}

	/**
	 * The site set on this entity, as on a site's root folder, or else that of its folder.
	 */
	public Site getSite()
	{
		if (site == null && parentFolder != null)
		{
			return parentFolder.getSite();
		}
		return site;
	}

	public void setSite(Site site)
	{
		this.site = site;
	}

	public String getSiteId()
	{
		return getSite() == null ? null : getSite().getId();
	}

	public Metadata getMetadata()
	{
		return metadata;
	}

	public void setHideSystemName(boolean hideSystemName)
	{
		this.hideSystemName = hideSystemName;
	}

	public boolean isHideSystemName()
	{
		return hideSystemName;
	}

	/**
	 * Publishable entities add their identifier.
	 */
	public void addToPublishRequest(PublishRequest request)
	{
		request.setIdentifier(getIdentifer());
	}

	/**
	 * Takes a copy of the other entity's content; subclasses add what their kind holds.
	 */
	public void copyContentFrom(FolderContainedEntity other)
	{
		this.metadata = other.metadata.copy();
	}

	@Override
	public BaseDomainObject copy()
	{
		FolderContainedEntity copy = (FolderContainedEntity) super.copy();
		copy.copyContentFrom(this);
		return copy;
	}

	public PathIdentifier getIdentifier() { throw new UnsupportedOperationException(); }

	public PathIdentifier getParentFolderIdentifier() { throw new UnsupportedOperationException(); }

	public void setParentFolderIdentifier(Identifier parentIdentifier) { throw new UnsupportedOperationException(); }

	public Date getCreatedOn() { throw new UnsupportedOperationException(); }

	public String getCreatedBy() { throw new UnsupportedOperationException(); }

	public Date getLastModified() { throw new UnsupportedOperationException(); }

	public String getLastModifiedBy() { throw new UnsupportedOperationException(); }

	public int getFolderOrder() { throw new UnsupportedOperationException(); }

	public String getPath() { throw new UnsupportedOperationException(); }

	public String getSiteName() { throw new UnsupportedOperationException(); }

	public List<FolderContainedAsset> getLinkingAssets() { throw new UnsupportedOperationException(); }

	public boolean getShouldBePublished() { throw new UnsupportedOperationException(); }

	public void setIncludeWhenPublishing(boolean shouldBePublished) { throw new UnsupportedOperationException(); }

	public Date getLastPublishedOn() { throw new UnsupportedOperationException(); }

	public String getLastPublishedBy() { throw new UnsupportedOperationException(); }

	public boolean getShouldBeIndexed() { throw new UnsupportedOperationException(); }

	public void setIncludeWhenIndexing(boolean shouldBeIndexed) { throw new UnsupportedOperationException(); }

	public String getLink() { throw new UnsupportedOperationException(); }
}
