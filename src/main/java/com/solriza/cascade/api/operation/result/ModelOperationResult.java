package com.solriza.cascade.api.operation.result;

/**
 * Base class from which should inherit all operation results.
 */
public abstract class ModelOperationResult
{
    // empty class
}
