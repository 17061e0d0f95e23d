/*
 * Checked exception raised when an operation's inputs fail validation, with the four usual
 * Exception constructors passing straight to the superclass.
 */
package com.solriza.cascade.api.operation.exception;

/**
 * Exception thrown when a model operation fails to be validated.
 */
public class OperationValidationException extends Exception
{

    /**
     * A fixed serialVersionUID keeps serialized instances compatible across builds.
     */
    private static final long serialVersionUID = 5275637997706120765L;

    public OperationValidationException()
    {
        super();
    }

    public OperationValidationException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public OperationValidationException(String message)
    {
        super(message);
    }

    public OperationValidationException(Throwable cause)
    {
        super(cause);
    }

}
