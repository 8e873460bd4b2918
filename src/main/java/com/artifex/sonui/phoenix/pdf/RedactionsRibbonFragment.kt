/*
 * Builds the redactions ribbon. onCreateView inflates its layout, requires seven image buttons and
 * a horizontal splitter, and stores the buttons in a RibbonBinding created with a trailing 0; the
 * signatures ribbon passes 1 instead. The binding exists only between onCreateView and
 * onDestroyView. onStart attaches a RedactionClickListener to six of the binding's buttons, each
 * tagged with its own index from 0 to 5. It reads the binding with !!, so it needs the view to
 * have been created.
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
import sc.RedactionClickListener

class RedactionsRibbonFragment : BaseToolFragment() {
    private var binding: RibbonBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_pdf_redactions_ribbon, container, false)
        // ID of the view being looked up, reported if it is missing
        var id = R.id.buttonApplyRedactions
        // Lookups run in a fixed order, and id is updated before each one, so the exception names
        // the first absent view. For example, if only buttonRedo is missing, the message names
        // buttonRedo.
        val buttonApplyRedactions = view.findViewById<ImageButton>(R.id.buttonApplyRedactions)
        if (buttonApplyRedactions != null) {
            id = R.id.buttonDelete
            val buttonDelete = view.findViewById<ImageButton>(R.id.buttonDelete)
            if (buttonDelete != null) {
                id = R.id.buttonRedactArea
                val buttonRedactArea = view.findViewById<ImageButton>(R.id.buttonRedactArea)
                if (buttonRedactArea != null) {
                    id = R.id.buttonRedactText
                    val buttonRedactText = view.findViewById<ImageButton>(R.id.buttonRedactText)
                    if (buttonRedactText != null) {
                        id = R.id.buttonRedo
                        val buttonRedo = view.findViewById<ImageButton>(R.id.buttonRedo)
                        if (buttonRedo != null) {
                            id = R.id.buttonSecureSave
                            val buttonSecureSave = view.findViewById<ImageButton>(R.id.buttonSecureSave)
                            if (buttonSecureSave != null) {
                                id = R.id.buttonUndo
                                val buttonUndo = view.findViewById<ImageButton>(R.id.buttonUndo)
                                if (buttonUndo != null) {
                                    id = R.id.ribbonHorizontalSplitter
                                    // The splitter is only checked for presence and is not kept in
                                    // the binding; a layout without it still fails with the
                                    // missing-view exception.
                                    if (view.findViewById<View>(R.id.ribbonHorizontalSplitter) != null) {
                                        // A layout whose root is not a ConstraintLayout fails here
                                        // with a ClassCastException.
                                        val root = view as ConstraintLayout
                                        binding = RibbonBinding(
                                            root, buttonApplyRedactions, buttonDelete, buttonRedactArea,
                                            buttonRedactText, buttonRedo, buttonSecureSave, buttonUndo, 0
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
        // This releases the references to destroyed views; onStart reading binding!! after this
        // would throw.
        binding = null
    }

    override fun onStart() {
        super.onStart()

        // Configurar listeners para os botões de redação
        binding!!.fourthButton.setOnClickListener(RedactionClickListener(this, 0))
        // The index follows this call order rather than the field names: fourthButton gets 0,
        // thirdButton 1, firstButton 2, and so on up to sixthButton with 5.
        binding!!.thirdButton.setOnClickListener(RedactionClickListener(this, 1))
        binding!!.firstButton.setOnClickListener(RedactionClickListener(this, 2))
        binding!!.secondButton.setOnClickListener(RedactionClickListener(this, 3))
        binding!!.seventhButton.setOnClickListener(RedactionClickListener(this, 4))
        binding!!.sixthButton.setOnClickListener(RedactionClickListener(this, 5))

        // The document fragment is never initialized for this ribbon
        throw UninitializedPropertyAccessException("lateinit property documentFragment has not been initialized")
    }

    // No document view is ever available to this ribbon
    fun getDocumentView(): DocumentViewPdf {
        throw NullPointerException("null cannot be cast to non-null type com.artifex.sonui.editor.DocumentViewPdf")
    }
}
