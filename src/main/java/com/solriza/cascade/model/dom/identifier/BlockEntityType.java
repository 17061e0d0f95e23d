package com.solriza.cascade.model.dom.identifier;

import com.solriza.cascade.model.dom.BlockType;

/**
 * The type of a block, by its BlockType.
 */
public class BlockEntityType
    extends SubtypedEntityType<BlockType>
{
    private static final long serialVersionUID = 1L;

    public BlockEntityType(String name, BlockType blockType)
    {
        super(name, blockType);
    }
}
