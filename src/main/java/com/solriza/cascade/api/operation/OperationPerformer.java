package com.solriza.cascade.api.operation;

import com.solriza.cascade.api.operation.exception.ModelOperationException;
import com.solriza.cascade.api.operation.exception.OperationValidationException;
import com.solriza.cascade.api.operation.result.ModelOperationResult;

/**
 * Responsible for performing an operation so that CascadeModelOperation implementations can:
 * 	1) not explicitly throw an exception
 * 	2) not redundantly catch exceptions
 * 
 */
final class OperationPerformer
{
	/**
	 * Perform the given operation, wrapping the execution path of the operation in a try-catch block
	 * so that the client classes are not required to catch.
	 * @param operation 
	 * @throws ModelOperationException
	 * @throws OperationValidationException if the validate() method throws an exception.
	 * @see com.solriza.cascade.api.operation.exception.ModelOperationException
	 */
	final static ModelOperationResult performOperation(AbstractCascadeOperation operation) throws OperationValidationException, ModelOperationException
	{
		/* Validate first */
		operation.validate();
		
		/* Perform the operation in a try/catch block */
		try
		{
			// Validation runs outside the try, so an OperationValidationException reaches the
			// caller as it is, not wrapped.
			return operation.execute();
		} 
		catch(Exception e)
		{
			// Every exception from execute(), checked or runtime, reaches callers only as a
			// ModelOperationException carrying the original as its cause.
			throw new ModelOperationException(e);
		}		
	}
}
