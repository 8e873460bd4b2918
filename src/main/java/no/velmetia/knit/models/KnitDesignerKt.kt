/*
 * Builds a designer's share deep link from its name and ID.
 */
@file:JvmName("KnitDesignerKt")

package no.velmetia.knit.models

import unnamed.DeepLinks

fun KnitDesigner.buildShareUrl(): String =
    DeepLinks.makeDeepLink(path = DeepLinks.KnitDeepLinkPaths.DESIGNERS, name = name, id = id)
