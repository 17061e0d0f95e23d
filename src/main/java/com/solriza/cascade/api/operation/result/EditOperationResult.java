package com.solriza.cascade.api.operation.result;

/**
 * Result of the edit operation.
 */
public final class EditOperationResult extends ModelOperationResult
{
    // empty class
}
