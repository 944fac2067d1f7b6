package frame

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

import androidx.annotation.VisibleForTesting

import java.lang.reflect.Constructor

object ChoreographerCompat {
    @Volatile private var choreographer: Choreographer? = null

    // Delegate on the main looper's async handler, or null if it can't be built
    @JvmField
    val instance: BaseDelegate? =
        try {
            // Any throwable while building the handler leaves instance null instead of failing
            // object initialisation.
            HandlerChoreographer(createHandler(Looper.getMainLooper(), true))
        } catch (ignored: Throwable) {
            null
        }

    // Builds a handler on the looper, an asynchronous one via reflection when requested
    @VisibleForTesting
    @JvmStatic
    fun createHandler(looper: Looper, async: Boolean): Handler {
        if (!async) {
            return Handler(looper)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // API 28+ offers Handler.createAsync, which is invoked reflectively here.
            return Handler::class.java
                .getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        } else {
            try {
                val constructor: Constructor<Handler> =
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        java.lang.Boolean.TYPE
                    )
                // Passing true to this (Looper, Callback, Boolean) constructor makes the handler's
                // messages asynchronous, so synchronization barriers do not hold them back.
                return constructor.newInstance(looper, null, true)
            } catch (ignored: NoSuchMethodException) {
                // no async constructor: fall back to a plain handler
            }

            return Handler(looper)
        }
    }
}
