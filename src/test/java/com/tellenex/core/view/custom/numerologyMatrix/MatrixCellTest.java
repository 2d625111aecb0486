/*
 * Checks matrix views built from attribute sets. The cell reads its top and bottom texts from
 * custom attributes and falls back to empty text without them. Its top text can be changed later,
 * and it measures itself square from its width. The larger matrix view copies its third-row and
 * diagonal number attributes into the number text of the matching child cells.
 */
package com.tellenex.core.view.custom.numerologyMatrix;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.util.AttributeSet;
import android.view.View;

import com.tellenex.numerology2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MatrixCellTest {
    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void cellTextsComeFromItsAttributesAndStaySquare() {
        // The AttributeSet is built the way an inflater would pass it, so the constructor's
        // attribute reading runs without an XML layout.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.cellTopText, "111")
                .addAttribute(R.attr.cellBottomText, "Character")
                .build();
        MatrixCell cell = new MatrixCell(context, attrs);
        assertEquals("111", cell.getBinding().topText.getText().toString());
        assertEquals("Character", cell.getBinding().bottomText.getText().toString());

        cell.setTopText("22");
        assertEquals("22", cell.getBinding().topText.getText().toString());

        // An exact 120 by 40 spec would normally give a 120 by 40 view; the measured 120 by 120
        // shows the cell takes its height from its width.
        cell.measure(View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        assertEquals(120, cell.getMeasuredWidth());
        assertEquals(120, cell.getMeasuredHeight());
    }

    @Test
    public void cellWithoutAttributesIsEmpty() {
        MatrixCell cell = new MatrixCell(context, null);
        // With a null AttributeSet no attribute is read, so both texts stay empty.
        assertEquals("", cell.getBinding().topText.getText().toString());
        assertEquals("", cell.getBinding().bottomText.getText().toString());
    }

    @Test
    public void alexandrovMatrixShowsTheThirdRowAndDiagonalNumbersFromItsAttributes() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.nm_thirdRowNumber, "12")
                .addAttribute(R.attr.nm_diagonalNumber, "7")
                .build();
        NumerologyMatrixAlexandrovView matrix = new NumerologyMatrixAlexandrovView(context, attrs);
        assertEquals("12", matrix.getBinding().thirdRowNumberCell.getBinding().numberText.getText().toString());
        assertEquals("7", matrix.getBinding().diagonalNumberCell.getBinding().numberText.getText().toString());
    }
}
