package unnamed

/** The plus on the overview's new-project button (PrimaryButton's icon, a drawable id). */
val PlusIcon: Int = R.drawable.ic_plus
