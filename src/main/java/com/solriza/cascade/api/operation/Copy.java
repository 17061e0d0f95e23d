package com.solriza.cascade.api.operation;

import com.solriza.cascade.api.asset.common.Identifier;
import com.solriza.cascade.api.operation.exception.OperationValidationException;
import com.solriza.cascade.api.operation.result.CopyOperationResult;
import com.solriza.cascade.exception.CascadeRuntimeException;
import com.solriza.cascade.model.copy.CopyEntityResult;
import com.solriza.cascade.model.copy.CopyParameters;
import com.solriza.cascade.model.dom.Ability;
import com.solriza.cascade.model.dom.CascadeDomainObject;
import com.solriza.cascade.model.dom.NamedEntity;
import com.solriza.cascade.model.dom.identifier.EntityIdentifierFactory;
import com.solriza.cascade.model.util.SiteUtil;
import com.solriza.cascade.model.workflow.WorkflowInformation;

/**
 * Encapsulates an operation to copy an asset.
 * 
 */
public final class Copy extends AbstractCascadeOperation
{
	private static final String OPERATION_NAME = "Copy";
	
	/* Custom Properties */
	private boolean instantiateWorkflow;
	private WorkflowInformation workflowInformation; /* required */
	
	/* Required Properties */
	private Identifier toCopy; /* required */
	private Identifier destinationContainer; /* required */
	

	/**
	 * @see com.solriza.cascade.api.operation.AbstractCascadeOperation#execute()
	 */
	@Override
	public CopyOperationResult execute() throws Exception
	{
		CopyParameters params = new CopyParameters();
		
		/* Get/set the entity to copy */
		CascadeDomainObject dom = serviceProvider.getAppropriateEntityService(toCopy.getType()).get(toCopy.getId());
		// The exception is wrapped into a ModelOperationException by OperationPerformer.
		if(dom == null) throw new CascadeRuntimeException("Entity to copy could not be found");
		
		/* Destination & workflow setup */
		params.setDestinationIdentifier(EntityIdentifierFactory.createIdentifier(destinationContainer.getId(), destinationContainer.getType()));
		// Only a first value. The check below forces workflow on for users without the bypass
		// ability.
		params.setDoWorkflow(this.instantiateWorkflow);
		String siteId = SiteUtil.getContainingSiteId(dom);
		// Workflow runs if it is requested, or if the user lacks BYPASS_WORKFLOW in the entity's
		// site. So false alone does not skip it. validate() uses the same rule.
		if(this.instantiateWorkflow || !serviceProvider.getAbilityService().hasAbility(this.username, siteId, Ability.BYPASS_WORKFLOW))
		{
			params.setDoWorkflow(true);
			params.setWorkflowInformation(this.workflowInformation);
		}
		
		/* Ancillary properties */
		params.setNewName(((NamedEntity)dom).getName()); /* default to source's name */
		params.setSourceIdentifier(EntityIdentifierFactory.createIdentifier(toCopy.getId(), toCopy.getType()));
		
		/* Dispatch */
		CopyEntityResult result = serviceProvider.getCopyService().copy(params);
		
		/* Return the result */
		CopyOperationResult copyResult = new CopyOperationResult();
		copyResult.setCopiedAssetId(result.getCopy().getId());
		return copyResult;
	}

	
	/**
	 * @see com.solriza.cascade.api.operation.AbstractCascadeOperation#validate()
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void validate() throws OperationValidationException
	{
		super.validate();
		// Must stay ahead of the lookup below, which dereferences toCopy.
		validateNotEmpty(this.toCopy, OPERATION_NAME, "toCopy");
		validateNotEmpty(this.destinationContainer, OPERATION_NAME, "destinationContainer");
		// The entity is looked up again in execute(). This lookup only finds the site for the
		// workflow rule.
		CascadeDomainObject dom = serviceProvider.getAppropriateEntityService(toCopy.getType()).get(toCopy.getId());
		String siteId = SiteUtil.getContainingSiteId(dom);
		// Same condition as execute(), so workflowInformation is required exactly when it will be
		// passed on.
		if(this.instantiateWorkflow || !serviceProvider.getAbilityService().hasAbility(this.username, siteId, Ability.BYPASS_WORKFLOW))
		{
			validateNotEmpty(this.workflowInformation, OPERATION_NAME, "workflowInformation");
		}
	}
	
	/**
	 * Get the destination identifier
	 */
	public final Identifier getDestinationContainer()
	{
		return this.destinationContainer;
	}

	/**
	 * Set the destination identifier.
	 * @param destinationContainer
	 * @required true
	 */
	public final void setDestinationContainer(Identifier destinationContainer)
	{
		this.destinationContainer = destinationContainer;
	}	
	
	/**
	 * Get the entity to copy
	 * @return
	 */
	public final Identifier getToCopy()
	{
		return toCopy;
	}

	/**
	 * Set the entity to copy
	 * @param toCopy
	 */
	public final void setToCopy(Identifier toCopy)
	{
		this.toCopy = toCopy;
	}

	/**
	 * Get the workflow information.
	 * @return
	 */
	public final WorkflowInformation getWorkflowInformation()
	{
		return workflowInformation;
	}

	/**
	 * Set the workflow information.
	 * @param workflowInformation
	 * @required true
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
}
