package com.solriza.cascade.api.operation.exception;

/**
 * Exception thrown when a model operation is unable to be executed
 */
public final class ModelOperationException extends Exception
{
    private static final long serialVersionUID = -4504111269910108718L;

    /**
     * Leaves both message and cause null.
     */
    public ModelOperationException()
    {
        // empty constructor
    }

    public ModelOperationException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public ModelOperationException(String message)
    {
        super(message);
    }

    public ModelOperationException(Throwable cause)
    {
        super(cause);
    }
}
