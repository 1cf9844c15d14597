package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/**
 * `Updater.set` of a hand-expanded layout node (`ReusableComposeNode`'s update block) for the Java
 * composables: applies [setter] with [value] when inserting or when the value changed.
 */
object NodeUpdater {
    @JvmStatic
    fun <T, V> set(setter: T.(V) -> Unit, composer: Composer, value: V) {
        // The setter runs when the node is new or when the value differs from the remembered one.
        // An equal value on recomposition is skipped.
        Updater<T>(composer).set(value, setter)
    }
}
