/*
 * Tests converting possible values into field items and selected values into field items. Selected
 * values reuse the matching possible item, a value with no match gets an item labelled with
 * itself, and empty or null input gives an empty list.
 */
package com.solriza.cascade.api.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.solriza.cascade.api.asset.common.FieldItem;
import com.solriza.cascade.model.render.structure.PossibleValue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class FieldItemUtilTest
{
	@Test
	public void possibleValuesBecomeFieldItemsAndSelectedValuesTheirMatchingItemsInOrder()
	{
		// Each PossibleValue(value, label) becomes an item with the same value and label, in list
		// order.
		List<FieldItem> possible = FieldItemUtil.possibleValuesToFieldItems(Arrays.asList(new PossibleValue("r", "Red"), new PossibleValue("g", "Green")));
		assertEquals("r", possible.get(0).getValue());
		assertEquals("Red", possible.get(0).getLabel());
		assertEquals("Green", possible.get(1).getLabel());

		// The result follows the selection order ("g", then "r") and returns the same item
		// instances rather than new ones.
		List<FieldItem> selected = FieldItemUtil.selectedValuesToFieldItems(Arrays.asList("g", "r"), possible);
		assertSame(possible.get(1), selected.get(0));
		assertSame(possible.get(0), selected.get(1));
	}

	@Test
	public void aSelectedValueWithoutAnItemIsLabelledWithItselfAndNoSelectionGivesNoItems()
	{
		List<FieldItem> possible = FieldItemUtil.possibleValuesToFieldItems(Arrays.asList(new PossibleValue("r", "Red")));
		// "blue" matches no possible value, so a new item carries "blue" as both its value and its
		// label.
		FieldItem custom = FieldItemUtil.selectedValuesToFieldItems(Arrays.asList("blue"), possible).get(0);
		assertEquals("blue", custom.getValue());
		assertEquals("blue", custom.getLabel());

		// An empty selection with a null possible list gives an empty list, and so does a null
		// possible-value list.
		assertTrue(FieldItemUtil.selectedValuesToFieldItems(Collections.<String>emptyList(), null).isEmpty());
		assertTrue(FieldItemUtil.possibleValuesToFieldItems(null).isEmpty());
	}
}
