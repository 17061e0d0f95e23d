package com.solriza.cascade.api.operation;

import com.solriza.cascade.api.operation.exception.ModelOperationException;
import com.solriza.cascade.api.operation.exception.OperationValidationException;
import com.solriza.cascade.api.operation.result.ModelOperationResult;

/**
 * Performable Model Operation interface. Implementations are responsible for validating the input object properties and subsequently
 * delegating to the Model layer of the API to perform the desired action.
 * 
 */
public interface CascadeModelOperation 
{
	/**
	 * Perform this operation.
	 * @return result object
	 * @throws ModelOperationException
	 * @throws OperationValidationException
	 */
	public ModelOperationResult perform() throws ModelOperationException, OperationValidationException;
	
	/**
	 * Validate this operation. This method is called by perform() before any action is performed.
	 * @throws OperationValidationException
	 */
	public void validate() throws OperationValidationException;
	
	/**
	 * Set the username
	 * @param username
	 */
	public void setUsername(String username);
	
	/**
	 * Get the username
	 * @return
	 */
	public String getUsername();
}
