package com.solriza.cascade.api.operation.result;

/**
 * Result of the delete operation.
 */
public final class DeleteOperationResult extends ModelOperationResult
{
    // empty class
}
