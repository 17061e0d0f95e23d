package com.solriza.cascade.model.dom.identifier;

import com.solriza.cascade.model.dom.ConnectorType;

/**
 * The type of a connector, by its ConnectorType.
 */
public class ConnectorEntityType
    extends SubtypedEntityType<ConnectorType>
{
    private static final long serialVersionUID = 1L;

    public ConnectorEntityType(String name, ConnectorType connectorType)
    {
        super(name, connectorType);
    }
}
