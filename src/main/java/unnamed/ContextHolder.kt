package unnamed

/** MainActivity's view model, made on first use by [initializer] (a ContextSource) and kept for the activity. */
class ContextHolder(initializer: () -> Any?) : Lazy<Any?> by lazy(initializer)
