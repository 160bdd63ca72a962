// Stand-in for Gson's reflection helper, renamed under app.reflect (not served under this name): only the members this project calls.
package app.reflect

import java.lang.reflect.Constructor

object ReflectionHelper {
    fun constructorToString(constructor: Constructor<*>): String = constructor.toString()
}
