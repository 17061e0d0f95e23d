package com.solriza.cascade.api.operation;

import com.solriza.cascade.api.adapters.APIAdapterFactory;
import com.solriza.cascade.api.asset.common.BaseAsset;
import com.solriza.cascade.api.operation.exception.OperationValidationException;
import com.solriza.cascade.api.operation.result.CreateOperationResult;
import com.solriza.cascade.model.dom.AssetFactory;
import com.solriza.cascade.model.dom.BaseDomainObject;
import com.solriza.cascade.model.dom.BlankDOMFactory;
import com.solriza.cascade.model.dom.Block;
import com.solriza.cascade.model.dom.Contained;
import com.solriza.cascade.model.dom.File;
import com.solriza.cascade.model.dom.Folder;
import com.solriza.cascade.model.dom.FolderContainedEntity;
import com.solriza.cascade.model.dom.Page;
import com.solriza.cascade.model.dom.Reference;
import com.solriza.cascade.model.dom.Symlink;
import com.solriza.cascade.model.dom.Template;
import com.solriza.cascade.model.dom.VelocityFormat;
import com.solriza.cascade.model.dom.XSLTFormat;
import com.solriza.cascade.model.dom.identifier.EntityIdentifier;
import com.solriza.cascade.model.dom.identifier.EntityIdentifierFactory;
import com.solriza.cascade.model.dom.identifier.EntityType;
import com.solriza.cascade.model.dom.identifier.EntityTypes;
import com.solriza.cascade.model.workflow.WorkflowInformation;

/**
 * Encapsulates a creation operation.
 * 
 */
public final class Create extends AbstractCascadeOperation
{
	private static final String OPERATION_NAME = "Create";
	
	/* Custom Properties */
	private boolean instantiateWorkflow;
	private WorkflowInformation workflowInformation; /* required */
	
	/* Required Properties */
	private boolean createNewInstance;	
	/**
	 * Must be an unsaved asset. validate() rejects persisted ones.
	 */
	private BaseAsset asset;	
	
	/**
	 * @throws Exception 
	 * @see com.solriza.cascade.api.operation.AbstractCascadeOperation#execute()
	 */
	@Override
	protected CreateOperationResult execute() throws Exception
	{
		/* Create the result */
		CreateOperationResult result = new CreateOperationResult();
		
		/* Get the DOM */
		BaseDomainObject dom = APIAdapterFactory.extractDomainObject(this.asset);
		
		/* Dispatch the create */
		dom = create(dom);
		
		/* Start the workflow if necessary */
		if(this.instantiateWorkflow)
		{
			// The identifier is the created dom's, which holds the stored id.
			EntityIdentifier id = EntityIdentifierFactory.createIdentifier(dom.getId(), dom.getType());
			serviceProvider.getWorkflowManagementService().startWorkflow(id, this.username, this.workflowInformation);
		}
		
		/* The id of the asset */
		result.setCreatedAssetId(dom.getId());
		
		/* Return the result */
		return result;
	}
	
	/**
	 * @see com.solriza.cascade.api.operation.AbstractCascadeOperation#validate()
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void validate() throws OperationValidationException
	{
		super.validate();
		
		/* The asset is not null */
		validateNotEmpty(this.asset, OPERATION_NAME, "asset");
		// workflowInformation is required only when the caller asks for a workflow.
		if(this.instantiateWorkflow)
		{
			validateNotEmpty(this.workflowInformation, OPERATION_NAME, "workflowInformation");
		}
		
		// Create only accepts assets that have not been persisted yet. Saved assets must go
		// through Edit.
		if(APIAdapterFactory.isAssetPersisted(this.asset)) throw new OperationValidationException("Cannot perform a create operation on a persisted asset");
	}

	/**
	 * Create a blank asset for API use.
	 * @param asset the asset to base the new asset on. Must not be null.
	 * @return the new, API-abstracted blank asset.
	 * @throws Exception
	 */
	public static BaseAsset newAPIAsset(BaseAsset asset) throws Exception
	{
		/* Extract the original DOM */
		BaseDomainObject dom = APIAdapterFactory.extractDomainObject(asset);

		/* Create a new blank DOM */
		BaseDomainObject newDom = BlankDOMFactory.createBlank(dom.getType());
		
		/* Copy data over */
		serviceProvider.getCopyService().copyData(dom, newDom, (BaseDomainObject) ((Contained)dom).getContainer());
		
		/* Return the API adapted blank */
		return APIAdapterFactory.createAPIAdapter(newDom, false, serviceProvider);
	}	
	
	
	/*
	 * Create the dom
	 */
	private BaseDomainObject create(BaseDomainObject dom) throws Exception
	{
		// Dispatches on entity type to the matching service. Both format types go to the same
		// format service.
		EntityType type = dom.getType();

		/* Asset Factory */
		if(EntityTypes.TYPE_ASSETFACTORY.equals(type))
		{
			return serviceProvider.getAssetFactoryService().create((AssetFactory)dom);
		}
		/* Structured Data */		
		else if(EntityTypes.TYPE_STRUCTUREDDATA.equals(type))
		{
			// Structured data is always rejected, even though it is a known type.
			throw new UnsupportedOperationException("Structured data may not be created using this method.");
		} 
		/* Block */				
		else if(EntityTypes.TYPE_BLOCK.equals(type))
		{
			return serviceProvider.getBlockService().create((Block) dom);
		}
		/* File */
		else if(EntityTypes.TYPE_FILE.equals(type))
		{
			return serviceProvider.getFileService().create((File) dom);
		} 
		/* Folder */
		else if(EntityTypes.TYPE_FOLDER.equals(type))
		{
			return serviceProvider.getFolderService().create((Folder)dom);
		} 
		/* Page */
		else if(EntityTypes.TYPE_PAGE.equals(type))
		{
			return serviceProvider.getPageService().create((Page) dom);
		} 
		/* Reference */
		else if(EntityTypes.TYPE_REFERENCE.equals(type))
		{
			return serviceProvider.getReferenceService().create((Reference) dom);
		} 
		/* XSLT Format */
		else if(EntityTypes.TYPE_XSLT_FORMAT.equals(type))
		{
			return serviceProvider.getFormatService().create((XSLTFormat) dom);
		} 
		/* Velocity Format */
		else if(EntityTypes.TYPE_VELOCITY_FORMAT.equals(type))
		{
			return serviceProvider.getFormatService().create((VelocityFormat) dom);
		} 
		/* Symlink */
		else if(EntityTypes.TYPE_SYMLINK.equals(type))
		{
			return serviceProvider.getSymlinkService().create((Symlink) dom);
		}
		/* Template */
		else if(EntityTypes.TYPE_TEMPLATE.equals(type))
		{
			return serviceProvider.getTemplateService().create((Template) dom);
		}
		/* Unsupported type */
		else
		{
			throw new UnsupportedOperationException("Entities of type " + type + " may not be created using this method.");
		}		
	}
	
	/*
	 * Create new instances of an entity type.
	 */
	public FolderContainedEntity newInstance(EntityType type)
	{
		/* Block */		
		if(EntityTypes.TYPE_BLOCK.equals(type))
		{
			return new Block();
		} 
		/* File */
		else if(EntityTypes.TYPE_FILE.equals(type))
		{
			return new File();
		} 
		/* Folder */
		else if(EntityTypes.TYPE_FOLDER.equals(type))
		{
			return new Folder();
		} 
		/* Page */
		else if(EntityTypes.TYPE_PAGE.equals(type))
		{
			return new Page();
		} 
		/* Reference */
		else if(EntityTypes.TYPE_REFERENCE.equals(type))
		{
			return new Reference();
		} 
		/* XSLT Format */
		else if(EntityTypes.TYPE_XSLT_FORMAT.equals(type))
		{
			return new XSLTFormat();
		} 
		/* Velocity Format */
		else if(EntityTypes.TYPE_VELOCITY_FORMAT.equals(type))
		{
			return new VelocityFormat();
		} 		
		/* Symlink */
		else if(EntityTypes.TYPE_SYMLINK.equals(type))
		{
			return new Symlink();
		}
		/* Template */
		else if(EntityTypes.TYPE_TEMPLATE.equals(type))
		{
			return new Template();
		} 	
		/* Unsupported type */
		else
		{
			return null;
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
		this.workflowInformation = workflowInformation;
	}


	/**
	 * Get a flag indicating whether we should create a new instance of a blank DOM, using this instance as a template.
	 * 
	 * @required false
	 * @return
	 */
	public final boolean isCreateNewInstance()
	{
		return createNewInstance;
	}

	/**
	 * Set a flag indicating whether we should create a new instance of a blank DOM, using this instance as a template.
	 * 
	 * @param createNewInstance the value of the flag.
	 * @see #isCreateNewInstance()
	 */
	public final void setCreateNewInstance(boolean createNewInstance)
	{
		this.createNewInstance = createNewInstance;
	}
}
