package com.solriza.cascade.api.util;

import com.solriza.cascade.api.adapters.FieldItemImpl;
import com.solriza.cascade.api.asset.common.FieldItem;
import com.solriza.cascade.model.render.structure.PossibleValue;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

public class FieldItemUtil
{
	public static List<FieldItem> possibleValuesToFieldItems(List<PossibleValue> possibleValues)
	{
		// A null list yields an empty immutable list, never null.
		if (possibleValues == null)
		{
			return Collections.emptyList();
		}
		return possibleValues.stream().map(FieldItemImpl::new).collect(Collectors.toList());
	}

	/**
	 * Converts the selected values on a field to field items
	 * 
	 * @param selectedValues list of selected values on the field
	 * @param possibleFieldItems list of field items containing all values
	 * @return list of selected field items
	 */
	public static List<FieldItem> selectedValuesToFieldItems(List<String> selectedValues, List<FieldItem> possibleFieldItems)
	{
		// Returning early means possibleFieldItems is never read when nothing is selected.
		if (selectedValues.isEmpty())
		{
			return Collections.emptyList();
		}
		// Collectors.toMap throws IllegalStateException if two possible items share a value.
		Map<String, FieldItem> possibleFieldItemMap = possibleFieldItems.stream().collect(Collectors.toMap(FieldItem::getValue, Function.identity()));
		// Results follow selectedValues order, keeping repeats.
		return selectedValues.stream().map(s ->
		{
			FieldItem item = possibleFieldItemMap.get(s);
			// values without a matching possible item become items whose label is the value itself
			return Objects.requireNonNullElseGet(item, () -> new FieldItemImpl(s, s));
		}).collect(Collectors.toList());
	}
}
