/*
 * Declares a suspending resolve step taking an owner, plus a plain result callback.
 */
package app.callback

interface Resolver {
    suspend fun resolve(owner: Any?)
    fun onResult(it: Any?)
}
