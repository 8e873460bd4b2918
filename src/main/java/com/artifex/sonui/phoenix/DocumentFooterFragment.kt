/*
 * Inflates the document footer layout and checks that it holds every view the footer needs,
 * failing at once with the resource name of the first absent ID. onCreateView looks the views up
 * in a fixed order, copies them into a new f4_2 instance and returns the layout root, while
 * onDestroyView empties the view map.
 */
package com.artifex.sonui.phoenix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.f4_2
import androidx.fragment.app.Fragment
import no.velmetia.knit.R

class DocumentFooterFragment : Fragment() {

    val _cachedViews: LinkedHashMap<Int, View> = LinkedHashMap()

    override fun onStart() {
        super.onStart()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_document_footer, container, false)
        // Set to each ID just before its lookup, so when a lookup returns null and the run block
        // is left, missingId names that view; if fileName is absent, it still holds R.id.fileName
        // when the message is built.
        var missingId = R.id.buttonRedo
        // On the first missing view, falls through to the exception below.
        run {
            val buttonRedo = view.findViewById<ImageButton>(R.id.buttonRedo) ?: return@run
            missingId = R.id.buttonThumbnailer
            val buttonThumbnailer = view.findViewById<ImageButton>(R.id.buttonThumbnailer) ?: return@run
            missingId = R.id.buttonUndo
            val buttonUndo = view.findViewById<ImageButton>(R.id.buttonUndo) ?: return@run
            missingId = R.id.fileName
            val fileName = view.findViewById<TextView>(R.id.fileName) ?: return@run
            missingId = R.id.footerHorizontalSplitter
            val footerHorizontalSplitter = view.findViewById<View>(R.id.footerHorizontalSplitter) ?: return@run
            missingId = R.id.pageIndication
            val pageIndication = view.findViewById<TextView>(R.id.pageIndication) ?: return@run
            // The layout's root must be a FrameLayout, or this cast throws ClassCastException
            // instead of the missing-view error.
            val root = view as FrameLayout
            val footerBinding = f4_2()
            footerBinding.a = root
            footerBinding.d = buttonRedo
            footerBinding.e = buttonThumbnailer
            footerBinding.f = buttonUndo
            footerBinding.c = fileName
            footerBinding.b = footerHorizontalSplitter
            footerBinding.g = pageIndication
            return root
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _cachedViews.clear()
    }
}
