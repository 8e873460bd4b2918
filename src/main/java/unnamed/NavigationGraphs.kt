package unnamed

/** Routes of the nested graphs that the graph builders register under NavigationGraphs. */
object NavigationGraphs {
    @JvmField
    val shop = Graph("graphs/shop")

    class Graph(private val route: String) {
        fun pattern(): String = route
    }
}
