/*
 * Builds the signatures ribbon in the same way as the redactions ribbon. onCreateView inflates its
 * layout, requires seven image buttons plus a horizontal splitter, and stores the buttons in a
 * RibbonBinding created with a trailing 1. onDestroyView clears that binding. onStart wires seven
 * of the binding's buttons to a SignatureClickListener, each with a distinct index from 0 to 6. It
 * reads the binding with !!, so it must run while the view exists.
 */
package com.artifex.sonui.phoenix.pdf

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.artifex.sonui.editor.DocumentViewPdf
import no.velmetia.knit.R
import qc.BaseToolFragment
import rc.RibbonBinding
import sc.SignatureClickListener

class SignaturesRibbonFragment : BaseToolFragment() {
    private var binding: RibbonBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_pdf_signatures_ribbon, container, false)
        // ID of the view being looked up, reported if it is missing
        var id = R.id.buttonDelete
        // id is set before every lookup, so the exception reports the first view that is not
        // found. For example, with buttonESignatures absent, id already holds buttonESignatures
        // when the nested checks fall through.
        val buttonDelete = view.findViewById<ImageButton>(R.id.buttonDelete)
        if (buttonDelete != null) {
            id = R.id.buttonDigitalSignatures
            val buttonDigitalSignatures = view.findViewById<ImageButton>(R.id.buttonDigitalSignatures)
            if (buttonDigitalSignatures != null) {
                id = R.id.buttonESignatures
                val buttonESignatures = view.findViewById<ImageButton>(R.id.buttonESignatures)
                if (buttonESignatures != null) {
                    id = R.id.buttonNextSignature
                    val buttonNextSignature = view.findViewById<ImageButton>(R.id.buttonNextSignature)
                    if (buttonNextSignature != null) {
                        id = R.id.buttonPreviousSignature
                        val buttonPreviousSignature = view.findViewById<ImageButton>(R.id.buttonPreviousSignature)
                        if (buttonPreviousSignature != null) {
                            id = R.id.buttonRedo
                            val buttonRedo = view.findViewById<ImageButton>(R.id.buttonRedo)
                            if (buttonRedo != null) {
                                id = R.id.buttonUndo
                                val buttonUndo = view.findViewById<ImageButton>(R.id.buttonUndo)
                                if (buttonUndo != null) {
                                    id = R.id.ribbonHorizontalSplitter
                                    // The splitter must exist in the layout but is not passed into
                                    // the binding.
                                    if (view.findViewById<View>(R.id.ribbonHorizontalSplitter) != null) {
                                        // The layout root must be a ConstraintLayout, or this cast
                                        // throws a ClassCastException.
                                        val root = view as ConstraintLayout
                                        binding = RibbonBinding(
                                            root, buttonDelete, buttonDigitalSignatures, buttonESignatures,
                                            buttonNextSignature, buttonPreviousSignature, buttonRedo, buttonUndo, 1
                                        )
                                        return root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding must not outlive the views it holds; a later binding!! throws instead of
        // touching a detached view.
        binding = null
    }

    override fun onStart() {
        super.onStart()

        binding!!.apply {
            // Inside apply, a plain this refers to the binding, so the fragment has to be passed
            // with the labelled this@SignaturesRibbonFragment.
            secondButton.setOnClickListener(SignatureClickListener(this@SignaturesRibbonFragment, 0))
            // Indices follow call order, not field names: secondButton is 0, thirdButton 1,
            // fifthButton 3, firstButton 4 and sixthButton 6.
            thirdButton.setOnClickListener(SignatureClickListener(this@SignaturesRibbonFragment, 1))
            fourthButton.setOnClickListener(SignatureClickListener(this@SignaturesRibbonFragment, 2))
            fifthButton.setOnClickListener(SignatureClickListener(this@SignaturesRibbonFragment, 3))
            firstButton.setOnClickListener(SignatureClickListener(this@SignaturesRibbonFragment, 4))
            seventhButton.setOnClickListener(SignatureClickListener(this@SignaturesRibbonFragment, 5))
            sixthButton.setOnClickListener(SignatureClickListener(this@SignaturesRibbonFragment, 6))
        }

        // The document fragment is never initialized for this ribbon
        throw UninitializedPropertyAccessException("lateinit property documentFragment has not been initialized")
    }

    // No document view is ever available to this ribbon
    fun getDocumentView(): DocumentViewPdf {
        throw NullPointerException("null cannot be cast to non-null type com.artifex.sonui.editor.DocumentViewPdf")
    }
}
