/*
 * Wraps a page's HTML fragment into a full document for a web view, linking a stylesheet and
 * appending a script that adapts elements with class number to the chosen sizes.
 * completeHtmlWithJs calls buildHtmlString, which inlines buildJsScript. With one size, only that
 * size's numbers stay, unstyled; with several, numbers outside the list are hidden; with none, all
 * stay. Clicking a number briefly shows its data-size.
 */
package no.velmetia.knit.models

class KnittingInstructionPageUI(val htmlString: String, val selectedSizes: List<String>) {
    private fun buildHtmlString(): String {
        return """
            <head>
                <meta
                    name='viewport'
                    content='width=device-width,
                                initial-scale=1.0,
                                maximum-scale=1.0,
                                minimum-scale=1.0,
                                user-scalable=no'
                >
                <link rel="stylesheet" href="knittingInstructionPageStyle.css">
            </head>
            <body>
                $htmlString
                ${buildJsScript()}
            </body>
    """
    }
    /**
     * The brackets and comma-space separators come from List.toString, so [S, M] yields ["S",
     * "M"], a JavaScript array literal.
     */
    fun kotlinListToJsList(kotlinList: List<String>): String {
        // Wrap each item in double quotes and join with commas
        return kotlinList.map { """"$it"""" }.toString()
    }

    private fun filterNotSelectedNumbers(): String {
        // Runs only for two or more sizes, since the single-size case is handled by
        // hideAllExceptOneSize.
        if (selectedSizes.size > 1) {
            return """
                ${"document.querySelectorAll(\".number\").forEach(el => {"}
                    ${"if (!" + kotlinListToJsList(selectedSizes) + ".some(size => el.dataset.size === size)) {"}
                        el.style.display = "none"
                    }
                });
            """
        }
        return ""
    }

    private fun hideAllExceptOneSize(): String {
        if (selectedSizes.size == 1) {
            return """
                ${"document.querySelectorAll(\".number\").forEach(el => {"}
                    ${"if (el.dataset.size === \"" + selectedSizes[0] + "\") {"}
                        el.style.background = "white";
                        el.style.border = "none";
                        el.style.padding = 0;
                    } else {
                        el.style.display = "none";
                    }
                });
            """
        }
        return ""
    }

    private fun numberShowSizeButtonHandler(): String
    {
        // Each click swaps the number's text for its data-size in green for 1.5 seconds, then
        // restores it. Clicks within 500 ms are dropped, and clicks while the size is showing do
        // nothing.
        return """
            document.querySelectorAll(".number").forEach(el => {
                el.addEventListener("click", throttled(500, () => {
                    if (el.textContent == el.getAttribute("data-size")) {
                        return
                    }

                    el.style.color = "#3F6F61"

                    let textContent = el.textContent
                    el.textContent = el.getAttribute("data-size")
                    setTimeout(() => {
                        el.textContent = textContent
                        el.style.color = "black"
                        }, 1500)
                    }))
            })
        """
    }

    /**
     * Being a function declaration, it is hoisted, so the click handler can call throttled even
     * though it appears later in the script.
     */
    private fun throttled(): String {
        return """
            function throttled(delay, fn) {
                let lastCall = 0;
                return function (...args) {
                    const now = (new Date).getTime();
                    if (now - lastCall < delay) {
                        return;
                    }
                    lastCall = now;
                    return fn(...args);
                    }
                }
            """
    }

    fun buildJsScript(): String {
        return "<script>\n" +
            "${hideAllExceptOneSize()}\n" +
            "${filterNotSelectedNumbers()}\n" +
            "${numberShowSizeButtonHandler()}\n" +
            "${throttled()}\n" +
            "</script>"
    }
    val completeHtmlWithJs: String
        get() = buildHtmlString()
}
