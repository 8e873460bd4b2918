// Stands in for androidx.compose.foundation.layout.RowScope under the invented name ProjectListItemScope (the receiver of ProjectListItem's extra and trailing content).
package unnamed;

/** RowScope under the name the content lambdas of ProjectListItem cast their receiver to (RowScopeBridge is one). */
public interface ProjectListItemScope extends androidx.compose.foundation.layout.RowScope {
}
