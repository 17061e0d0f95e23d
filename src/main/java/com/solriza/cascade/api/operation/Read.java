/*
 * Loads one asset for the calling user and wraps it for the API. execute checks read permission
 * for permission-capable types, fetches the domain object from the entity service for the
 * identifier's type, and adapts it into a ReadOperationResult. execute dereferences toRead without
 * a null check, so validate's non-empty check must pass first.
 */
package com.solriza.cascade.api.operation;

import com.solriza.cascade.api.adapters.APIAdapterFactory;
import com.solriza.cascade.api.asset.common.Identifier;
import com.solriza.cascade.api.operation.exception.OperationValidationException;
import com.solriza.cascade.api.operation.result.ReadOperationResult;
import com.solriza.cascade.exception.CascadeLocalizableRuntimeException;
import com.solriza.cascade.model.dom.BaseDomainObject;
import com.solriza.cascade.model.dom.CascadeDomainObject;
import com.solriza.cascade.model.dom.PermissionsLevel;
import com.solriza.cascade.model.dom.identifier.EntityIdentifierFactory;
import com.solriza.cascade.model.dom.identifier.EntityTypes;

/**
 * Model Operation which, given an asset, returns the asset for a user's review. The user that executes this operation determines the
 * permissions the operation must adhere to.
 */
public final class Read extends AbstractCascadeOperation
{
    private static final String OPERATION_NAME = "Read";
    private Identifier toRead;

    @Override
    protected ReadOperationResult execute() throws Exception
    {
        // Only types in PERMISSION_CAPABLE_TYPES are checked; others go straight to the lookup.
        // The check runs before loading, so a user without read access gets this error even when
        // the asset does not exist.
        if (EntityTypes.PERMISSION_CAPABLE_TYPES.contains(toRead.getType()) && !serviceProvider.getPermissionsService().isPermitted(EntityIdentifierFactory.createIdentifier(toRead.getId(), toRead.getType()), PermissionsLevel.READ, this.getUsername()))
        {
            throw new CascadeLocalizableRuntimeException("error.publish.no.read.access");
        }

        CascadeDomainObject dom = serviceProvider.getAppropriateEntityService(toRead.getType()).get(toRead.getId());
        // A missing asset raises not-found rather than returning a result with a null asset.
        if (dom == null)
        {
            throw new CascadeLocalizableRuntimeException("error.entity.notfound");
        }

        ReadOperationResult result = new ReadOperationResult();
        // The cast requires every loaded entity to be a BaseDomainObject, or a ClassCastException
        // is thrown.
        result.setAsset(APIAdapterFactory.createAPIAdapter((BaseDomainObject)dom, true, false, serviceProvider));
        return result;
    }

    @Override
    public void validate() throws OperationValidationException
    {
        super.validate();
        // Only presence is checked here; existence and permission are checked in execute.
        validateNotEmpty(this.toRead, OPERATION_NAME, "toRead");
    }

    public final Identifier getToRead()
    {
        return toRead;
    }

    /**
     * Identifier for the asset to read
     */
    public final void setToRead(Identifier toRead)
    {
        this.toRead = toRead;
    }
}
