/*
 * Deletes the entity named by toDelete, unpublishing it and choosing between a workflow and a
 * direct delete. validate() and execute() each load the entity from the service for its type and
 * find its containing site. Both use the same rule: workflow applies when instantiateWorkflow is
 * set, or when the user lacks BYPASS_WORKFLOW in that site. validate() requires
 * workflowInformation in exactly that case, and execute() copies it into the DeleteParameters
 * passed to deleteWithWorkflow.
 */
package com.solriza.cascade.api.operation;

import com.solriza.cascade.api.asset.common.Identifier;
import com.solriza.cascade.api.operation.exception.OperationValidationException;
import com.solriza.cascade.api.operation.result.DeleteOperationResult;
import com.solriza.cascade.model.delete.DeleteParameters;
import com.solriza.cascade.model.dom.Ability;
import com.solriza.cascade.model.dom.CascadeDomainObject;
import com.solriza.cascade.model.dom.identifier.EntityIdentifierFactory;
import com.solriza.cascade.model.util.SiteUtil;
import com.solriza.cascade.model.workflow.WorkflowInformation;

/**
 * Encapsulates a delete operation.
 * 
 */
public final class Delete extends AbstractCascadeOperation
{
	/**
	 * Used as the operation name in validation messages.
	 */
	private static final String OPERATION_NAME = "Delete";
	
    /* Custom Properties */
    private boolean instantiateWorkflow;
    /**
     * Only required when the workflow rule applies, which validate() decides at run time.
     */
    private WorkflowInformation workflowInformation; /* required */
	
	/* Required Properties */
	private Identifier toDelete; /* required */	

	

	/**
	 * @see com.solriza.cascade.api.operation.AbstractCascadeOperation#execute()
	 */
	@Override
	protected DeleteOperationResult execute() throws Exception
	{
		// Defaults cover all destinations and all page configurations; doWorkflow starts false and
		// is switched on below only when the workflow rule applies.
		DeleteParameters params = new DeleteParameters();
		params.setAllDestinations(true);
		params.setAllPageConfigurations(true);
		params.setDoWorkflow(false);
		
		/* Get the entity to delete */
		CascadeDomainObject dom = serviceProvider.getAppropriateEntityService(toDelete.getType()).get(toDelete.getId());	
		
		/* Set the workflow */
		String siteId = SiteUtil.getContainingSiteId(dom);
		// Example: with instantiateWorkflow false and a user lacking BYPASS_WORKFLOW in the site,
		// a workflow is still used. Only a false flag together with the ability keeps doWorkflow
		// false and leaves workflowInformation unset.
		if(this.instantiateWorkflow || !serviceProvider.getAbilityService().hasAbility(this.username, 
				siteId, Ability.BYPASS_WORKFLOW))
		{
			params.setDoWorkflow(true);
			params.setWorkflowInformation(this.workflowInformation);
		}

		/* The entity to delete, unpublish */
		params.setIdentifier(EntityIdentifierFactory.createIdentifier(toDelete.getId(), toDelete.getType()));
		// Unpublishing is always requested, and the username goes with the parameters so that the
		// delete service acts for the caller.
		params.setShouldUnpublish(true);
		params.setUsername(this.username);
		
		/* Dispatch the delete */
		serviceProvider.getDeleteService().deleteWithWorkflow(params);
		
		/* Return the result */
		return new DeleteOperationResult();
	}
	
	/**
	 * @see com.solriza.cascade.api.operation.AbstractCascadeOperation#validate()
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void validate() throws OperationValidationException
	{
		// Order matters: toDelete is checked before the next line calls toDelete.getType(), so a
		// missing identifier yields a validation message.
		super.validate();
		validateNotEmpty(this.toDelete, OPERATION_NAME, "toDelete");
		CascadeDomainObject dom = serviceProvider.getAppropriateEntityService(toDelete.getType()).get(toDelete.getId());
		String siteId = SiteUtil.getContainingSiteId(dom);
		// Must stay identical to the condition in execute(); otherwise execute() could pass a null
		// workflowInformation into a workflow delete.
		if(this.instantiateWorkflow || !serviceProvider.getAbilityService().hasAbility(this.username, siteId, Ability.BYPASS_WORKFLOW))
		{
			validateNotEmpty(this.workflowInformation, OPERATION_NAME, "workflowInformation");
		}		
	}

	/**
	 * Get the workflow information
	 * @return
	 */
	public final WorkflowInformation getWorkflowInformation()
	{
		return workflowInformation;
	}

	/**
	 * Set the workflow information
	 * @required true
	 * @param workflowInformation
	 */
	public final void setWorkflowInformation(WorkflowInformation workflowInformation)
	{
		this.workflowInformation = workflowInformation;
	}

	/**
	 * Indicates whether a workflow should be associated with this operation.
	 */
	public final boolean isInstantiateWorkflow()
	{
		return instantiateWorkflow;
	}

	/**
	 * Set whether this operation should instantiate a workflow.
	 * @required true
	 * @param instantiateWorkflow
	 */
	public final void setInstantiateWorkflow(boolean instantiateWorkflow)
	{
		this.instantiateWorkflow = instantiateWorkflow;
	}

	public final Identifier getToDelete()
	{
		return toDelete;
	}

	/**
	 * Required; validate() rejects a null identifier before any lookup.
	 */
	public final void setToDelete(Identifier toDelete)
	{
		this.toDelete = toDelete;
	}
	
	
}
