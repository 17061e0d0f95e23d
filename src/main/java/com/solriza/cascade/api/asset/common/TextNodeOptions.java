package com.solriza.cascade.api.asset.common;

/**
 * Each method tests for one kind of field. StructuredDataNode.setTextValue is meant for fields
 * that are not multiselect and setTextValues for multiselect fields, so check isMultiselect before
 * picking a setter. On a multiselect, getTextValue returns only the first value.
 */
public interface TextNodeOptions
{
    /**
     * Returns whether or not this a plain text field
     * 
     * @return whether or not this a plain text field
     */
    boolean isPlainText();

    /**
     * Returns whether or not this a check box field
     * 
     * @return whether or not this a check box field
     */
    boolean isCheckbox();

    /**
     * Returns whether or not this a radio button field
     * 
     * @return whether or not this a radio button field
     */
    boolean isRadio();

    /**
     * Returns whether or not this a calendar field
     * 
     * @return whether or not this a calendar field
     */
    boolean isCalendar();

    /**
     * Returns whether or not this a date/time field
     * 
     * @return whether or not this a date/time field
     */
    boolean isDatetime();

    /**
     * Returns whether or not this a drop down field
     * 
     * @return whether or not this a drop down field
     */
    boolean isDropdown();

    /**
     * Returns whether or not this a multi select field
     * 
     * @return whether or not this a multi select field
     */
    boolean isMultiselect();

    /**
     * Returns whether or not this a WYSIWYG field
     * 
     * @return whether or not this a WYSIWYG field
     */
    boolean isWysiwyg();
}
