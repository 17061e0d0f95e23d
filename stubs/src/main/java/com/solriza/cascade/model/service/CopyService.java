/*
 * Stand-in for the CMS host: copies entities and their content.
 */
package com.solriza.cascade.model.service;

import com.solriza.cascade.model.copy.CopyEntityResult;
import com.solriza.cascade.model.copy.CopyParameters;
import com.solriza.cascade.model.dom.BaseDomainObject;
import com.solriza.cascade.model.dom.BlankDOMFactory;
import com.solriza.cascade.model.dom.Folder;
import com.solriza.cascade.model.dom.FolderContainedEntity;
import com.solriza.cascade.util.thread.CascadeThreadLocal;

public class CopyService
{
	private final ServiceProvider provider;

	CopyService(ServiceProvider provider)
	{
		this.provider = provider;
	}

	/**
	 * Copies the content (metadata, data, structured data) of one entity to another and places that one in the container. The
	 * name is left to the caller.
	 */
	public void copyData(BaseDomainObject from, BaseDomainObject to, BaseDomainObject container)
	{
		FolderContainedEntity target = (FolderContainedEntity) to;
		target.copyContentFrom((FolderContainedEntity) from);
		target.setParentFolder((Folder) container);
	}

	/**
	 * Stores a copy of the source under the new name in the destination folder, starting a workflow for it if asked, under the
	 * name of the user this thread works for.
	 */
	public CopyEntityResult copy(CopyParameters params)
	{
		BaseDomainObject source = provider.stored(params.getSourceIdentifier().getId());
		FolderContainedEntity copy = (FolderContainedEntity) BlankDOMFactory.createBlank(source.getType());
		copyData(source, copy, provider.stored(params.getDestinationIdentifier().getId()));
		copy.setName(params.getNewName());
		provider.getAppropriateEntityService(copy.getType()).create(copy);
		if (params.isDoWorkflow())
		{
			provider.getWorkflowManagementService().startWorkflow(copy.getIdentifer(), CascadeThreadLocal.getUsername(), params.getWorkflowInformation());
		}
		return new CopyEntityResult(copy);
	}
}
