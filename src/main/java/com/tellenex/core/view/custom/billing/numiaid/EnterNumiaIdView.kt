/*
 * Wraps an email input field with two validators, an optional list of options, and
 * keyboard-visibility tracking. The constructor attaches both lazily created validators to the
 * field, wires the click and text callbacks, and registers keyboardListener with
 * KeyboardVisibility. detach undoes the validator and keyboard registrations and clears the
 * outside callback, so it must be called before the view is dropped or the listener stays
 * registered. setOptions can be called at any time and hides the list when it receives no items.
 */
package com.tellenex.core.view.custom.billing.numiaid

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import callbacks.ViewCallback
import clicks.ClickListener
import com.tellenex.core.databinding.ViewEnterNumiaIdBinding
import com.tellenex.core.ext.dpToPx
import com.tellenex.core.ext.setClickListener
import holders.KeyboardHeightHolder
import benefit.BenefitItem
import idinput.KeyboardLayoutListener
import keyboard.KeyboardVisibility
import options.OptionsAdapter
import validation.ValidatorFactory
import validators.EmailFormatValidator
import validators.LengthValidator

class EnterNumiaIdView : ConstraintLayout {

    var onKbVisibilityCallback: ((Boolean) -> Unit)? = null

    val binding = ViewEnterNumiaIdBinding.inflate(LayoutInflater.from(context), this)

    private val lengthValidator: LengthValidator by ValidatorFactory.lazyValidator(context, 4)
    private val emailFormatValidator: EmailFormatValidator by ValidatorFactory.lazyValidator(context, 3)

    private var kbVisible = false

    /**
     * Passes on only real changes, so repeated reports of the same state are dropped and the
     * callback fires once per show or hide.
     */
    private val keyboardListener: (Boolean) -> Unit = {
        if (it != kbVisible) {
            kbVisible = it
            onKbVisibilityCallback?.invoke(kbVisible)
        }
    }

    fun setOptions(options: List<BenefitItem>) {
        if (options.isEmpty()) {
            binding.emailOptions.visibility = View.GONE
        } else {
            with(binding.emailOptions) {
                visibility = View.VISIBLE
                withModels(OptionsAdapter(1, options))
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val onClickListener = ClickListener(this, 9)
        val space = dpToPx(6).toInt()
        setPadding(space, space, space, space)
        binding.emailField.apply {
            errorInvisibleInsteadOfGone = true
            updateErrorVisibility()
            validators.add(lengthValidator)
            validators.add(emailFormatValidator)

            setWhiteSpaceFilter(true)
        }
        binding.root.setClickListener(onClickListener)
        binding.title.setClickListener(onClickListener)
        binding.emailField.addTextWatcher(ViewCallback(this, 26))
        // The context must itself be an Activity; any other context makes this cast throw.
        KeyboardVisibility.register(
            context as Activity,
            keyboardListener
        )
        binding.emailField.editText.viewTreeObserver.addOnGlobalLayoutListener(
            KeyboardLayoutListener(KeyboardHeightHolder(0), this)
        )
    }

    fun detach() {
        binding.emailField.apply {
            removeValidator(lengthValidator)
            removeValidator(emailFormatValidator)
        }
        // Unregisters the same lambda instance that was registered, which is why keyboardListener
        // is stored in a field and not created inline.
        KeyboardVisibility.unregister(keyboardListener)
        onKbVisibilityCallback = null
    }

    private companion object {
        const val initialValue = 0
    }
}
