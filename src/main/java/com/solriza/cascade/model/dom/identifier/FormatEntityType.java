package com.solriza.cascade.model.dom.identifier;

import com.solriza.cascade.model.dom.FormatType;

/**
 * The type of a format, by its FormatType.
 */
public class FormatEntityType
    extends SubtypedEntityType<FormatType>
{
    private static final long serialVersionUID = 1L;

    public FormatEntityType(String name, FormatType formatType)
    {
        super(name, formatType);
    }
}
