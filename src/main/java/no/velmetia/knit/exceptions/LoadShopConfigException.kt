/*
 * Exception whose message is fixed to the shop config text, wrapping an optional cause.
 */
package no.velmetia.knit.exceptions

class LoadShopConfigException(cause: Throwable?) :
    Exception(
        "Unable to load shop config",
        cause,
    )
