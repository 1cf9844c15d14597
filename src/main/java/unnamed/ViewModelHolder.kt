package unnamed

/** MainActivity's view model, made on first use by [initializer] (a ViewModelSource) and kept for the activity. */
class ViewModelHolder(initializer: () -> Any?) : Lazy<Any?> by lazy(initializer)
