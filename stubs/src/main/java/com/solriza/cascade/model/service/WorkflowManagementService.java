/*
 * Stand-in for the CMS host: starts workflows. The host's workflow engine is not rebuilt: a started workflow is kept, so that
 * a caller can see it, and goes no further.
 */
package com.solriza.cascade.model.service;

import com.solriza.cascade.model.dom.identifier.EntityIdentifier;
import com.solriza.cascade.model.workflow.WorkflowInformation;

import java.util.ArrayList;
import java.util.List;

public class WorkflowManagementService
{
	/**
	 * A workflow started for an entity by a user.
	 */
	public record StartedWorkflow(EntityIdentifier identifier, String username, WorkflowInformation information)
	{
	}

	private final List<StartedWorkflow> started = new ArrayList<StartedWorkflow>();

	WorkflowManagementService()
	{
	}

	public void startWorkflow(EntityIdentifier identifier, String username, WorkflowInformation information)
	{
		started.add(new StartedWorkflow(identifier, username, information));
	}

	public List<StartedWorkflow> getStartedWorkflows()
	{
		return started;
	}
}
