/*
 * Stand-in for the CMS host: its model services, over one in-memory store of entities by id. It is also the UtilityProvider
 * that the host hands to plugins.
 */
package com.solriza.cascade.model.service;

import com.solriza.cascade.api.util.FilenameNormalizer;
import com.solriza.cascade.api.util.UtilityProvider;
import com.solriza.cascade.model.dom.CascadeDomainObject;
import com.solriza.cascade.model.dom.identifier.EntityType;
import com.solriza.cascade.model.dom.identifier.EntityTypes;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class ServiceProvider implements UtilityProvider
{
	private final Map<String, CascadeDomainObject> entities = new HashMap<String, CascadeDomainObject>();
	private int lastId;
	private final AbilityService abilityService = new AbilityService();
	private final PermissionsService permissionsService = new PermissionsService(this);
	private final CopyService copyService = new CopyService(this);
	private final VersionManagementService versionManagementService = new VersionManagementService(this);
	private final WorkflowManagementService workflowManagementService = new WorkflowManagementService();
	private final DeleteService deleteService = new DeleteService(this);
	private final PublishService publishService = new PublishService();
	private final FilenameNormalizerService filenameNormalizer = new FilenameNormalizerService(this);

	ServiceProvider()
	{
	}

	/**
	 * The service for the entities of a type; that of a group type, such as "block", serves all its subtypes.
	 */
	public EntityService getAppropriateEntityService(EntityType type)
	{
		return new EntityService(this, type);
	}

	public EntityService getAssetFactoryService()
	{
		return getAppropriateEntityService(EntityTypes.TYPE_ASSETFACTORY);
	}

	public EntityService getBlockService()
	{
		return getAppropriateEntityService(EntityTypes.TYPE_BLOCK);
	}

	public EntityService getFileService()
	{
		return getAppropriateEntityService(EntityTypes.TYPE_FILE);
	}

	public EntityService getFolderService()
	{
		return getAppropriateEntityService(EntityTypes.TYPE_FOLDER);
	}

	public EntityService getPageService()
	{
		return getAppropriateEntityService(EntityTypes.TYPE_PAGE);
	}

	public EntityService getReferenceService()
	{
		return getAppropriateEntityService(EntityTypes.TYPE_REFERENCE);
	}

	public EntityService getFormatService()
	{
		return getAppropriateEntityService(EntityTypes.TYPE_FORMAT);
	}

	public EntityService getSymlinkService()
	{
		return getAppropriateEntityService(EntityTypes.TYPE_SYMLINK);
	}

	public EntityService getTemplateService()
	{
		return getAppropriateEntityService(EntityTypes.TYPE_TEMPLATE);
	}

	public AbilityService getAbilityService()
	{
		return abilityService;
	}

	public PermissionsService getPermissionsService()
	{
		return permissionsService;
	}

	public CopyService getCopyService()
	{
		return copyService;
	}

	public VersionManagementService getVersionManagementService()
	{
		return versionManagementService;
	}

	public WorkflowManagementService getWorkflowManagementService()
	{
		return workflowManagementService;
	}

	public DeleteService getDeleteService()
	{
		return deleteService;
	}

	public PublishService getPublishService()
	{
		return publishService;
	}

	public FilenameNormalizer getFilenameNormalizer()
	{
		return filenameNormalizer;
	}

	/**
	 * The stored entity itself, of any type, or null.
	 */
	CascadeDomainObject stored(String id)
	{
		return entities.get(id);
	}

	Collection<CascadeDomainObject> allStored()
	{
		return entities.values();
	}

	void store(CascadeDomainObject entity)
	{
		entities.put(entity.getId(), entity);
	}

	void remove(String id)
	{
		entities.remove(id);
	}

	String nextId()
	{
		return String.valueOf(++lastId);
	}
}
