package com.solriza.cascade.api.operation;

import com.solriza.cascade.api.asset.common.Identifier;
import com.solriza.cascade.api.operation.exception.OperationValidationException;
import com.solriza.cascade.api.operation.result.ModelOperationResult;
import com.solriza.cascade.api.operation.result.PublishOperationResult;
import com.solriza.cascade.model.dom.CascadeDomainObject;
import com.solriza.cascade.model.dom.PublishRequest;
import com.solriza.cascade.model.dom.Publishable;
import com.solriza.commons.util.StringUtil;

/**
 * Model Operation which queues a publishable asset for publication. Users can either request that the asset be published or unpublished.
 * The user that executes this operation determines the permissions the operation must adhere to. The asset will be publish for all
 * destinations of which it is allowed.
 */
public final class Publish extends AbstractCascadeOperation
{
    public static final String MODE_PUBLISH = "publish";
    public static final String MODE_UNPUBLISH = "unpublish";
    private static final String OPERATION_NAME = "Publish";
    private String mode;
    private boolean generateReport;
    private Identifier toPublish;

    @Override
    protected ModelOperationResult execute() throws Exception
    {
        PublishRequest request = new PublishRequest();
        request.setGenerateReport(generateReport);
        // Unpublish starts false, so any mode other than exactly "unpublish" publishes, including
        // unrecognised values.
        request.setUnpublish(false);
        // The asset is looked up again here. Only a Publishable result adds itself to the request;
        // anything else leaves the request without an asset.
        setAppropriateEntity(request);
        if (MODE_UNPUBLISH.equals(mode))
        {
            request.setUnpublish(true);
        }
        // The executing user's name travels with the request, so the queued publish runs under
        // that user's permissions.
        request.setUsername(this.username);
        // Targets every destination the asset allows rather than a chosen subset.
        request.setPublishAllDestinations(true);

        serviceProvider.getPublishService().queue(request);
        return new PublishOperationResult();
    }

    @Override
    public void validate() throws OperationValidationException
    {
        super.validate();
        validateNotEmpty(this.toPublish, OPERATION_NAME, "toPublish");
        validateNotEmpty(this.mode, OPERATION_NAME, "mode");

        // The lookup runs after the empty checks so toPublish is non-null. A missing asset gives a
        // non-Publishable result and fails here too.
        CascadeDomainObject dom = serviceProvider.getAppropriateEntityService(toPublish.getType()).get(toPublish.getId());
        if (!(dom instanceof Publishable))
        {
            throw new OperationValidationException(StringUtil.concat("For the " + OPERATION_NAME + " operation, the asset to publish must be publishable."));
        }
    }

    /**
     * Lets the domain object fill in its own publish target.
     */
    private void setAppropriateEntity(PublishRequest request)
    {
        CascadeDomainObject dom = serviceProvider.getAppropriateEntityService(toPublish.getType()).get(toPublish.getId());
        if (dom instanceof Publishable)
        {
            ((Publishable)dom).addToPublishRequest(request);
        }
    }

    public final boolean isGenerateReport()
    {
        return generateReport;
    }

    /**
     * True to generate a report of the publish; false otherwise.
     */
    public final void setGenerateReport(boolean generateReport)
    {
        this.generateReport = generateReport;
    }

    public final String getMode()
    {
        return mode;
    }

    /**
     * The mode, either "publish" or "unpublish"
     */
    public final void setMode(String mode)
    {
        this.mode = mode;
    }

    public final Identifier getToPublish()
    {
        return toPublish;
    }

    /**
     * Identifier for asset to publish.
     */
    public final void setToPublish(Identifier toPublish)
    {
        this.toPublish = toPublish;
    }
}
