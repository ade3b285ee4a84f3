/*
 * Sets validation rules on the input view models and feeds them text, first through setPrefill and
 * then through the text-change listener. After each change the test checks the validity flag, the
 * error message and the observable flags. The second test covers the spaced model, where the shown
 * text and the stored content differ.
 */
package com.jallenex.mobile.viewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.SpannableStringBuilder;
import android.text.InputType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules of the validated text fields: the first failing rule gives the message; spaced input. */
@RunWith(RobolectricTestRunner.class)
public class ValidatedInputViewModelTest {

    /**
     * Rules and messages pair up by index. The first rule allows digits only, and the second
     * allows exactly eight characters of any kind.
     */
    private static final String[] RULES = {"^[0-9]+$", "^.{8}$"};
    private static final String[] ERRORS = {"digits only", "eight digits"};

    @Test
    public void firstFailingRuleGivesTheMessage() {
        ValidatedInputViewModel input = new ValidatedInputViewModel(InputType.TYPE_CLASS_NUMBER);
        input.setValidationRules(RULES, ERRORS, () -> { });
        // 12a fails both rules, but only the first rule's message is shown. Later, 1234 passes the
        // first rule and fails the second, so the second message is shown.
        input.setPrefill("12a");
        assertFalse(input.isContentValid);
        assertEquals("digits only", input.errorMessage.get());
        assertTrue(input.isErrorMessageShow.get());
        input.setPrefill("1234");
        assertEquals("eight digits", input.errorMessage.get());
        input.setPrefill("12345678");
        assertTrue(input.isContentValid);
        assertFalse(input.isErrorMessageShow.get());
    }

    @Test
    public void spacedInputShowsSpaceAndKeepsPlainContent() {
        SpacedInputViewModel input = new SpacedInputViewModel(InputType.TYPE_CLASS_TEXT);
        input.prefix = "1234";
        int[] changes = {0};
        // The counter counts calls of the callback given with the rules. One text change is
        // expected to call it exactly once.
        input.setValidationRules(new String[]{"^[0-9 ]+$"}, new String[]{"digits only"}, () -> changes[0]++);
        SpannableStringBuilder text = new SpannableStringBuilder("1234");
        // Simulates one character typed at index 3 (start 3, before 0, count 1), then lets
        // afterTextChanged rewrite the editable in place. The shown text gains a space, while
        // content keeps the text without it, and the spaced text still matches the rule that
        // allows spaces.
        input.textChangeListener.onTextChanged(text, 3, 0, 1);
        input.textChangeListener.afterTextChanged(text);
        assertEquals("123 4", text.toString());
        assertEquals("1234", input.content.get());
        assertTrue(input.isContentValid);
        assertTrue(input.isTitleShow.get());
        assertEquals(1, changes[0]);
    }
}
