package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/** The inline `Updater.set` that the hand-expanded layout nodes use for their setters. */
object NodeUpdater {
    @JvmStatic
    fun <T, V> set(setter: T.(V) -> Unit, composer: Composer, value: V) {
        Updater<T>(composer).set(value, setter)
    }
}
