/*
 * Shows a search bar whose text field drives two stepping buttons, and keeps a static handle to
 * the instance whose view is live. onCreateView inflates the layout, checks each required view in
 * turn and stores them in binding. onViewCreated then attaches the listeners and publishes the
 * instance in current, which onDestroyView withdraws. hideKeyboard and updateNavigationButtons
 * read the lateinit binding, so calling them before onCreateView throws
 * UninitializedPropertyAccessException.
 */
package com.artifex.sonui.phoenix

import android.content.Context
import android.os.Bundle
import android.support.v4.media.d_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.artifex.sonui.editor.SOEditText
import no.velmetia.knit.R
import qc.SearchButtonClickListener
import qc.SearchKeyListener
import qc.SearchTextWatcher

class SearchFragment : Fragment() {
    companion object {
        @JvmField
        var current: SearchFragment? = null
    }

    lateinit var binding: d_2

    val activeAlpha = 1.0f
    val inactiveAlpha = 0.5f

    val _searchViewCache: LinkedHashMap<Int, View> = LinkedHashMap()

    /**
     * Clears the field's focus first, then hides the soft keyboard for the window that the field
     * belongs to; the flag value 0 requests no special hiding mode.
     */
    fun hideKeyboard() {
        (binding.d as SOEditText).clearFocus()
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow((binding.d as SOEditText).windowToken, 0)
    }

    /**
     * Any non-empty text, including a single space, enables binding.e and binding.g at
     * activeAlpha; empty text disables both at inactiveAlpha, so typing "a" gives alpha 1.0 and
     * deleting it gives 0.5.
     */
    fun updateNavigationButtons() {
        val query = (binding.d as SOEditText).text.toString()
        if (query.isNotEmpty()) {
            (binding.e as ImageButton).isEnabled = true
            (binding.e as ImageButton).alpha = activeAlpha
            (binding.g as ImageButton).isEnabled = true
            (binding.g as ImageButton).alpha = activeAlpha
        } else {
            (binding.e as ImageButton).isEnabled = false
            (binding.e as ImageButton).alpha = inactiveAlpha
            (binding.g as ImageButton).isEnabled = false
            (binding.g as ImageButton).alpha = inactiveAlpha
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.sodk_editor_mui_search_fragment, container, false)
        // Advanced before each lookup so the thrown message names the first view that came back
        // null.
        var missingId = R.id.imageButton
        // On the first missing view, falls through to the exception below.
        run {
            val imageButton = view.findViewById<ImageButton>(R.id.imageButton) ?: return@run
            missingId = R.id.search_close_button
            val closeButton = view.findViewById<Button>(R.id.search_close_button) ?: return@run
            missingId = R.id.searchInput
            val searchInput = view.findViewById<SOEditText>(R.id.searchInput) ?: return@run
            missingId = R.id.search_next_btn
            val nextButton = view.findViewById<ImageButton>(R.id.search_next_btn) ?: return@run
            missingId = R.id.search_panel_bg
            val panelBackground = view.findViewById<ConstraintLayout>(R.id.search_panel_bg) ?: return@run
            missingId = R.id.search_previous_btn
            val previousButton = view.findViewById<ImageButton>(R.id.search_previous_btn) ?: return@run
            val root = view as FrameLayout
            binding = d_2(root, imageButton, closeButton, searchInput, nextButton, panelBackground, previousButton, root)
            return root
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _searchViewCache.clear()
        // Identity check: if a newer SearchFragment has already set current, destroying this older
        // view leaves that reference alone.
        if (current === this) {
            current = null
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // binding is already set here because onCreateView runs before onViewCreated; one listener
        // class serves three buttons, given 0, 1 and 2.
        super.onViewCreated(view, savedInstanceState)
        (binding.c as Button).setOnClickListener(SearchButtonClickListener(this, 0))
        (binding.d as SOEditText).setOnKeyListener(SearchKeyListener(this))
        (binding.d as SOEditText).addTextChangedListener(SearchTextWatcher(this, 0))
        (binding.e as ImageButton).setOnClickListener(SearchButtonClickListener(this, 1))
        (binding.g as ImageButton).setOnClickListener(SearchButtonClickListener(this, 2))
        // Published only after every listener is attached, so code reaching the fragment through
        // current finds it wired.
        current = this
    }
}
