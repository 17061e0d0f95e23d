package com.solriza.cascade.api.operation.result;

/**
 * Result of the publish operation.
 */
public final class PublishOperationResult extends ModelOperationResult
{
    // empty class
}
