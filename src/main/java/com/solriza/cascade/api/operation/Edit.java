/*
 * Writes the changes held in an API asset back to the stored entity, either directly or through a
 * working copy and a workflow. The same workflow rule governs validation, the choice of what to
 * edit, and whether a workflow starts: the flag instantiateWorkflow is set, or the user lacks
 * BYPASS_WORKFLOW in the containing site. In the workflow case, execute() has the version
 * management service create a working copy, copies the asset's data into it, and edits that copy.
 * It then starts a workflow on the asset's identifier. The private edit() picks the entity service
 * by type and calls its edit with the entity's own id and the username.
 */
package com.solriza.cascade.api.operation;

import com.solriza.cascade.api.adapters.APIAdapterFactory;
import com.solriza.cascade.api.asset.common.BaseAsset;
import com.solriza.cascade.api.operation.exception.OperationValidationException;
import com.solriza.cascade.api.operation.result.EditOperationResult;
import com.solriza.cascade.api.operation.result.ModelOperationResult;
import com.solriza.cascade.model.dom.Ability;
import com.solriza.cascade.model.dom.AssetFactory;
import com.solriza.cascade.model.dom.BaseDomainObject;
import com.solriza.cascade.model.dom.Block;
import com.solriza.cascade.model.dom.Contained;
import com.solriza.cascade.model.dom.File;
import com.solriza.cascade.model.dom.Folder;
import com.solriza.cascade.model.dom.Page;
import com.solriza.cascade.model.dom.Reference;
import com.solriza.cascade.model.dom.Symlink;
import com.solriza.cascade.model.dom.Template;
import com.solriza.cascade.model.dom.WorkflowEnabledEntity;
import com.solriza.cascade.model.dom.XSLTFormat;
import com.solriza.cascade.model.dom.identifier.EntityIdentifier;
import com.solriza.cascade.model.dom.identifier.EntityIdentifierFactory;
import com.solriza.cascade.model.dom.identifier.EntityType;
import com.solriza.cascade.model.dom.identifier.EntityTypes;
import com.solriza.cascade.model.util.SiteUtil;
import com.solriza.cascade.model.workflow.WorkflowInformation;

/**
 * Encapsulates an edit operation.
 * 
 */
public final class Edit extends AbstractCascadeOperation
{
	/**
	 * Used as the operation name in validation messages.
	 */
	private static final String OPERATION_NAME = "Edit";
	
	/* Custom Properties */
	private boolean instantiateWorkflow;
	/**
	 * Needed only when the workflow rule applies; validate() checks it under the same condition
	 * used in execute().
	 */
	private WorkflowInformation workflowInformation; /* required */
	
	/* Required Properties */
	private BaseAsset asset;	

	

	/**
	 * @see com.solriza.cascade.api.operation.AbstractCascadeOperation#execute()
	 */
	@Override
	protected ModelOperationResult execute() throws Exception
	{
		/* Get the original asset */
		BaseDomainObject dom = APIAdapterFactory.extractDomainObject(this.asset);
		
		/* For versioning */
		String siteId = SiteUtil.getContainingSiteId(dom);
		// The same condition is evaluated again below before starting the workflow. The
		// working-copy edit and the workflow start therefore go together only while hasAbility
		// gives the same answer both times.
		if(this.instantiateWorkflow || !serviceProvider.getAbilityService().hasAbility(this.username, 
				siteId, Ability.BYPASS_WORKFLOW))
		{
			// The working copy is created from the stored entity's id and type, and is cast to
			// WorkflowEnabledEntity for the edit below.
			WorkflowEnabledEntity workingCopy = (WorkflowEnabledEntity) serviceProvider.getVersionManagementService().createWorkingCopy(dom.getId(), dom.getType());
			// The working copy is made from the stored entity, so it takes the edited content before it is stored.
			serviceProvider.getCopyService().copyData(dom, workingCopy, (BaseDomainObject) ((Contained)dom).getContainer());
			// edit() uses the working copy's own id, so the change is written to the working copy
			// rather than to the entity with dom's id.
			edit(workingCopy,username);
		}
		else
		{
			// Reached only when the flag is false and the user holds BYPASS_WORKFLOW in the site,
			// so the stored entity is edited in place.
			edit(dom, username);
		}
		
		/* IF we should instantiate a workflow */
		if(this.instantiateWorkflow || !serviceProvider.getAbilityService().hasAbility(this.username, 
				siteId, Ability.BYPASS_WORKFLOW))
		{
			// The workflow targets the asset's identifier, that is the original entity, not the
			// working copy edited above.
			EntityIdentifier identifier = EntityIdentifierFactory.createIdentifier(this.asset.getIdentifer().getId(), this.asset.getIdentifer().getType());
			serviceProvider.getWorkflowManagementService().startWorkflow(identifier, this.username, this.workflowInformation);			
		}
		
		/* Return the result */
		return new EditOperationResult();
	}
	
	/**
	 * @see com.solriza.cascade.api.operation.AbstractCascadeOperation#validate()
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void validate() throws OperationValidationException
	{
		// Order matters: asset is checked before extractDomainObject receives it, so a missing
		// asset yields a validation message.
		super.validate();
		validateNotEmpty(this.asset, OPERATION_NAME, "asset");
		BaseDomainObject dom = APIAdapterFactory.extractDomainObject(this.asset);
		String siteId = SiteUtil.getContainingSiteId(dom);
		// Mirrors the condition in execute() so that workflowInformation is present whenever a
		// workflow will be started.
		if(this.instantiateWorkflow || !serviceProvider.getAbilityService().hasAbility(this.username, siteId, Ability.BYPASS_WORKFLOW))
		{
			validateNotEmpty(this.workflowInformation, OPERATION_NAME, "workflowInformation");
		}		
		if(APIAdapterFactory.isAssetPersisted(this.asset)) throw new OperationValidationException("Cannot perform an edit operation on a persisted asset");		
	}


	/*
	 * Update the dom
	 */
	private void edit(BaseDomainObject dom, String username) throws Exception
	{
		// Each branch passes dom's id, the cast entity and the username to that type's service; a
		// type matching no branch leaves the method without any service call.
		EntityType type = dom.getType();

		/* Asset Factory */
		if(EntityTypes.TYPE_ASSETFACTORY.equals(type))
		{
			serviceProvider.getAssetFactoryService().edit(dom.getId(), (AssetFactory) dom, username);
		}
		/* Structured Data */		
		else if(EntityTypes.TYPE_STRUCTUREDDATA.equals(type))
		{
			// The exception leaves execute() and reaches the caller wrapped in
			// ModelOperationException by OperationPerformer.
			throw new UnsupportedOperationException("Structured data may not be edited using this method.");
		} 
		/* Block */				
		else if(EntityTypes.TYPE_BLOCK.equals(type))
		{
			serviceProvider.getBlockService().edit(dom.getId(), (Block) dom, username);
		}
		/* File */
		else if(EntityTypes.TYPE_FILE.equals(type))
		{
			serviceProvider.getFileService().edit(dom.getId(), (File) dom, username);
		} 
		/* Folder */
		else if(EntityTypes.TYPE_FOLDER.equals(type))
		{
			serviceProvider.getFolderService().edit(dom.getId(), (Folder) dom, username);
		} 
		/* Page */
		else if(EntityTypes.TYPE_PAGE.equals(type))
		{
			serviceProvider.getPageService().edit(dom.getId(), (Page) dom, username);
		} 
		/* Reference */
		else if(EntityTypes.TYPE_REFERENCE.equals(type))
		{
			serviceProvider.getReferenceService().edit(dom.getId(), (Reference) dom, username);
		} 
		/* XSLT Format */
		else if(EntityTypes.TYPE_XSLT_FORMAT.equals(type))
		{
			// XSLT formats are handled by the shared format service rather than a service of their
			// own.
			serviceProvider.getFormatService().edit(dom.getId(), (XSLTFormat) dom, username);
		}  
		/* Symlink */
		else if(EntityTypes.TYPE_SYMLINK.equals(type))
		{
			serviceProvider.getSymlinkService().edit(dom.getId(), (Symlink) dom, username);
		}
		/* Template */
		else if(EntityTypes.TYPE_TEMPLATE.equals(type))
		{
			serviceProvider.getTemplateService().edit(dom.getId(), (Template) dom, username);
		}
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
		// Setting true forces a working copy and a workflow even for users who could bypass
		// workflow.
		this.instantiateWorkflow = instantiateWorkflow;
	}

	/**
	 * Get the asset to operate on.
	 * @return
	 */
	public final BaseAsset getAsset()
	{
		return asset;
	}

	/**
	 * Set the asset to operate on.
	 * @required true
	 * @param asset
	 */
	public final void setAsset(BaseAsset asset)
	{
		// Required; validate() rejects null before the asset is converted to a domain object.
		this.asset = asset;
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
		// Required only when the workflow rule applies; otherwise execute() does not read it.
		this.workflowInformation = workflowInformation;
	}
}
