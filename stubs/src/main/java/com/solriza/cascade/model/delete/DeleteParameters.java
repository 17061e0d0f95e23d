/*
 * Stand-in for the CMS host: what the delete service is asked to delete, and how.
 */
package com.solriza.cascade.model.delete;

import com.solriza.cascade.model.dom.identifier.EntityIdentifier;
import com.solriza.cascade.model.workflow.WorkflowInformation;

public class DeleteParameters
{
	private EntityIdentifier identifier;
	private String username;
	private boolean doWorkflow;
	private WorkflowInformation workflowInformation;
	private boolean allDestinations;
	private boolean allPageConfigurations;
	private boolean shouldUnpublish;

	public EntityIdentifier getIdentifier()
	{
		return identifier;
	}

	public void setIdentifier(EntityIdentifier identifier)
	{
		this.identifier = identifier;
	}

	public String getUsername()
	{
		return username;
	}

	public void setUsername(String username)
	{
		this.username = username;
	}

	public boolean isDoWorkflow()
	{
		return doWorkflow;
	}

	public void setDoWorkflow(boolean doWorkflow)
	{
		this.doWorkflow = doWorkflow;
	}

	public WorkflowInformation getWorkflowInformation()
	{
		return workflowInformation;
	}

	public void setWorkflowInformation(WorkflowInformation workflowInformation)
	{
		this.workflowInformation = workflowInformation;
	}

	public void setAllDestinations(boolean allDestinations)
	{
		this.allDestinations = allDestinations;
	}

	public void setAllPageConfigurations(boolean allPageConfigurations)
	{
		this.allPageConfigurations = allPageConfigurations;
	}

	public void setShouldUnpublish(boolean shouldUnpublish)
	{
		this.shouldUnpublish = shouldUnpublish;
	}
}
