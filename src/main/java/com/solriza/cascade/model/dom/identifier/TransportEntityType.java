package com.solriza.cascade.model.dom.identifier;

import com.solriza.cascade.model.dom.TransportType;

/**
 * The type of a transport, by its TransportType.
 */
public class TransportEntityType
    extends SubtypedEntityType<TransportType>
{
    private static final long serialVersionUID = 1L;

    public TransportEntityType(String name, TransportType transportType)
    {
        super(name, transportType);
    }
}
