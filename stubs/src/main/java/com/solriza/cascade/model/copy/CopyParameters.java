/*
 * Stand-in for the CMS host: what the copy service is asked to copy, where to, and under which name.
 */
package com.solriza.cascade.model.copy;

import com.solriza.cascade.model.dom.identifier.EntityIdentifier;
import com.solriza.cascade.model.workflow.WorkflowInformation;

public class CopyParameters
{
	private EntityIdentifier sourceIdentifier;
	private EntityIdentifier destinationIdentifier;
	private String newName;
	private boolean doWorkflow;
	private WorkflowInformation workflowInformation;

	public EntityIdentifier getSourceIdentifier()
	{
		return sourceIdentifier;
	}

	public void setSourceIdentifier(EntityIdentifier sourceIdentifier)
	{
		this.sourceIdentifier = sourceIdentifier;
	}

	public EntityIdentifier getDestinationIdentifier()
	{
		return destinationIdentifier;
	}

	public void setDestinationIdentifier(EntityIdentifier destinationIdentifier)
	{
		this.destinationIdentifier = destinationIdentifier;
	}

	public String getNewName()
	{
		return newName;
	}

	public void setNewName(String newName)
	{
		this.newName = newName;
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
}
