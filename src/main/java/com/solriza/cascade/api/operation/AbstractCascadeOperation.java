/*
 * Base for the asset operations: it holds the acting username and a ServiceProvider shared by
 * every operation instance. perform() hands the instance to OperationPerformer, which calls
 * validate() and then execute(). Exceptions from execute() come back wrapped in
 * ModelOperationException, while OperationValidationException from validate() propagates as
 * thrown. Subclasses override validate(), call super.validate() first, and use validateNotEmpty
 * for their required properties.
 */
package com.solriza.cascade.api.operation;

import com.solriza.cascade.api.operation.exception.ModelOperationException;
import com.solriza.cascade.api.operation.exception.OperationValidationException;
import com.solriza.cascade.api.operation.result.ModelOperationResult;
import com.solriza.cascade.model.service.ServiceProvider;
import com.solriza.cascade.model.service.ServiceProviderHolderBean;
import com.solriza.cascade.util.thread.CascadeThreadLocal;
import com.solriza.commons.util.StringUtil;

import java.util.Collection;

/**
 * Abstract base class for the operations package.
 * 
 */
abstract class AbstractCascadeOperation implements CascadeModelOperation
{
	/**
	 * Set only through setUsername; validate() rejects it when null or blank after trimming.
	 */
	protected String username;
	/**
	 * Static, so one provider is shared by all subclasses and instances once the first constructor
	 * has filled it.
	 */
	protected static ServiceProvider serviceProvider;
	
	public AbstractCascadeOperation()
	{
		// Only a construction that finds the field still null fetches the provider; later
		// instances reuse the stored one.
		if(serviceProvider==null)
		{
			serviceProvider = ServiceProviderHolderBean.getServiceProvider();
		}
	}
	
	/**
	 * Runs only after validate() has returned normally, so implementations may rely on the
	 * properties that their validate() checks.
	 */
	protected abstract ModelOperationResult execute() throws Exception;
	
	/**
	 * Final, so no subclass can skip the validate-then-execute order that OperationPerformer
	 * enforces.
	 */
	public final ModelOperationResult perform() throws ModelOperationException, OperationValidationException
	{
		return OperationPerformer.performOperation(this);
	}

	public final void setUsername(String username)
	{
		this.username = username;
		// The username is also passed to CascadeThreadLocal.storeUsername, not just kept on this
		// instance.
		CascadeThreadLocal.storeUsername(username);
	}
	
	public final String getUsername()
	{
		return this.username;
	}
	
	/**
	 * @throws OperationValidationException
	 * @see com.solriza.cascade.api.operation.CascadeModelOperation#validate()
	 */
	@SuppressWarnings("unchecked")
	public void validate() throws OperationValidationException
	{
		// A whitespace-only name such as "  " counts as empty, so it fails the same way as null.
		if(StringUtil.isEmptyTrimmed(this.username))
		{
			throw new OperationValidationException("The username must not be empty.");
		}
	}
	
	/**
	 * Inspects a reference and throws an OperationValidationException if the reference is null, an empty String or an empty Collection.
	 * 
	 * @param ref
	 * @param operationName
	 * @param propertyName
	 */
	@SuppressWarnings("unchecked")
	protected final void validateNotEmpty(Object ref, String operationName, String propertyName) throws OperationValidationException
	{
		// msg stays null when ref passes, for example a non-blank String, a non-empty Collection,
		// or any other non-null object whatever its content.
		String msg = null;
		if(ref==null)
		{
			msg = StringUtil.concat(new Object[]{"For the ", operationName, " operation, the ", propertyName, " property must not be null."});
		} else if(ref instanceof String && StringUtil.isEmptyTrimmed((String)ref))
		{
			msg = StringUtil.concat(new Object[]{"For the ", operationName, " operation, the string property with name ", propertyName, " must not be empty."});
		} else if(ref instanceof Collection && ((Collection)ref).isEmpty())
		{
			msg = StringUtil.concat(new Object[]{"For the ", operationName, " operation, the collection property with name ", propertyName, " must not be empty."});
		}
		
		/* If any of the if-statements assigned a null/empty condition, throw an exception */
		if(msg != null)
		{
			// The first matching case supplies the message, and the exception stops the caller's
			// validate() at this property.
			throw new OperationValidationException(msg);
		}
	}
}
