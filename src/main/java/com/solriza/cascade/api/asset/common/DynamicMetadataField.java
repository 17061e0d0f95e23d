package com.solriza.cascade.api.asset.common;

import java.util.List;

/**
 * A dynamic metadata field of an asset
 * 
 */
public interface DynamicMetadataField
{

    /**
     * Returns the label of the dynamic metadata field
     * 
     * @return the label of the dynamic metadata field
     */
    String getLabel();

    /**
     * Returns the value of the dynamic metadata field. Returns null if this is a checkbox or multiselect type
     * 
     * @return the value of the dynamic metadata field
     */
    String getValue();

    /**
     * Returns the values of the dynamic metadata field. Returns null if this is not a checkbox or multiselect type
     * 
     * @return The values of the dynamic metadata field
     */
    String[] getValues();

    /**
     * Returns whether or not this dynamic field is a checkbox
     * 
     * @return whether or not this dynamic field is a checkbox
     */
    boolean isCheckbox();

    /**
     * Returns whether or not this dynamic field is a dropdown
     * 
     * @return whether or not this dynamic field is a dropdown
     */
    boolean isDropdown();

    /**
     * Returns whether or not this dynamic field is a radio button
     * 
     * @return whether or not this dynamic field is a radio button
     */
    boolean isRadio();

    /**
     * Returns whether or not this dynamic field is a multiselect
     * 
     * @return whether or not this dynamic field is a multiselect
     */
    boolean isMultiselect();

    /**
     * Sets the value of this node. Should not be used for check box or multiselect types. Use {@link #setValues(List)} for those types
     * 
     * @param value
     *            the value for this node
     */
    void setValue(String value);

    /**
     * Sets multiple values for this node.
     * 
     * @param values
     *            the values to be set for this node
     */
    void setValues(List<String> values);

    /**
     * Returns the name of the dynamic metadata field
     * 
     * @return the name of the dynamic metadata field
     */
    String getName();

    /**
     * Sets the name of the dynamic metadata field
     * 
     * @param name
     *            the name of the dynamic metadata field
     */
    void setName(String name);
}
