/*
 * Stand-in for the CMS host: deletes entities.
 */
package com.solriza.cascade.model.service;

import com.solriza.cascade.model.delete.DeleteParameters;

public class DeleteService
{
	private final ServiceProvider provider;

	DeleteService(ServiceProvider provider)
	{
		this.provider = provider;
	}

	/**
	 * Deletes the entity, or, where a workflow is asked for, starts one for the delete and leaves the entity until it ends.
	 */
	public void deleteWithWorkflow(DeleteParameters params)
	{
		if (params.isDoWorkflow())
		{
			provider.getWorkflowManagementService().startWorkflow(params.getIdentifier(), params.getUsername(), params.getWorkflowInformation());
		}
		else
		{
			provider.remove(params.getIdentifier().getId());
		}
	}
}
